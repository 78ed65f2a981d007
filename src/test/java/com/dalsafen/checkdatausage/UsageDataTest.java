/*
 * Tests how usage is summed and stored. RefreshDatauseDetail computes today's and till-date totals
 * per network and per app. FillDBforlastday inserts or updates yesterday's row and resets the skip
 * and next-alert values. Other tests cover when the daily limit alert fires, and that database
 * creation and upgrade leave one default plan. RemoveOldPlan archives expired plans into
 * ExpiredPlanDetail. count opens a new Database helper on each call, so the file is created or
 * upgraded at the current DatabaseVersion.
 */
package com.dalsafen.checkdatausage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;

import com.dalsafen.checkdatausage.AppDatabase.Database;
import com.dalsafen.checkdatausage.Global.GlobalMethods;
import com.dalsafen.checkdatausage.Operations.Util.AppUtil;
import com.dalsafen.checkdatausage.Operations.Util.DBQueries;
import com.dalsafen.checkdatausage.Operations.Util.DataController;
import com.dalsafen.checkdatausage.Operations.Util.DateUtill;
import com.dalsafen.checkdatausage.Operations.Util.PreferenceManager;
import com.dalsafen.checkdatausage.UI.Model.DailyDataUsageDetail;
import com.dalsafen.checkdatausage.UI.Model.PlanDetail;

import org.junit.Test;

public class UsageDataTest extends AppTest {
    private static final int MOBILE = ConnectivityManager.TYPE_MOBILE;
    private static final int WIFI = ConnectivityManager.TYPE_WIFI;

    @Test
    public void refreshSumsTodaysAppsOverStoredDays() {
        String planId = userPlan(day(-5), day(5));
        // Stores yesterday's row for the plan: 1000 mobile and 2000 wifi.
        new DailyDataUsageDetail(null, planId, day(-1), 1000, 2000, app).insertDetail();
        installApp("com.example.mail", "Mail", 10001);
        installApp("com.example.video", "Video", 10002);
        long today = earlierToday();
        // Each app's use is the sum of the last two values. Mail mobile 300 + 200 = 500, Video
        // mobile 900 + 100 = 1000, Video wifi 4000.
        stats.addUse(10001, MOBILE, today, 300, 200);
        stats.addUse(10002, MOBILE, today, 900, 100);
        stats.addUse(10002, WIFI, today, 4000, 0);
        // Yesterday's 7777 from the stats is not counted: the till-date mobile total is 1000
        // stored + 1500 today = 2500. The wifi total is 2000 + 4000 = 6000.
        stats.addUse(10001, MOBILE, AppUtil.getYesterdayTimestamp(), 7777, 0);

        GlobalMethods.RefreshDatauseDetail(app, false);

        DataController data = DataController.getInstance();
        assertEquals(1500, data.mTotal_Today);
        assertEquals(4000, data.wTotal_Today);
        assertEquals(2500, data.mTotal_tillDate);
        assertEquals(6000, data.wTotal_tillDate);
        assertEquals(2, data.AppUsagelist.size());
        for (com.dalsafen.checkdatausage.UI.Model.AppItemExtended item : data.AppUsagelist) {
            if (item.mPackageName.equals("com.example.video")) {
                assertEquals("Video", item.mName);
                assertEquals(1000, item.mMobileUsage);
                assertEquals(4000, item.mWifiUsage);
            } else {
                assertEquals(500, item.mMobileUsage);
            }
        }
    }

    @Test
    public void yesterdayIsInsertedOnceThenUpdated() {
        String planId = userPlan(day(-5), day(5));
        installApp("com.example.mail", "Mail", 10001);
        // Yesterday's mobile use is 600 + 400 = 1000. Today's wifi use is not written into the
        // stored days, so the stored wifi total stays 0.
        stats.addUse(10001, MOBILE, AppUtil.getYesterdayTimestamp(), 600, 400);
        stats.addUse(10001, WIFI, earlierToday(), 5, 5);
        // SkipToday is set so the test can show that FillDBforlastday clears it and sets
        // NextNotiTime to about now.
        PreferenceManager.getInstance().putBoolean("SkipToday", true);

        GlobalMethods.FillDBforlastday(app);

        String query = DBQueries.getDailyDataUsageQuery_by_planid_date(planId, day(-1));
        DailyDataUsageDetail row = DailyDataUsageDetail.GetObjectByQuery(query, app);
        assertNotNull(row);
        assertEquals(1000, DailyDataUsageDetail.GetMWColumnByQuery(DBQueries.getUsedMob_WifidataTillNow(planId), app)[0]);
        assertEquals(0, DailyDataUsageDetail.GetMWColumnByQuery(DBQueries.getUsedMob_WifidataTillNow(planId), app)[1]);
        assertTrue(!PreferenceManager.getInstance().getBoolean("SkipToday"));
        assertTrue(Math.abs(System.currentTimeMillis() - PreferenceManager.getInstance().getLong("NextNotiTime")) < 60000);

        // More use yesterday makes it 2000. The second call keeps the same row id, so the existing
        // row is updated, not duplicated.
        stats.addUse(10001, MOBILE, AppUtil.getYesterdayTimestamp(), 1000, 0);
        GlobalMethods.FillDBforlastday(app);
        assertEquals(row.get_id(), DailyDataUsageDetail.GetObjectByQuery(query, app).get_id());
        assertEquals(2000, DailyDataUsageDetail.GetMWColumnByQuery(DBQueries.getUsedMob_WifidataTillNow(planId), app)[0]);
    }

    @Test
    public void dailyLimitAlertFiresOnlyWhenOverNotSkippedAndDue() {
        userPlan(day(-5), day(5));
        installApp("com.example.mail", "Mail", 10001);
        stats.addUse(10001, MOBILE, earlierToday(), 1024 * 1024, 0);
        PreferenceManager prefs = PreferenceManager.getInstance();

        // 1 MB of mobile use today. The first limit equals the use and raises no alert.
        prefs.putString("SET_LIMIT", "1_1");
        GlobalMethods.RefreshDatauseDetail(app, false);
        assertNull("exactly at the limit", notification(200));

        // The second limit lets the use pass it, so the remaining cases show each other condition
        // blocking the alert.
        prefs.putString("SET_LIMIT", "1_2");
        prefs.putBoolean("SkipToday", true);
        GlobalMethods.RefreshDatauseDetail(app, false);
        assertNull("skipped today", notification(200));

        prefs.putBoolean("SkipToday", false);
        // A next-alert time one minute ahead still blocks the alert.
        prefs.putLong("NextNotiTime", System.currentTimeMillis() + 60000);
        GlobalMethods.RefreshDatauseDetail(app, false);
        assertNull("not due yet", notification(200));

        prefs.putLong("NextNotiTime", 0);
        GlobalMethods.RefreshDatauseDetail(app, false);
        assertNotNull(notification(200));
        // After the alert fires, NextNotiTime is pushed about an hour ahead; the 59-minute bound
        // allows for elapsed time.
        assertTrue(prefs.getLong("NextNotiTime") > System.currentTimeMillis() + 59 * 60 * 1000);
    }

    @Test
    public void newDatabaseRunsADefaultPlanAndOldPlansAreArchived() {
        // The first count opens the file at version 1. The finally block restores version 2 so the
        // next helper upgrades it, even if the count throws.
        Database.DatabaseVersion = 1;
        try {
            count("PlanDetail");
        } finally {
            Database.DatabaseVersion = 2;
        }
        // The upgrade of an installed version-1 database keeps its one default plan.
        assertEquals(1, count("PlanDetail"));
        // The seeded plan is the default, starts at the current date-time, and ends on the last
        // day of the current month.
        PlanDetail seeded = PlanDetail.getPlanDetailObjectByQry(app, DBQueries.getPlan());
        assertEquals(1, seeded.getIsDefault());
        assertEquals(DateUtill.getDateTime(), seeded.getStartDate());
        java.util.Calendar last = java.util.Calendar.getInstance();
        last.set(java.util.Calendar.DAY_OF_MONTH, last.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        assertEquals(DateUtill.parseDatetoDBField(last.getTime()), seeded.getEndDate());

        // The default plan is not archived.
        GlobalMethods.RemoveOldPlan(app);
        assertEquals(0, count("ExpiredPlanDetail"));

        // This plan ended yesterday and holds 4096 mobile and 1 wifi on one day. After
        // RemoveOldPlan, PlanDetail is empty and the archived row has ConsumedQty 4096, so only
        // the mobile column counts, and IsPlanActive is 0.
        String planId = userPlan(day(-30), day(-1));
        new DailyDataUsageDetail(null, planId, day(-2), 4096, 1, app).insertDetail();
        GlobalMethods.RemoveOldPlan(app);
        assertEquals(0, count("PlanDetail"));
        SQLiteDatabase db = new Database(app).getReadableDatabase();
        Cursor c = db.rawQuery("select ExpiredPlanId, ConsumedQty, IsPlanActive from ExpiredPlanDetail", null);
        assertTrue(c.moveToFirst());
        assertEquals(planId, c.getString(0));
        assertEquals(4096, c.getLong(1));
        assertEquals(0, c.getInt(2));
        c.close();
        db.close();
    }

    /**
     * Counts a table's rows through a new helper and closes the database afterwards.
     */
    private long count(String table) {
        SQLiteDatabase db = new Database(app).getReadableDatabase();
        long n = android.database.DatabaseUtils.queryNumEntries(db, table);
        db.close();
        return n;
    }
}
