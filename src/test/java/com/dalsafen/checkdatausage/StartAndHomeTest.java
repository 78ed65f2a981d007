/*
 * Tests the launch flow and the home screen. SplashActivity routes to the usage access dialog, the
 * tutorial, or home, depending on usage access and the Is_TutorialShown flag. Other tests cover
 * the tutorial's page dots and button, today's usage per app on the mobile and wifi tabs, the
 * promotion holder, settings with back navigation, and the selected tab after the activity is
 * recreated. selectTab and text are static helpers; row forces a RecyclerView layout so its row
 * views exist.
 */
package com.dalsafen.checkdatausage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalsafen.checkdatausage.Operations.Util.PreferenceManager;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.HomeActivity;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.SplashActivity;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.TutorialActivity;
import com.dalsafen.checkdatausage.UI.View.Fragments.SettingFragment;
import com.dalsafen.systweakapppromotionlib.support.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

public class StartAndHomeTest extends AppTest {

    @Test
    public void firstStartOpensTheTutorialThenHome() {
        // With access granted, the first SplashActivity opens the tutorial. Starting the tutorial
        // stores Is_TutorialShown, so the second SplashActivity opens home.
        grantUsageAccess();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher activity must be SplashActivity.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = start(SplashActivity.class);
        assertEquals(TutorialActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        start(TutorialActivity.class);
        assertTrue(PreferenceManager.getInstance().getBoolean("Is_TutorialShown"));

        assertEquals(HomeActivity.class.getName(), nextStarted(start(SplashActivity.class)).getComponent().getClassName());
    }

    @Test
    public void withoutUsageAccessSplashAsksForIt() {
        // With no usage access granted, SplashActivity shows a dialog. Its positive button opens
        // the system usage access settings and SplashActivity is not finished.
        SplashActivity splash = start(SplashActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, nextStarted(splash).getAction());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void tutorialDotsFollowThePageAndGoOpensHome() {
        TutorialActivity tutorial = start(TutorialActivity.class);
        ViewPager pager = tutorial.findViewById(R.id.viewPager);
        assertEquals(app.getString(R.string.skip), tutorial.letsgo.getText().toString());
        // On the first page the button reads skip and only the first dot matches the active image.
        assertTrue(active(tutorial, R.id._btn1) && !active(tutorial, R.id._btn4));

        // Page index 3 pairs with dot _btn4, and the button text changes to go.
        pager.setCurrentItem(3);
        assertEquals(app.getString(R.string.go), tutorial.letsgo.getText().toString());
        assertTrue(active(tutorial, R.id._btn4) && !active(tutorial, R.id._btn1));
        assertNotNull(tutorial.findViewById(R.id.text_hdr));

        // Back on the tutorial does not finish it; only the button moves on to home.
        tutorial.onBackPressed();
        assertFalse(tutorial.isFinishing());
        tutorial.letsgo.performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(tutorial).getComponent().getClassName());
    }

    /**
     * Decides whether a dot is active by comparing the pixel at (8, 8) of its bitmap with the same
     * pixel of ic_active_dot. Both drawables must be BitmapDrawables at least 9 pixels on each
     * side.
     */
    private boolean active(TutorialActivity tutorial, int dot) {
        ImageView view = tutorial.findViewById(dot);
        int[] pixel = new int[1];
        ((BitmapDrawable) view.getDrawable()).getBitmap().getPixels(pixel, 0, 1, 8, 8, 1, 1);
        return ((BitmapDrawable) app.getDrawable(R.drawable.ic_active_dot)).getBitmap().getPixel(8, 8) == pixel[0];
    }

    @Test
    public void homeShowsTodaysUseByAppOnBothTabs() {
        installApp("com.example.mail", "Mail", 10001);
        installApp("com.example.video", "Video", 10002);
        // Mobile use: Mail 2048, Video 4096 + 1024 = 5120, total 7168 bytes, shown as 7.00 KB.
        // Video ranks above Mail because it used more. Wifi has only Mail's 3 MB.
        stats.addUse(10001, ConnectivityManager.TYPE_MOBILE, earlierToday(), 2048, 0);
        stats.addUse(10002, ConnectivityManager.TYPE_MOBILE, earlierToday(), 4096, 1024);
        stats.addUse(10001, ConnectivityManager.TYPE_WIFI, earlierToday(), 3 * 1024 * 1024, 0);
        HomeActivity home = start(HomeActivity.class);

        assertEquals("7.00 KB", text(home, R.id.today_usage_txt));
        // With no plan stored, the no_plan view is visible and its first child shows the no-plan
        // text.
        assertEquals("No plan set yet", ((TextView) ((LinearLayout) home.findViewById(R.id.no_plan)).getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_plan).getVisibility());
        assertEquals("Video", row(home, 0));
        assertEquals("Mail", row(home, 1));

        // Tab 1 switches the totals and list to wifi.
        selectTab(home, 1);
        assertEquals("3.00 MB", text(home, R.id.today_usage_txt));
        assertEquals("Mail", row(home, 0));
    }

    @Test
    public void adHolderShowsThePromotionOfTheFirstAppNotInstalled() {
        // The promoted app under WCAR_PACKAGE_NAME is marked installed, so the holder must skip it
        // and show the next promotion.
        installApp(Constant.WCAR_PACKAGE_NAME, "Installed", 10005);
        HomeActivity home = start(HomeActivity.class);
        LinearLayout holder = home.findViewById(R.id.ad_holder);
        assertEquals(View.VISIBLE, holder.getVisibility());
        assertEquals("Locker for Insta Social App", ((TextView) holder.findViewById(R.id.app_name)).getText().toString());

        ((Button) holder.findViewById(com.dalsafen.systweakapppromotionlib.R.id.action)).performClick();
        Intent store = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The action button opens a store page by ACTION_VIEW whose data carries the package id
        // and a referrer parameter.
        assertTrue(store.getDataString().contains("id=com.dalsafen.lockerforinstagram&referrer=utm_source%3Dandroid_SAC_bottom_ads"));
    }

    @Test
    public void settingsItemShowsSettingsAndBackReturnsToTheTabs() {
        HomeActivity home = start(HomeActivity.class);
        // The settings fragment replaces content_main; back brings the tab content back without
        // finishing the activity.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.nav_setting));
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof SettingFragment);
        home.onBackPressed();
        idle();
        assertNotNull(home.findViewById(R.id.today_usage_txt));
        assertFalse(home.isFinishing());
    }

    @Test
    public void aRebuildAfterTheAppWasEndedOpensHomeOnTheMobileTab() {
        // The activity is built, recreated, moved to tab 2 and recreated again; tab 0 is selected
        // afterwards, so the chosen tab is not kept across a rebuild.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.recreate();
        idle();
        selectTab(controller.get(), 2);
        controller.recreate();
        idle();
        assertEquals(0, ((com.google.android.material.tabs.TabLayout) controller.get().findViewById(R.id.tabs)).getSelectedTabPosition());
        assertNotNull(controller.get().findViewById(R.id.today_usage_txt));
    }

    /**
     * Idles after selecting so work posted by the tab change runs before the caller reads views.
     */
    static void selectTab(HomeActivity home, int position) {
        ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.tabs)).getTabAt(position).select();
        idle();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A RecyclerView has no child views until it is laid out. Measuring and laying it out at 1000
     * by 2000 creates the rows, so the child index is the row position, but only for rows that fit
     * in that area.
     */
    private String row(HomeActivity home, int position) {
        RecyclerView list = home.findViewById(R.id.rView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getChildAt(position).findViewById(R.id.app_name)).getText().toString();
    }
}
