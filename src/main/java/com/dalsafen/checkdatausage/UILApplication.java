/*
 * Runs app-wide startup once per process and tracks whether an activity is in the foreground.
 * onCreate initialises PreferenceManager first, since other code such as AppNotications reads it
 * through getInstance. It then starts the first interstitial load, initialises DataManager and
 * installs the crash handler, starting IPLogService only when GlobalVariable.IsDebug is set.
 */
package com.dalsafen.checkdatausage;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.dalsafen.checkdatausage.Global.GlobalMethods;
import com.dalsafen.checkdatausage.Global.GlobalVariable;
import com.dalsafen.checkdatausage.Global.IadManager;
import com.dalsafen.checkdatausage.Operations.Util.DataManager;
import com.dalsafen.checkdatausage.Operations.Util.MyExceptionHandler;
import com.dalsafen.checkdatausage.Operations.Util.PreferenceManager;
import com.dalsafen.checkdatausage.Operations.service.IPLogService;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.SplashActivity;

public class UILApplication extends Application {



    /**
     * Static, so it is shared process-wide. It starts false and is set by whoever calls
     * activityPaused and activityResumed.
     */
    private static boolean activityVisible;

    private Context context;

    public static void activityPaused() {
        activityVisible = false;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public Context getContext() {
        // Falls back to the application itself until onCreate stores getApplicationContext() or
        // setContext replaces it.
        return context != null ? context : this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceManager.init(this);
        IadManager.LoadInterstitialsAds(this,true);
        DataManager.init();

        // Only this block is guarded, so an exception from the three init calls above propagates
        // out of onCreate.
        try {
            Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler( this, SplashActivity.class));
            context = getApplicationContext();

            if(GlobalVariable.IsDebug){
                if (!GlobalMethods.isServiceRunning(this, IPLogService.class.getName())) {
                    startService(new Intent(this, IPLogService.class));
                }
                GlobalMethods.System_out_println("UIApplication", "onCreate()", "=======Start IPLog Service======");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
