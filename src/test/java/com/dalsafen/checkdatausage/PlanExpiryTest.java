/*
 * Checks what happens once the user's plan has ended, and every test except the history one first
 * inserts a 2 GB user plan running from 30 days ago to yesterday. The expiry dialog's three
 * buttons lead to NoPlanActionActivity, RepeatPlanActivity or a new-plan form, and each of these
 * actions ends with the old plan archived in ExpiredPlanDetail, which archived() counts. Other
 * tests cover the background refresh, which notifies and renews an expired default plan, and the
 * history screen that lists archived plans.
 */
package com.dalsafen.checkdatausage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.dalsafen.checkdatausage.Global.GlobalMethods;
import com.dalsafen.checkdatausage.Operations.Util.AppNotications;
import com.dalsafen.checkdatausage.Operations.Util.DateUtill;
import com.dalsafen.checkdatausage.Operations.Util.PreferenceManager;
import com.dalsafen.checkdatausage.UI.Model.DailyDataUsageDetail;
import com.dalsafen.checkdatausage.UI.Model.PlanDetail;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.HomeActivity;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.NoPlanActionActivity;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.PlanHistoryActivity;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.RepeatPlanActivity;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.SplashActivity;
import com.dalsafen.checkdatausage.restarter.DataRefreshJobService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PlanExpiryTest extends AppTest {

    private int archived() {
        // Opens its own database handle and closes it after counting, so each call sees the rows
        // written so far.
        android.database.sqlite.SQLiteDatabase db = new com.dalsafen.checkdatausage.AppDatabase.Database(app).getReadableDatabase();
        int n = (int) android.database.DatabaseUtils.queryNumEntries(db, "ExpiredPlanDetail");
        db.close();
        return n;
    }

    @Test
    public void anExpiredPlanAsksWhatNextAndCannotBeCancelled() {
        userPlan(day(-30), day(-1));
        HomeActivity home = start(HomeActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so back or a tap outside cannot dismiss the expired plan without a
        // choice.
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals(NoPlanActionActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // ShowPlanExpiryDialog builds a new dialog so its positive button can be reached after the
        // first dialog's neutral button was used.
        GlobalMethods.ShowPlanExpiryDialog(home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(RepeatPlanActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void noPlanArchivesTheOldPlanRunsTheDefaultPlanAndClearsTheNotice() {
        userPlan(day(-30), day(-1));
        DataRefreshJobService job = Robolectric.setupService(DataRefreshJobService.class);
        // params is null because onStartJob does not read it; with a plan that ended yesterday,
        // the refresh posts the EXEED_ID notice.
        job.onStartJob(null);
        assertNotNull(notification(AppNotications.EXEED_ID));
        NoPlanActionActivity activity = start(NoPlanActionActivity.class);
        activity.findViewById(R.id.ok_btn).performClick();
        assertEquals(1, archived());
        assertEquals(1, validPlan().getIsDefault());
        assertEquals(HomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A second run, now under the default plan, removes the notice.
        job.onStartJob(null);
        assertNull(notification(AppNotications.EXEED_ID));
    }

    @Test
    public void repeatStartsTheSamePlanToday() {
        userPlan(day(-30), day(-1));
        RepeatPlanActivity activity = start(RepeatPlanActivity.class);
        activity.findViewById(R.id.ok_btn).performClick();
        PlanDetail plan = validPlan();
        assertEquals(0, plan.getIsDefault());
        assertEquals(2, plan.getDataQty(), 0);
        // Repeating keeps the quantity and the length: a 30-day plan restarted today ends at
        // day(29), the start day counting as day one, and the daily limit is again 2048 MB / 30 =
        // 68.27.
        assertEquals(DateUtill.getDateTime(), plan.getStartDate());
        assertEquals(day(29), plan.getEndDate());
        assertEquals("68.27_1", PreferenceManager.getInstance().getString("SET_LIMIT"));
        assertEquals(1, archived());
        assertEquals(HomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void newPlanFormChecksThenInsertsAndRestarts() {
        userPlan(day(-30), day(-1));
        HomeActivity home = start(HomeActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, form.findViewById(R.id.skip_button).getVisibility());
        assertEquals(DateUtill.GetDateNewFormat(DateUtill.getDateTime()), ((android.widget.Button) form.findViewById(R.id.startDate_txt)).getText().toString());

        EditText days = form.findViewById(R.id.edit_days);
        form.findViewById(R.id.set_plan_button).performClick();
        assertEquals("This field is required", String.valueOf(days.getError()));
        // A failed check archives nothing, so the old plan stays until a valid plan is set.
        assertEquals(0, archived());

        days.setText("7");
        ((EditText) form.findViewById(R.id.edit_limit)).setText("500");
        ((android.widget.Spinner) form.findViewById(R.id.spinner1)).setSelection(1);
        form.findViewById(R.id.set_plan_button).performClick();
        idle();
        PlanDetail plan = validPlan();
        assertEquals(500, plan.getDataQty(), 0);
        // 7 days from today end at day(6), the start day counting as the first.
        assertEquals(day(6), plan.getEndDate());
        assertEquals(1, archived());
        // After saving, the app starts over from SplashActivity and HomeActivity finishes.
        assertEquals(SplashActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void inTheBackgroundExpiryNotifiesAndTheDefaultPlanRenews() {
        String id = userPlan(day(-30), day(-1));
        GlobalMethods.RefreshDatauseDetail(app, false);
        assertEquals(app.getString(R.string.plan_expiry_hdr), notification(200).extras.getString("android.title"));

        // The same row becomes a plan with no quantity that ended yesterday, with the flag
        // userPlan leaves at 0 set to 1, so the next refresh has an expired default plan to renew.
        new PlanDetail(id, 0, 0, day(-40), day(-1), 1, 1, 0, 1, null, null, null, null, app).updateDetail("_id=?", id);
        GlobalMethods.RefreshDatauseDetail(app, false);
        PlanDetail renewed = validPlan();
        assertEquals(1, renewed.getIsDefault());
        assertEquals(DateUtill.getDateTime(), renewed.getStartDate());
    }

    @Test
    public void historyListsArchivedPlansNewestFirst() {
        PlanHistoryActivity empty = start(PlanHistoryActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.textView).getVisibility());

        String first = userPlan(day(-60), day(-31));
        new DailyDataUsageDetail(null, first, day(-40), 1536, 0, app).insertDetail();
        // Archives the ended plan before the next one is inserted, so the history holds two plans.
        GlobalMethods.RemoveOldPlan(app);
        // March 2026 in New York holds the spring daylight-saving change.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // The default zone is put back in finally once the history screen has started, so later
        // tests run in the usual zone.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        userPlan("2026-03-01", "2026-03-30");
        GlobalMethods.RemoveOldPlan(app);

        PlanHistoryActivity history;
        try {
            history = start(PlanHistoryActivity.class);
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
        assertEquals(View.GONE, history.findViewById(R.id.textView).getVisibility());
        LinearLayout list = history.findViewById(R.id.ll);
        assertEquals(2, list.getChildCount());
        // Newest first: row 0 is the second plan, whose 30 days come out whole across the
        // daylight-saving change, with no use recorded.
        assertEquals("Days\n30", text(list.getChildAt(0), R.id.txt_plan_days));
        assertEquals("0.00 B", text(list.getChildAt(0), R.id.txt_consume));
        assertEquals("Plan\n2.0 GB", text(list.getChildAt(1), R.id.txt_plan));
        // The 1536 bytes recorded for the first plan show as 1536 / 1024 = 1.50 KB.
        assertEquals("1.50 KB", text(list.getChildAt(1), R.id.txt_consume));
        assertEquals("Start date\n" + DateUtill.GetDateNewFormat(day(-60)), text(list.getChildAt(1), R.id.txt_start_dt));
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }
}
