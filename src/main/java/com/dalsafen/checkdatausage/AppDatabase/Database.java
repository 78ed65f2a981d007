/*
 * Creates the app's SQLite schema through SQLiteOpenHelper: tables for current plans, expired
 * plans, per-day usage totals and per-app daily usage, plus one seeded default plan. onCreate
 * builds PlanDetail first so its rows can be counted before seeding, then builds the other three
 * tables. Each table builder catches and prints its own exception, so one failing statement does
 * not stop the rest.
 */
package com.dalsafen.checkdatausage.AppDatabase;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalsafen.checkdatausage.Operations.Util.DateUtill;
import com.dalsafen.checkdatausage.UI.Model.DailyAppUsageDetail;
import com.dalsafen.checkdatausage.UI.Model.DailyDataUsageDetail;
import com.dalsafen.checkdatausage.UI.Model.PlanDetail;

import java.util.Calendar;

public class Database extends SQLiteOpenHelper {

    /**
     * Raising this runs onUpgrade, which only reruns onCreate. CREATE TABLE IF NOT EXISTS leaves
     * existing tables and their columns unchanged, and the default plan is seeded only into an
     * empty PlanDetail table.
     */
    public static int DatabaseVersion=2 ;
    public static String DatabaseName = "App_Database.db";

    public Context context;

    /**
     * Name and version go to SQLiteOpenHelper, which opens the file lazily and calls onCreate,
     * onUpgrade or onDowngrade on first access by comparing the stored version with
     * DatabaseVersion.
     */
    public Database(Context context) {
        super(context, DatabaseName, null, DatabaseVersion);
        this.context=context;
    }

    private void CreateDailyAppUsage(SQLiteDatabase db){
        try {
            StringBuilder sqlbd = new StringBuilder();

            // Usage columns are declared LARGEINT, which SQLite maps to INTEGER affinity because
            // the type name contains INT, so 64-bit byte counts fit. DailyDataUsageId refers to a
            // DailyDataUsageDetail row by value only, since no foreign key is declared.
            sqlbd.append("CREATE TABLE IF NOT EXISTS [").append(DailyAppUsageDetail.TableName).append("] (")
                    .append("[_id] INTEGER  PRIMARY KEY AUTOINCREMENT,")
                    .append("[DailyDataUsageId] INTEGER NOT NULL,")
                    .append("[PackageName] TEXT NOT NULL,")
                    .append("[AppName] TEXT NOT NULL,")
                    .append("[Date] DATETIME NOT NULL,")
                    .append("[MobileUsage] LARGEINT NOT NULL DEFAULT 0,")
                    .append("[WifiUsage] LARGEINT NOT NULL DEFAULT 0")
            .append(")");

            db.execSQL(sqlbd.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void CreateDailyDataUsage(SQLiteDatabase db){
        try {
            StringBuilder sqlbd = new StringBuilder();

            // DBQueries matches on PlanId when it sums TotalMobileUsage and TotalWifiUsage for a
            // plan. Like the other id columns, it carries no foreign key.
            sqlbd.append("CREATE TABLE IF NOT EXISTS [").append(DailyDataUsageDetail.TableName).append("] (")
                    .append("[_id] INTEGER  PRIMARY KEY AUTOINCREMENT,")
                    .append("[PlanId] INTEGER NOT NULL,")
                    .append("[Date] DATETIME NOT NULL,")
                    .append("[TotalMobileUsage] LARGEINT NOT NULL DEFAULT 0,")
                    .append("[TotalWifiUsage] LARGEINT NOT NULL DEFAULT 0")

                    .append(")");

            db.execSQL(sqlbd.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void CreateExpiredPlanDetail(SQLiteDatabase db){
        try {
            StringBuilder sqlbd = new StringBuilder();

            // The table name is a literal here, unlike the other tables. Its columns repeat
            // PlanDetail's and add ExpiredPlanId and ConsumedQty.
            sqlbd.append("CREATE TABLE IF NOT EXISTS [").append("ExpiredPlanDetail").append("] (")
                    .append("[_id] INTEGER  PRIMARY KEY AUTOINCREMENT,")
                    .append("[ExpiredPlanId] INTEGER NOT NULL ,")
                    .append("[DataQty] DECIMAL(18, 3),")
                    .append("[DataUnit] INTEGER,")
                    .append("[StartDate] DATETIME,")
                    .append("[EndDate] DATETIME,")
                    .append("[IsDefault] BOOLEAN,")
                    .append("[IsMobilePlan] BOOLEAN,")
                    .append("[IsWifiPlan] BOOLEAN,")
                    .append("[IsPlanActive] BOOLEAN,")
                    .append("[ConsumedQty] DECIMAL(18, 3),")
                    .append("[Field2] TEXT,")
                    .append("[Field3] TEXT,")
                    .append("[Field4] TEXT,")
                    .append("[Field5] TEXT")
                    .append(")");

            db.execSQL(sqlbd.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void CreatePlanDetail(SQLiteDatabase db){
        try {
            StringBuilder sqlbd = new StringBuilder();

            // BOOLEAN and DATETIME columns get NUMERIC affinity in SQLite, so the quoted '1' and
            // '0' inserted by InsertPlanDetail are stored as integers and match the =1 and =0
            // tests in DBQueries.
            sqlbd.append("CREATE TABLE IF NOT EXISTS [").append(PlanDetail.TableName).append("] (")
                    .append("[_id] INTEGER  PRIMARY KEY AUTOINCREMENT,")
                    .append("[DataQty] DECIMAL(18, 3),")
                    .append("[DataUnit] INTEGER,")
                    .append("[StartDate] DATETIME,")
                    .append("[EndDate] DATETIME,")
                    .append("[IsDefault] BOOLEAN,")
                    .append("[IsMobilePlan] BOOLEAN,")
                    .append("[IsWifiPlan] BOOLEAN,")
                    .append("[IsPlanActive] BOOLEAN,")
                    .append("[Field2] TEXT,")
                    .append("[Field3] TEXT,")
                    .append("[Field4] TEXT,")
                    .append("[Field5] TEXT")
                    .append(")");

        db.execSQL(sqlbd.toString());

        } catch (Exception e) {
        e.printStackTrace();
        }
    }

    public static void InsertPlanDetail(SQLiteDatabase db){
        try {


            String strStartDate = DateUtill.getDateTime();

            Calendar calendar =Calendar.getInstance();
            // Moves the current date to the last day of its month and keeps the time of day. On
            // day 10 of a 28-day February, getActualMaximum returns 28, so the end date becomes
            // day 28.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
           String  strEndDate = DateUtill.parseDatetoDBField(calendar.getTime());

            // Seeds a plan with zero quantity that is active, mobile-only and has IsDefault 1,
            // which is the flag combination DBQueries.getdefaultPlan selects. Its StartDate is
            // whatever DateUtill.getDateTime returns.
            String strSQL = "Insert into " +
                    PlanDetail.TableName +
                    " (DataQty,DataUnit,StartDate,EndDate,IsDefault,IsMobilePlan,IsWifiPlan,IsPlanActive) values ('0','0','"
                    + strStartDate +"','"
                    + strEndDate +"','1','1','0','1');";
            db.execSQL(strSQL);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }













    @Override
    public void onCreate(SQLiteDatabase db) {
        CreatePlanDetail(db);
        // The count runs after CreatePlanDetail because counting the rows of a table that does not
        // yet exist would fail.
        if (DatabaseUtils.queryNumEntries(db, PlanDetail.TableName) == 0)
            InsertPlanDetail(db);
        CreateDailyAppUsage(db);
        CreateDailyDataUsage(db);
        CreateExpiredPlanDetail(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Without this override, SQLiteOpenHelper throws when the version decreases. Here a
        // downgrade reruns onCreate the same way an upgrade does.
        onUpgrade(db,oldVersion,newVersion);
    }
}
