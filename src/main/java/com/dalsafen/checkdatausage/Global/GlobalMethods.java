/*
 * Static helpers shared across the app for data-plan bookkeeping, form validation, notifications,
 * ads and text styling. The main path is RefreshDatauseDetail: it finds the plan active today or
 * handles an expired one, adds the usage already stored for that plan to live per-app totals, and
 * writes the results into the DataController singleton. CheckDailyLimitForPlan then compares
 * today's mobile total with the "SET_LIMIT" preference that FillDailyLimitForPlan writes. Exceed
 * notifications are gated by the "SkipToday" and "NextNotiTime" preferences, which
 * FillDBforlastday resets when it creates a new daily row. When a validation helper fails, it puts
 * an error on its EditText and moves focus there.
 */
package com.dalsafen.checkdatausage.Global;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.dalsafen.checkdatausage.AppDatabase.Database;
import com.dalsafen.checkdatausage.Operations.Util.AppNotications;
import com.dalsafen.checkdatausage.Operations.Util.AppUtil;
import com.dalsafen.checkdatausage.Operations.Util.DBQueries;
import com.dalsafen.checkdatausage.Operations.Util.DataController;
import com.dalsafen.checkdatausage.Operations.Util.DataManager;
import com.dalsafen.checkdatausage.Operations.Util.DateUtill;
import com.dalsafen.checkdatausage.Operations.Util.FileSize;
import com.dalsafen.checkdatausage.Operations.Util.PreferenceManager;
import com.dalsafen.checkdatausage.Operations.receiver.DataAlarmReceiver;
import com.dalsafen.checkdatausage.R;
import com.dalsafen.checkdatausage.UI.Model.AppItem;
import com.dalsafen.checkdatausage.UI.Model.AppItemExtended;
import com.dalsafen.checkdatausage.UI.Model.DailyDataUsageDetail;
import com.dalsafen.checkdatausage.UI.Model.PlanDetail;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.NoPlanActionActivity;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.RepeatPlanActivity;
import com.dalsafen.checkdatausage.restarter.RestartServiceBroadcastReceiver;
import com.dalsafen.systweakapppromotionlib.DalsafenBottomAd;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GlobalMethods {
    /**
     * Referrer suffix handed to DalsafenBottomAd when the banner ad fails to load in
     * LoadAd_onView.
     */
    public static final String Campaigning_ForDalsafenBottomADS = "&referrer=utm_source%3Dandroid_SAC_bottom_ads%26utm_medium%3Dinside_android_app%26utm_term%3DSAC%26utm_content%3DSAC_data%26utm_campaign%3Dandroid_SAC_install_nag_bottom_ads%26anid%3Dadmob";

    /**
     * Returns true only for a non-default plan (IsDefault 0) whose stored daily limit is below
     * today's mobile total in DataController. That total is only as fresh as the last
     * RefreshDatauseDetail run, which sets mTotal_Today before it calls this method.
     */
    public static boolean CheckDailyLimitForPlan(PlanDetail plandetail) {
        if (plandetail.getIsDefault() == 0) {
            String keyforsetlimit = PreferenceManager.getInstance().getString("SET_LIMIT");
            Log.e("check_data_limit_in_service_5", keyforsetlimit);
            // An empty preference means no daily limit is stored, so the check falls through to
            // false.
            if (keyforsetlimit.length() > 0) {
                String[] limitParts = keyforsetlimit.split("_");
                // The key has the form "<quantity>_<unit index>". For example, "1.5_0" becomes
                // ConvertQtyToLong(1.5, 0) = 1610612736 bytes.
                long sp_value = GlobalMethods.ConvertQtyToLong(Double.parseDouble(limitParts[0]), Integer.parseInt(limitParts[1]));
                Log.e("check_data_limit_in_service_6", sp_value+" -- "+DataController.getInstance().mTotal_Today);
                if (DataController.getInstance().mTotal_Today > sp_value)
                    return true;
            }
        }
        return false;
    }

    /**
     * The result is inverted: true means the field is empty or only whitespace, and in that case
     * the error is shown and focus is moved to the field. Any exception counts as not empty.
     */
    public static boolean CheckEmpty(EditText a, Context context) {
        try {
            if (TextUtils.isEmpty(a.getText().toString().trim())) {
                a.setError(context.getResources().getString(R.string.err_fieldrequire));
                a.requestFocus();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True only when the trimmed text parses as a number no larger than maxValue. Text that does
     * not parse counts as a failure, so it also gets the max-value error.
     */
    public static boolean CheckForNonMax(EditText a, Context context, long maxValue) {
        boolean check = false;
        try {
            if (Double.parseDouble(a.getText().toString().trim()) <= maxValue) {
                check = true;
            }
        } catch (NumberFormatException n) {
            n.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (!check) {
            a.setError(context.getResources().getString(R.string.maxreq) + " " + maxValue);
            a.requestFocus();
        }
        return check;
    }

    /**
     * Compares values the caller has already converted, usually bytes, so the field text is not
     * parsed here.
     */
    public static boolean CheckForNonMax(EditText a, Context context, double max,double entered) {
        if (entered <= max)
            return true;
        a.setError(context.getResources().getString(R.string.maxreq) + " 1024 GB");
        a.requestFocus();
        return false;
    }

    /**
     * Requires a value of at least 1. For example, "0.5" and text that does not parse both fail
     * and show the minimum-value error.
     */
    public static boolean CheckForNonMin(EditText a, Context context) {
        boolean check = false;
        try {
            if (Double.parseDouble(a.getText().toString().trim()) >= 1) {
                check = true;
            }
        } catch (NumberFormatException n) {
            n.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (!check) {
            a.setError(context.getResources().getString(R.string.err_minrequire));
            a.requestFocus();
        }
        return check;
    }

    /**
     * Both notification ids are cancelled. EXEED_ID is also cleared on its own when a new plan is
     * saved.
     */
    public static void ClearAllNotification(Context context) {
        ClearNotification(context, AppNotications.NOTIFICATION_ID);
        ClearNotification(context, AppNotications.EXEED_ID);
    }

    /**
     * Cancelling an id that has no notification posted has no effect.
     */
    public static void ClearNotification(Context context, int id) {
        NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(id);
    }

    /**
     * Writes yesterday's usage into the daily table for the plan that was active on that date.
     * Nothing happens when no such plan exists.
     */
    public static void FillDBforlastday(Context context) {
        long tm = AppUtil.getYesterdayTimestamp();
        String dd = DateUtill.getStringDateFromLongDate(tm);

        PlanDetail curPlan = PlanDetail.getPlanDetailObjectByQry(context, DBQueries.getValidPlanQuery_date_isActive(dd));
        if (curPlan != null) {
            // Uses the same DataManager calls as RefreshDatauseDetail, but with 1 where that
            // method passes 0. Index 1 of each result is added to the mobile total and index 0 to
            // the wifi total.
            List<AppItem> appUsagelist = DataManager.getInstance().getApps(context, 0, 1);
            List<AppItemExtended> usageItems = new ArrayList<AppItemExtended>();
            long t_Today = 0;
            long w_Today = 0;
            for (AppItem e : appUsagelist) {
                Long[] total = DataManager.getInstance().getDataInfo(e.mPackageName, context, 1);
                t_Today = t_Today + total[1];
                w_Today = w_Today + total[0];
                AppItemExtended a1 = new AppItemExtended(e.mName, e.mPackageName, total[1], total[0]);
                usageItems.add(a1);
            }

            DailyDataUsageDetail dayDetail = DailyDataUsageDetail.GetObjectByQuery(DBQueries.getDailyDataUsageQuery_by_planid_date(curPlan.get_id(), dd), context);
            // Upserts by plan id and date. Only the first insert for a day also clears "SkipToday"
            // and sets "NextNotiTime" to now, so the exceed notification can fire again at once.
            if (dayDetail == null) {
                dayDetail = new DailyDataUsageDetail(null, curPlan.get_id(), dd, t_Today, w_Today, context);
                String id = dayDetail.insertDetail() + "";
                dayDetail.set_id(id);
                PreferenceManager.getInstance().putBoolean("SkipToday", false);
                PreferenceManager.getInstance().putLong("NextNotiTime", System.currentTimeMillis());
            } else {
                dayDetail.setTotalMobileUsage(t_Today);
                dayDetail.setTotalWifiUsage(w_Today);
                // An existing row has both totals overwritten, not added to, so running this again
                // for the same day gives the same row.
                dayDetail.updateDetail("_id=?", dayDetail.get_id());
            }
        }
    }

    /**
     * Works out the per-day share of a plan and stores it as the "SET_LIMIT" key read by
     * CheckDailyLimitForPlan. active_days must be positive.
     */
    public static void FillDailyLimitForPlan(Context context, double data, int unit, long active_days) {
        String res = getDailyLimitCalculation(context, data, unit, active_days);
        // Expects the readable size as "<quantity> <unit>" separated by a space. If the text is "1
        // GB", the key becomes "1_0".
        String qty = res.split(" ")[0];
        String unitstr = res.split(" ")[1];
        int unitVal = 0;
        // Unit text other than GB, MB or KB leaves the index at 0.
        if (unitstr.equalsIgnoreCase("GB"))
            unitVal = 0;
        else if (unitstr.equalsIgnoreCase("MB"))
            unitVal = 1;
        else if (unitstr.equalsIgnoreCase("KB"))
            unitVal = 2;
        // stored as "<quantity>_<unit index>"
        String key = qty + "_" + unitVal;
        PreferenceManager.getInstance().putString("SET_LIMIT", key);
    }

    /**
     * Returns false when the database work throws. In that case the app's launch activity is
     * restarted with the back stack cleared, and the context is finished.
     */
    public static boolean FillNewDefault(Context context) {
        try {
            Database myDbHelper = new Database(context);
            SQLiteDatabase db = myDbHelper.getReadableDatabase();
            // The expired default plan makes way, so that at most one default plan is stored.
            db.delete(PlanDetail.TableName, "IsDefault=? and date(EndDate)<?", new String[]{"1", DateUtill.getDateTime()});
            Database.InsertPlanDetail(db);
            db.close();
            myDbHelper.close();
        } catch (Exception e) {
            e.printStackTrace();
            Intent i = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            ((Activity) context).finish();
            return false;
        }
        return true;
    }

    /**
     * Creates a banner AdView, but puts it into the layout only once an ad has loaded. type picks
     * an adaptive, large or smart banner size.
     */
    public static AdView LoadAd_onView(final LinearLayout layout, final Activity context, int type) {
        final AdView adView = new AdView(context);
        adView.setAdUnitId(context.getString(R.string.admob_banner_id));
        if (type == GlobalVariable.MyAdSize.ADAPTIVE) {
            adView.setAdSize(getAdSize(context));
        } else if (type == GlobalVariable.MyAdSize.LARGE) {
            adView.setAdSize(AdSize.LARGE_BANNER);
        } else {
            adView.setAdSize(AdSize.SMART_BANNER);
        }
        final AdRequest adRequest = new AdRequest.Builder().build();
        // Clears whatever the container held before, so a stale ad or fallback view is not shown
        // while the new request is pending.
        layout.removeAllViews();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                layout.removeAllViews();
                layout.addView(adView);
                layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // The error code is shown only in debug builds.
                if (GlobalVariable.IsDebug){
                    Toast.makeText(context, "Error Code : " + errorCode.getCode(), Toast.LENGTH_LONG).show();}

                layout.removeAllViews();

                // Falls back to the promotion view. The container is hidden when that view is null
                // or when creating it throws.
                try {
                    DalsafenBottomAd myAd = new DalsafenBottomAd(context, Campaigning_ForDalsafenBottomADS);
                    View mView = myAd.GetAdView();
                    if (mView != null) {
                        layout.removeAllViews();
                        layout.addView(mView);
                        layout.setVisibility(View.VISIBLE);
                    } else
                        layout.setVisibility(View.GONE);
                } catch (Exception e) {
                    layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
        return adView;
    }

    public static AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // banner width in dp
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Recomputes plan and daily totals into DataController. ispopup chooses between a blocking
     * dialog and a notification when a user plan has expired.
     */
    public static void RefreshDatauseDetail(final Context context, boolean ispopup) {
        long old_usedData = 0;
        long old_wifiData = 0;
        PlanDetail curPlan = PlanDetail.getPlanDetailObjectByQry(context, DBQueries.getValidPlanQuery_date_isActive(DateUtill.getDateTime()));
        // No plan covers the current date. The stored plan is looked up again to decide what to
        // do.
        if (curPlan == null) {
            Log.e("check_data_limit_in_service_3","null");
            curPlan = PlanDetail.getPlanDetailObjectByQry(context, DBQueries.getPlan());
            if (curPlan != null) {
                if (!ispopup) {
                    // An expired user plan ends the refresh early, so DataController keeps its
                    // previous totals.
                    if (curPlan.getIsDefault() == 0) {
                        AppNotications.NotifyPlanExpiry(context);
                        return;
                    } else {
                        // An expired default plan is replaced by FillNewDefault, and the refresh
                        // goes on.
                        FillNewDefault(context);
                    }
                } else {
                    if (curPlan.getIsDefault() == 0) {
                        ShowPlanExpiryDialog(context);
                        return;
                    } else {
                        FillNewDefault(context);
                    }
                }
            }
        }
        if (curPlan != null) {
            Log.e("check_data_limit_in_service_3",curPlan.toString());
            // Index 0 is the mobile usage stored so far for this plan, and index 1 is the wifi
            // usage.
            long[] olddata = DailyDataUsageDetail.GetMWColumnByQuery(DBQueries.getUsedMob_WifidataTillNow(curPlan.get_id()), context);
            old_usedData = olddata[0];
            old_wifiData = olddata[1];
        }

        // The list is replaced, not cleared, so a reader holding the old list keeps a consistent
        // snapshot.
        DataController.getInstance().AppUsagelist = new ArrayList<AppItemExtended>();
        List<AppItem> appUsagelist = DataManager.getInstance().getApps(context, 0, 0);
        long t_Today = 0;
        long w_Today = 0;
        for (AppItem e : appUsagelist) {
            Long[] total = DataManager.getInstance().getDataInfo(e.mPackageName, context, 0);
            t_Today = t_Today + total[1];
            w_Today = w_Today + total[0];
            AppItemExtended a1 = new AppItemExtended(e.mName, e.mPackageName, total[1], total[0]);
            DataController.getInstance().AppUsagelist.add(a1);
        }
        // These fields must be set before CheckDailyLimitForPlan below, because that method reads
        // mTotal_Today.
        DataController.getInstance().wTotal_Today = w_Today;
        DataController.getInstance().mTotal_Today = t_Today;
        // The plan-to-date totals are the stored daily rows plus today's live figures. For
        // example, 3 GB stored plus 200 MB today gives 3.2 GB.
        long mTotal_tillDate = old_usedData + t_Today;
        long wTotal_tillDate = old_wifiData + w_Today;
        Log.e("check_data_limit_in_service_4",mTotal_tillDate+" --- "+w_Today);
        if (curPlan != null && CheckDailyLimitForPlan(curPlan)) {
            if (!PreferenceManager.getInstance().getBoolean("SkipToday")) {
                Log.e("check_data_limit_in_service_7","str");
                // Notifies only when "SkipToday" is false and the time now has reached
                // "NextNotiTime".
                if (System.currentTimeMillis() >= PreferenceManager.getInstance().getLong("NextNotiTime")) {
                    System.out.println("check_data_limit_0");
                    AppNotications.NotifyExceedLimit(context);
                }
            }
        }
        DataController.getInstance().mTotal_tillDate = mTotal_tillDate;
        DataController.getInstance().wTotal_tillDate = wTotal_tillDate;
    }

    public static void RemoveEmptycheck(EditText a) {
        a.setError(null);
    }

    /**
     * Removes the stored plan and returns it, or returns null when there is none. A user plan is
     * first copied to the expired-plan table with IsPlanActive set to 0, while a default plan is
     * just deleted.
     */
    public static PlanDetail RemoveOldPlan(Context context) {
        PlanDetail curPlan = PlanDetail.getPlanDetailObjectByQry(context, DBQueries.getPlan());
        if (curPlan != null) {
            if (curPlan.getIsDefault() == 0) {
                curPlan.setIsPlanActive(0);
                PlanDetail.InsertIntoExpiredPlan(context, curPlan);
            }
            curPlan.deleteDetail("_id=?", curPlan.get_id());
        }
        return curPlan;
    }

    public static void SetAlarm(Context context) {
        try {
            Intent intent = new Intent(context, DataAlarmReceiver.class);
            // FLAG_NO_CREATE only looks up an existing broadcast, so a repeating alarm already
            // scheduled is not registered again. The lookup carries the same mutability flag.
            PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_NO_CREATE | (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : 0));
            if (pending == null) {
                // On API 31 and above the PendingIntent must declare its mutability, so
                // FLAG_IMMUTABLE is used there.
                if (Build.VERSION.SDK_INT >= 31) {
                    pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                     pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // Inexact repeating alarm on the elapsed-realtime clock that can wake the device.
                // It first fires one ALARMTIME after now and then repeats every ALARMTIME.
                alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime() + GlobalVariable.ALARMTIME,
                        GlobalVariable.ALARMTIME, pending);
                System.out.println("Set Alerm On..");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Schedules the job through RestartServiceBroadcastReceiver with the application context.
     * Failures are only logged.
     */
    public static void SetDataStatistics(Context context){
      try {
          RestartServiceBroadcastReceiver.scheduleJob(context.getApplicationContext());
      }catch (Exception e){
          e.printStackTrace();
      }
    }

    /**
     * Only wraps the message in tags. The text itself is not changed.
     */
    public static String encript_log_msg_print(String msg) {
        return "<enc>" + msg + "</enc>";
    }

    /**
     * Returns the first account of type "com.google", or null when there are none.
     */
    private static Account getAccount(AccountManager accountManager) {
        Account[] accounts = accountManager.getAccountsByType("com.google");
        Account account;
        if (accounts.length > 0) {
            account = accounts[0];
        } else {
            account = null;
        }
        return account;
    }

    /**
     * Splits the plan quantity evenly across active_days with integer division, and the remainder
     * is dropped. For example, 30 GB over 30 days gives 1073741824 bytes per day. A zero
     * active_days would throw ArithmeticException.
     */
    public static String getDailyLimitCalculation(Context context, double data, int unit, long active_days) {
        long sp_value = GlobalMethods.ConvertQtyToLong(data, unit);
        sp_value = sp_value / active_days;
        return FileSize.getReadableFileSize(sp_value);
    }

    /**
     * Calendar.add rolls months and years over. For example, validupto 30 added on Jan 15 gives
     * Feb 14 at the same time of day, in epoch milliseconds.
     */
    public static long getFutureDatewithIncrement(int validupto) {
        Date date = new Date(System.currentTimeMillis());
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, validupto);
        return cal.getTime().getTime();
    }


    /**
     * The text must contain a space. The part before it is drawn large and black, and the part
     * after it small and black. Text with no space throws ArrayIndexOutOfBoundsException.
     */
    public static void setFormatedTextONTextView(String str, TextView tv, Context context) {
        tv.setText(getSpannableString_1_5(str.split(" ")[0], context));
        tv.append(" ");
        tv.append(getSpannableString_0_5(str.split(" ")[1], context));
    }
    /**
     * Splits on the first newline. The upper line is drawn small in the menu text colour, the
     * lower line larger and black, and a missing newline throws.
     */
    public static void setFormatedTextONTextViewPlanHistory(String str, TextView tv, Context context) {
        tv.setText(getSpannableString_0_5_gry(str.split("\n")[0], context));
        tv.append("\n");
        tv.append(getSpannableString_1_3_blk(str.split("\n")[1], context));
    }
    /**
     * Same split as setFormatedTextONTextView, but both parts use the accent colour, scaled 1.2
     * and 0.8.
     */
    public static void setFormatedTextONTextView_small(String str, TextView tv, Context context) {
        tv.setText(getSpannableString_1_2(str.split(" ")[0], context));
        tv.append(" ");
        tv.append(getSpannableString_0_2(str.split(" ")[1], context));
    }

    /**
     * Each getSpannableString variant applies one relative size and one colour over the whole
     * string. The scale is in the body: this variant and the _0_5_gry and _0_2 ones all use 0.80.
     */
    public static SpannableString getSpannableString_0_5(String str, Context context) {
        SpannableString content = new SpannableString(str);
        content.setSpan(new RelativeSizeSpan(0.80f), 0, str.length(), 0);
        content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)), 0, str.length(), 0);// set color
        return content;
    }
    public static SpannableString getSpannableString_0_5_gry(String str, Context context) {
        SpannableString content = new SpannableString(str);
        content.setSpan(new RelativeSizeSpan(0.80f), 0, str.length(), 0);
        content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.menu_text)), 0, str.length(), 0);// set color
        return content;
    }
    public static SpannableString getSpannableString_1_2(String str, Context context) {
        SpannableString content = new SpannableString(str);
        content.setSpan(new RelativeSizeSpan(1.2f), 0, str.length(), 0);
        content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)), 0, str.length(), 0);// set color
        return content;
    }
    public static SpannableString getSpannableString_0_2(String str, Context context) {
        SpannableString content = new SpannableString(str);
        content.setSpan(new RelativeSizeSpan(0.80f), 0, str.length(), 0);
        content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)), 0, str.length(), 0);// set color
        return content;
    }
    public static SpannableString getSpannableString_1_5(String str, Context context) {
        SpannableString content = new SpannableString(str);
        content.setSpan(new RelativeSizeSpan(1.5f), 0, str.length(), 0);
        content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)), 0, str.length(), 0);// set color
        return content;
    }
    public static SpannableString getSpannableString_1_3_blk(String str, Context context) {
        SpannableString content = new SpannableString(str);
        content.setSpan(new RelativeSizeSpan(1.3f), 0, str.length(), 0);
        content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)), 0, str.length(), 0);// set color
        return content;
    }

    /**
     * Treats a non-empty daily usage-stats list from the epoch to now as proof that usage access
     * is granted, since the query returns nothing without that access. Any exception counts as
     * granted.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean doIHavePermission(Context context) {
        boolean granted;
        try {
            UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            List<UsageStats> usageStatsList =
                    usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, 0, System.currentTimeMillis());
            granted = !usageStatsList.isEmpty();
        } catch (Exception e) {
            e.printStackTrace();
            granted = true;
        }
        return granted;
    }

    // unit: 0 = GB, 1 = MB, 2 = KB; -1 for any other unit
    public static long ConvertQtyToLong(double data, int unit) {
        // Amounts below 0.5 map to 0, and amounts from 0.5 up to 1 are raised to 1. For example,
        // 0.7 GB gives 1073741824 and 1.5 MB gives 1572864.
        if (data < 0.5) {
            return 0;
        } else if (data < 1) {
            data = 1;
        }
        long value;
        if (unit == 0) {
            // 1024 cubed is 2^30, which still fits in an int before it is widened to long.
            value = 1024 * 1024 * 1024;
        } else if (unit == 1) {
            value = 1024 * 1024;
        } else if (unit == 2) {
            value = 1024;
        } else
            return -1;
        // The cast truncates any fraction of a byte.
        long sp_value = (long) (data * value);
        return sp_value;
    }

    /**
     * Falls back to "0.0" when the package cannot be found.
     */
    public static String getAppVersion(Context context) {
        String strVersion = "0.0";
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            strVersion = pi.versionName;
            strVersion = strVersion.trim();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return strVersion;
    }

    public static String getEmail(Context context) {
        AccountManager accountManager = AccountManager.get(context);
        Account account = getAccount(accountManager);

        if (account == null) {
            return null;
        } else {
            return account.name;
        }
    }

    public static final boolean isEmailValid(String target) {
        try {
            if (target.startsWith("."))
                return false;
            String emailPattern = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
            Pattern pattern = Pattern.compile(emailPattern, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(target);
            return matcher.matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static final boolean isInternetOn(Context context) {
        try {
            // get Connectivity Manager object to check connection
            ConnectivityManager connec = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connec.getActiveNetworkInfo();
            // No active network gives false. Otherwise a network that is still connecting also
            // counts as on.
            if (netInfo != null)
                return netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * mycls must be the fully qualified class name, because it is compared with the running
     * service component's class name. Errors give false.
     */
    public static boolean isServiceRunning(Context context, String mycls) {
        boolean result = false;
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (mycls.equals(service.service.getClassName())) {
                    result = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * Prints "class: type: message" only when GlobalVariable.IsDebug is set.
     */
    public static void System_out_println(String printClass, String msg_type, String msg) {
        try {
            if (GlobalVariable.IsDebug) {
                msg = printClass + ": " + msg_type + ": " + msg;
                System.out.println(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a blocking dialog that cannot be cancelled and offers three ways out. The neutral
     * button opens NoPlanActionActivity, the positive button opens RepeatPlanActivity, and the
     * negative button opens the new-plan form through NewPlanDialogListener.
     */
    public static AlertDialog ShowPlanExpiryDialog(final Context context) {
        String title = context.getResources().getString(R.string.plan_expiry_hdr);
        String body = context.getResources().getString(R.string.plan_expiry_dtl);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(body)
                .setCancelable(false)
                .setNeutralButton(context.getResources().getString(R.string.set_no_plan), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(context, NoPlanActionActivity.class);
                        context.startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(context.getResources().getString(R.string.reset_plan), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(context, RepeatPlanActivity.class);
                        context.startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.new_plan), new NewPlanDialogListener(context));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.setCancelable(false);
        return alertDialog;
    }
}
