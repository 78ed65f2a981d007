/*
 * Picks which promoted app to advertise and hands back its view. The constructor stores the
 * context, records the UTM suffix in shared static state and rebuilds the app list, so it must run
 * before GetAdView. GetAdView then walks the list through getAdPackage and isPackageInstalled and
 * wraps the first uninstalled entry in a DalsafenAdView.
 */
package com.dalsafen.systweakapppromotionlib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.dalsafen.systweakapppromotionlib.support.Constant;
import com.dalsafen.systweakapppromotionlib.support.DalsafenAppModel;

public class DalsafenBottomAd {

    public Context context;

    public DalsafenBottomAd(Context context, String UtmSource) {
        this.context = context;
        // A null suffix becomes an empty string, so the click URL never contains the text "null".
        if (UtmSource != null) {
            Constant.utmSource = UtmSource;
        } else {
            Constant.utmSource = "";
        }
        Constant.fillAppList();
    }

    private DalsafenAppModel getAdPackage() {
        PackageManager manager = context.getPackageManager();
        for (DalsafenAppModel model : Constant.applist) {
            if (!isPackageInstalled(model.getAppPackages(), manager)) {
                return model;
            }
        }
        return null;
    }

    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            // this package is always treated as not installed
            if (packagename.trim().equals("com.duplicatefilefixer")) {
                return false;
            }
            // Flags 0 asks for no extra package details. Only whether the lookup throws
            // NameNotFoundException decides the result.
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public View GetAdView() {
        DalsafenAppModel app = getAdPackage();

        if (app == null) {
            //all app are installed
            return null;
        }

        return new DalsafenAdView(context, app.getAppName(), app.getAppPackages(), app.getAppicon(), app.getAppFlowIcon());
    }
}
