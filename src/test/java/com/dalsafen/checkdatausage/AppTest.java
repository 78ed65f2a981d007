/*
 * Each test starts from a fresh application whose network-statistics service is a
 * DeviceNetworkStats instance, with DataController's static instance dropped. Subclasses install
 * apps and record their use through stats before starting activities. They then start activities
 * through the full create, start and resume cycle with the main looper drained, and read back
 * plans, notifications and started intents to check what the app did.
 */
package com.dalsafen.checkdatausage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.dalsafen.checkdatausage.Global.GlobalMethods;
import com.dalsafen.checkdatausage.Operations.Util.DBQueries;
import com.dalsafen.checkdatausage.Operations.Util.DataController;
import com.dalsafen.checkdatausage.Operations.Util.DateUtill;
import com.dalsafen.checkdatausage.UI.Model.PlanDetail;
import com.dalsafen.checkdatausage.UI.View.Fragments.PlanFragment;

import java.util.Calendar;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager;

import devicestats.DeviceNetworkStats;

/**
 * The phone the tests run the app on: the network-statistics stand-in registered as the system
 * service, and helpers to install apps, put in their use and follow started activities.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;
    protected DeviceNetworkStats stats;

    @Before
    public void setUpPhone() {
        app = RuntimeEnvironment.getApplication();
        stats = new DeviceNetworkStats();
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        // Registered on the base context, so the app's lookups of NETWORK_STATS_SERVICE get this
        // stats object's manager.
        context.setSystemService(Context.NETWORK_STATS_SERVICE, stats.manager(app));
        // The singleton is static and would otherwise keep the previous test's figures.
        DataController.singlontonObject = null;
    }

    protected void grantUsageAccess() {
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        // An entry for the app's own package covering time 1000 to a second ago, so its daily
        // usage stats are no longer empty.
        usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(app.getPackageName()).setFirstTimeStamp(1000).setLastTimeStamp(System.currentTimeMillis() - 1000).build());
    }

    /** A time in today's window that is surely past: halfway between midnight and now. */
    protected static long earlierToday() {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // The midpoint of midnight and now: at 10:00 it gives 05:00, and even a few milliseconds
        // after midnight it stays within today and never in the future.
        return (midnight.getTimeInMillis() + System.currentTimeMillis()) / 2;
    }

    /** yyyy-MM-dd of today plus days. */
    protected static String day(int days) {
        return DateUtill.getStringDateFromLongDate(GlobalMethods.getFutureDatewithIncrement(days));
    }

    /** Replaces the default plan with a user plan of 2 GB; returns its id. */
    protected String userPlan(String start, String end) {
        // Removes the default plan before inserting, and turns insertDetail's result into the id
        // string that tests pass back to updateDetail.
        PlanFragment.RemoveDefaultPlan(app);
        return String.valueOf(new PlanDetail(null, 2, 0, start, end, 0, 1, 0, 1, null, null, null, null, app).insertDetail());
    }

    /** The plan in force today, default or the user's. */
    protected PlanDetail validPlan() {
        return PlanDetail.getPlanDetailObjectByQry(app, DBQueries.getValidPlanQuery_date_isActive(DateUtill.getDateTime()));
    }

    protected Notification notification(int id) {
        // Null when nothing was posted under that id, which the assertNull checks rely on.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    protected void installApp(String packageName, String label, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = uid;
        info.applicationInfo.nonLocalizedLabel = label;
        // Both the package and the uid-to-package mapping are set, so lookups work by package name
        // and by uid.
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, packageName);
    }

    protected <T extends Activity> T start(Class<T> activity) {
        // setup takes the activity through create, start and resume; idle then runs whatever that
        // posted to the main looper.
        ActivityController<T> controller = Robolectric.buildActivity(activity).setup();
        idle();
        return controller.get();
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    protected Intent nextStarted(Activity activity) {
        // Takes the intent off the queue, so each call returns the next started activity, or null
        // if none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
