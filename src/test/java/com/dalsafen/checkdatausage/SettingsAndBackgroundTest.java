/*
 * Tests the settings screen and the background refresh path. The tests cover the notification
 * switch and its alarm, the plan history and battery optimization entries, and the app reset. They
 * also follow the alarm through DataAlarmReceiver to the DataRefreshJobService job, and check the
 * notifications that job posts. openSettings stores the HomeActivity in the home field, and tests
 * pass it to nextStarted to read the intents the fragment starts. alarms() wraps the shadow
 * AlarmManager so tests can count and fetch scheduled alarms.
 */
package com.dalsafen.checkdatausage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.SwitchPreferenceCompat;

import com.dalsafen.checkdatausage.Global.GlobalMethods;
import com.dalsafen.checkdatausage.Operations.Util.AppNotications;
import com.dalsafen.checkdatausage.Operations.Util.AppUtil;
import com.dalsafen.checkdatausage.Operations.Util.DataController;
import com.dalsafen.checkdatausage.Operations.Util.PreferenceManager;
import com.dalsafen.checkdatausage.Operations.receiver.DataAlarmReceiver;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.HomeActivity;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.PlanHistoryActivity;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.SplashActivity;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.TutorialActivity;
import com.dalsafen.checkdatausage.UI.View.Fragments.SettingFragment;
import com.dalsafen.checkdatausage.restarter.DataRefreshJobService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class SettingsAndBackgroundTest extends AppTest {

    /**
     * Set by openSettings; the settings fragment starts its activities through this activity, so
     * intents are read from it.
     */
    private HomeActivity home;

    /**
     * Starts HomeActivity, picks the settings menu item, and returns the fragment in content_main;
     * the cast throws if anything else is shown there.
     */
    private SettingFragment openSettings() {
        home = start(HomeActivity.class);
        home.onOptionsItemSelected(new RoboMenuItem(R.id.nav_setting));
        // Runs pending main-looper work so the fragment chosen by the menu item is attached before
        // the lookup.
        idle();
        return (SettingFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void notificationSwitchStoresItsValueAndSetsTheAlarmOnce() {
        SettingFragment settings = openSettings();
        // Opening settings already leaves one alarm scheduled. It is cancelled both in
        // AlarmManager and as a PendingIntent so the count starts at zero, and the later count of
        // one can only come from the switch.
        PendingIntent alarm = alarms().getNextScheduledAlarm().operation;
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarm);
        alarm.cancel();
        assertEquals(0, alarms().getScheduledAlarms().size());

        SwitchPreferenceCompat toggle = settings.findPreference("NOTI_PLAN");
        assertFalse(toggle.isChecked());
        // The switch starts unchecked, so one click turns it on, stores true under NOTI_PLAN and
        // schedules exactly one alarm.
        toggle.performClick();
        assertTrue(PreferenceManager.getInstance().getBoolean("NOTI_PLAN"));
        assertEquals(1, alarms().getScheduledAlarms().size());
        // A second SetAlarm still leaves one alarm, so scheduling again replaces the alarm rather
        // than adding one.
        GlobalMethods.SetAlarm(app);
        assertEquals(1, alarms().getScheduledAlarms().size());
    }

    @Test
    public void planHistoryAndBatteryEntriesOpenTheirScreens() {
        SettingFragment settings = openSettings();
        settings.findPreference("PLAN_HISTORY").performClick();
        // nextStarted takes the next intent started from home, so each entry's click is checked in
        // order.
        assertEquals(PlanHistoryActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        settings.findPreference("IGNORE_BATTERY_OPT").performClick();
        Intent request = nextStarted(home);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
        assertEquals("package:" + app.getPackageName(), request.getDataString());
        // The battery entry is shown while the package is not exempt from battery optimization.
        assertTrue(settings.findPreference("IGNORE_BATTERY_OPT").isVisible());
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // Once the shadow PowerManager reports the package as exempt, delivering a result with
        // request code 2 makes the fragment hide the entry.
        settings.onActivityResult(2, 0, null);
        assertFalse(settings.findPreference("IGNORE_BATTERY_OPT").isVisible());
    }

    @Test
    public void resetDeletesTheAppDataAndSettingsAndRelaunchesAsNew() throws Exception {
        // Usage access is granted so the relaunched SplashActivity goes past the access dialog to
        // the tutorial check.
        grantUsageAccess();
        // The tutorial flag is set first, so landing on TutorialActivity at the end shows that
        // reset cleared it.
        PreferenceManager.getInstance().putBoolean("Is_TutorialShown", true);
        SettingFragment settings = openSettings();
        ((SwitchPreferenceCompat) settings.findPreference("NOTI_PLAN")).performClick();
        File data = new File(app.getFilesDir(), "kept.txt");
        assertTrue(data.createNewFile());
        settings.findPreference("RESET_APP").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(data.exists());
        assertFalse(PreferenceManager.getInstance().getBoolean("NOTI_PLAN"));
        assertEquals(SplashActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // A fresh SplashActivity now opens the tutorial, since the reset cleared Is_TutorialShown.
        assertEquals(TutorialActivity.class.getName(), nextStarted(start(SplashActivity.class)).getComponent().getClassName());
    }

    @Test
    public void theAlarmSchedulesTheRefreshJob() throws Exception {
        GlobalMethods.SetAlarm(app);
        PendingIntent alarm = alarms().getNextScheduledAlarm().operation;
        // The alarm's PendingIntent targets DataAlarmReceiver; sending it and idling delivers the
        // broadcast, and the receiver then schedules the refresh job.
        assertEquals(DataAlarmReceiver.class.getName(), shadowOf(alarm).getSavedIntent().getComponent().getClassName());
        alarm.send();
        idle();
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Only the first pending job is checked; it must run DataRefreshJobService.
        assertEquals(DataRefreshJobService.class.getName(), jobs.getAllPendingJobs().get(0).getService().getClassName());
    }

    @Test
    public void theJobRefreshesStoresYesterdayAndPostsTheUsageNotification() {
        // The plan runs from five days back to five days ahead, so yesterday and today both fall
        // inside it.
        userPlan(day(-5), day(5));
        installApp("com.example.mail", "Mail", 10001);
        // Today has 1 MB of mobile use and 2 KB of wifi use for one app; yesterday adds another 1
        // MB of mobile use.
        stats.addUse(10001, ConnectivityManager.TYPE_MOBILE, earlierToday(), 1024 * 1024, 0);
        stats.addUse(10001, ConnectivityManager.TYPE_WIFI, earlierToday(), 2048, 0);
        stats.addUse(10001, ConnectivityManager.TYPE_MOBILE, AppUtil.getYesterdayTimestamp(), 1024 * 1024, 0);
        DataRefreshJobService job = Robolectric.setupService(DataRefreshJobService.class);

        // First run with NOTI_PLAN off: the till-date total is 2 MB (yesterday's 1 MB plus today's
        // 1 MB), and no usage notification is posted.
        job.onStartJob(null);
        assertEquals("yesterday counts at the first run", 2 * 1024 * 1024, DataController.getInstance().mTotal_tillDate);
        assertNull(notification(AppNotications.NOTIFICATION_ID));

        PreferenceManager.getInstance().putBoolean("NOTI_PLAN", true);
        // A second run with NOTI_PLAN on keeps the total at 2 MB, so yesterday's use is not added
        // again, and the notification is now posted.
        job.onStartJob(null);
        assertEquals("yesterday counts once", 2 * 1024 * 1024, DataController.getInstance().mTotal_tillDate);
        Notification posted = notification(AppNotications.NOTIFICATION_ID);
        // The expanded RemoteViews are inflated so the text of the mobile (m) and wifi (w) views
        // can be read.
        ViewGroup view = (ViewGroup) posted.bigContentView.apply(app, null);
        assertEquals("Mobile: 2.00 GB", ((TextView) view.findViewById(R.id.m)).getText().toString());
        assertEquals("Wifi: 2.00 KB", ((TextView) view.findViewById(R.id.w)).getText().toString());
    }

    @Test
    public void withOnlyTheDefaultPlanTheUsageNotificationSaysNoPlan() {
        // No userPlan call is made, so only the default plan exists and the title under
        // Notification.EXTRA_TITLE is the noplanyet string.
        PreferenceManager.getInstance().putBoolean("NOTI_PLAN", true);
        Robolectric.setupService(DataRefreshJobService.class).onStartJob(null);
        assertEquals(app.getString(R.string.noplanyet), notification(AppNotications.NOTIFICATION_ID).extras.getString("android.title"));
    }

    @Test
    public void usageNotificationButtonsRefreshAndOpenTheApp() {
        new AppNotications().setNotification(app, "plan", 1, 1, R.mipmap.ic_launcher);
        // FLAG_NO_CREATE returns an existing PendingIntent or null. The checks show the refresh
        // button is a broadcast to DataAlarmReceiver with action FromNoti and request code 0, not
        // an activity, and that the other button opens SplashActivity.
        Intent refresh = new Intent(app, DataAlarmReceiver.class).setAction("FromNoti");
        assertNotNull(PendingIntent.getBroadcast(app, 0, refresh, PendingIntent.FLAG_NO_CREATE));
        assertNull(PendingIntent.getActivity(app, 0, refresh, PendingIntent.FLAG_NO_CREATE));
        assertNotNull(PendingIntent.getActivity(app, 0, new Intent(app, SplashActivity.class), PendingIntent.FLAG_NO_CREATE));
    }

    @Test
    public void skipForTodayClearsTheAlertAndSetsSkipToday() throws Exception {
        // NotifyExceedLimit posts notification 200; firing its first action must remove it and set
        // SkipToday.
        AppNotications.NotifyExceedLimit(app);
        Notification alert = notification(200);
        alert.actions[0].actionIntent.send();
        idle();
        assertNull(notification(200));
        assertTrue(PreferenceManager.getInstance().getBoolean("SkipToday"));
    }
}
