/*
 * Drives the plan tab of HomeActivity through its form, which the insert button or the plan card's
 * action opens. fill types days, limit and unit, and set presses the set button and returns the
 * last dialog shown, or null when none has shown in the test. Saving replaces the default plan,
 * stores the daily limit and sends the user back to tab 0. The validity checks, the start-date
 * picker, a plan already ended, today's use over the new limit, renewed default plans and skipping
 * are covered too.
 */
package com.dalsafen.checkdatausage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.dalsafen.checkdatausage.Operations.Util.DBQueries;
import com.dalsafen.checkdatausage.Operations.Util.DateUtill;
import com.dalsafen.checkdatausage.Operations.Util.PreferenceManager;
import com.dalsafen.checkdatausage.UI.Model.PlanDetail;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.HomeActivity;
import com.dalsafen.checkdatausage.restarter.DataRefreshJobService;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PlanTabTest extends AppTest {

    private HomeActivity openPlanTab() {
        HomeActivity home = start(HomeActivity.class);
        StartAndHomeTest.selectTab(home, 2);
        return home;
    }

    private void fill(HomeActivity home, String days, String limit, int unit) {
        ((EditText) home.findViewById(R.id.edit_days)).setText(days);
        ((EditText) home.findViewById(R.id.edit_limit)).setText(limit);
        ((Spinner) home.findViewById(R.id.spinner1)).setSelection(unit);
    }

    private AlertDialog set(HomeActivity home) {
        home.findViewById(R.id.set_plan_button).performClick();
        idle();
        // getLatestDialog keeps returning the test's last dialog, so null here means no dialog has
        // shown at all yet.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * An overload of AppTest.userPlan(start, end): this one only reads the user plan valid today,
     * or null, while the two-argument one inserts a plan.
     */
    private PlanDetail userPlan() {
        return PlanDetail.getPlanDetailObjectByQry(app, DBQueries.getUserValidPlanQuery_date_IsDefault_isActive(DateUtill.getDateTime()));
    }

    private int selectedTab(HomeActivity home) {
        return ((TabLayout) home.findViewById(R.id.tabs)).getSelectedTabPosition();
    }

    @Test
    public void newPlanReplacesTheDefaultPlanAndSetsTheDailyLimit() {
        HomeActivity home = openPlanTab();
        // With only the default plan, the tab shows emptyView until insert_plan_btn opens the
        // form.
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptyView).getVisibility());
        home.findViewById(R.id.insert_plan_btn).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_show_hide).getVisibility());
        fill(home, "30", "2", 0);

        // The confirm dialog repeats the typed plan, with unit 0 shown as GB.
        AlertDialog confirm = set(home);
        assertTrue(((android.widget.TextView) confirm.findViewById(android.R.id.message)).getText().toString()
                .contains("2.0 GB for 30 day(s)"));
        click(confirm, DialogInterface.BUTTON_POSITIVE);

        PlanDetail plan = userPlan();
        assertEquals(0, plan.getIsDefault());
        assertEquals(DateUtill.GetIncrementDate(DateUtill.getDateTime(), 30), plan.getEndDate());
        assertNull(PlanDetail.getPlanDetailObjectByQry(app, DBQueries.getdefaultPlan()));
        // The daily limit is 2 GB over 30 days, 2048 MB / 30 = 68.266, stored as 68.27 with unit
        // index 1 and shown on the card as MB.
        assertEquals("68.27_1", PreferenceManager.getInstance().getString("SET_LIMIT"));
        assertEquals("Your plan has been set successfully!", ShadowToast.getTextOfLatestToast());
        // Saving sends the user back to the Mobile tab at position 0.
        assertEquals(0, selectedTab(home));

        StartAndHomeTest.selectTab(home, 2);
        assertEquals(View.VISIBLE, home.findViewById(R.id.cardView).getVisibility());
        assertTrue(StartAndHomeTest.text(home, R.id.your_plan_info).contains("Daily Usage Limit: 68.27 MB per day"));
    }

    @Test
    public void updateFromTheCardKeepsTheRow() {
        // Today through day(9) is 10 days, which the form shows when opened from the card.
        String id = userPlan(DateUtill.getDateTime(), day(9));
        HomeActivity home = openPlanTab();
        assertEquals(View.VISIBLE, home.findViewById(R.id.cardView).getVisibility());
        home.findViewById(R.id.plan_action).performClick();
        assertEquals("10", ((EditText) home.findViewById(R.id.edit_days)).getText().toString());
        fill(home, "10", "500", 1);
        click(set(home), DialogInterface.BUTTON_POSITIVE);

        PlanDetail plan = userPlan();
        // The same _id shows that an update rewrites the plan's row instead of inserting a new
        // one.
        assertEquals(id, plan.get_id());
        assertEquals(500, plan.getDataQty(), 0);
        assertEquals(1, plan.getDataUnit());
        assertEquals("Your plan updated successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachCheckMarksItsFieldAndSavesNothing() {
        HomeActivity home = openPlanTab();
        home.findViewById(R.id.insert_plan_btn).performClick();
        EditText days = home.findViewById(R.id.edit_days);
        EditText limit = home.findViewById(R.id.edit_limit);
        // Each case gives days, limit, the field expected to carry the error, and its text: days
        // must be 1 to 365, and the limit at most 1024 with unit 0.
        String[][] cases = {
                {"", "2", "days", "This field is required"},
                {"0", "2", "days", "Enter at least 1"},
                {"366", "2", "days", "Enter at most 365"},
                {"30", "", "limit", "This field is required"},
                {"30", "1025", "limit", "Enter at most 1024 GB"}};
        for (String[] c : cases) {
            fill(home, c[0], c[1], 0);
            // Null means no confirm dialog has shown in this test so far, so every failed check
            // must stop before any dialog.
            assertNull(c[0] + "/" + c[1], set(home));
            EditText marked = c[2].equals("days") ? days : limit;
            assertEquals(c[3], String.valueOf(marked.getError()));
        }
        assertNull(userPlan());
    }

    @Test
    public void anAlreadyExpiredPlanIsRefused() {
        HomeActivity home = openPlanTab();
        home.findViewById(R.id.insert_plan_btn).performClick();
        ((Button) home.findViewById(R.id.startDate_txt)).setText("01-Jan-2020");
        // A start date years back with 10 days ends long before today, so the plan is refused with
        // the Invalid Plan dialog.
        fill(home, "10", "2", 0);
        AlertDialog alert = set(home);
        assertEquals("Invalid Plan!", ((android.widget.TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The dialog carries a custom view that contains app_name.
        assertNotNull(alert.findViewById(R.id.app_name));
        click(alert, DialogInterface.BUTTON_POSITIVE);
        assertNull(userPlan());
    }

    @Test
    public void startDateComesFromThePickerUpToTodayAndSurvivesTurningThePhone() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        StartAndHomeTest.selectTab(home, 2);
        home.findViewById(R.id.insert_plan_btn).performClick();
        home.findViewById(R.id.startDate_txt).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's maximum is now or earlier, so no future start date can be picked.
        assertTrue("no day after today", picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());

        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        idle();
        // The same instance after the landscape change: HomeActivity is not re-created, so the
        // picker and the form stay.
        assertSame(home, controller.get());
        assertTrue(picker.isShowing());
        // DatePicker months count from 0, so month 2 is the third month, shown abbreviated in the
        // button's day-month-year text.
        picker.updateDate(2020, 2, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("07-Mar-2020", StartAndHomeTest.text(home, R.id.startDate_txt));
    }

    @Test
    public void savingUnderTodaysUseAlertsAtOnce() {
        installApp("com.example.video", "Video", 10002);
        // 200 MB of mobile use today is above the daily share of a 1 GB, 30-day plan, 1024 / 30 ≈
        // 34.13 MB, so saving alerts at once with notification 200.
        stats.addUse(10002, ConnectivityManager.TYPE_MOBILE, earlierToday(), 200L * 1024 * 1024, 0);
        HomeActivity home = openPlanTab();
        home.findViewById(R.id.insert_plan_btn).performClick();
        fill(home, "30", "1", 0);
        click(set(home), DialogInterface.BUTTON_POSITIVE);
        assertNotNull(notification(200));
    }

    @Test
    public void monthEndsKeepOneDefaultPlanSoTheUsersPlanIsInForce() {
        DataRefreshJobService job = Robolectric.setupService(DataRefreshJobService.class);
        // Two month ends in a row, each turning the plan in force into an expired default plan
        // that the job renews; saving afterwards must still leave no default plan.
        for (int monthEnd = 0; monthEnd < 2; monthEnd++) {
            String id = validPlan().get_id();
            new PlanDetail(id, 0, 0, day(-40), day(-1), 1, 1, 0, 1, null, null, null, null, app).updateDetail("_id=?", id);
            job.onStartJob(null);
        }
        HomeActivity home = openPlanTab();
        home.findViewById(R.id.insert_plan_btn).performClick();
        fill(home, "30", "2", 0);
        click(set(home), DialogInterface.BUTTON_POSITIVE);
        assertNull(PlanDetail.getPlanDetailObjectByQry(app, DBQueries.getdefaultPlan()));
        assertEquals(0, validPlan().getIsDefault());
    }

    @Test
    public void skipSavesNothingAndTypedValuesSurviveATabSwitch() {
        HomeActivity home = openPlanTab();
        home.findViewById(R.id.insert_plan_btn).performClick();
        fill(home, "12", "3", 1);
        // Switching to Wifi and back builds a new PlanFragment from the text HomeFragment kept.
        StartAndHomeTest.selectTab(home, 1);
        StartAndHomeTest.selectTab(home, 2);
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_show_hide).getVisibility());
        assertEquals("12", ((EditText) home.findViewById(R.id.edit_days)).getText().toString());
        assertEquals("3", ((EditText) home.findViewById(R.id.edit_limit)).getText().toString());
        assertEquals(1, ((Spinner) home.findViewById(R.id.spinner1)).getSelectedItemPosition());

        // Skip goes through HomeFragment.onActivityResult, which selects tab 0 and empties the
        // kept text.
        home.findViewById(R.id.skip_button).performClick();
        idle();
        assertEquals(0, selectedTab(home));
        assertNull(userPlan());
    }
}
