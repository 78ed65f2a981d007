package com.dalsafen.checkdatausage.UI.Model;

import android.content.ContentValues;
import android.content.Context;

/**
 * The mobile and Wi-Fi bytes of one day, filed under the plan that was valid on that day.
 */
public class DailyDataUsageDetail {
    public static final String TableName = "DailyDataUsageDetail";

    private String _id;
    private String PlanId;
    private String Date;
    private long TotalMobileUsage;
    private long TotalWifiUsage;
    private final Context context;

    public DailyDataUsageDetail(String _id, String planId, String date, long totalMobileUsage, long totalWifiUsage, Context context) {
        this._id = _id;
        this.PlanId = planId;
        this.Date = date;
        this.TotalMobileUsage = totalMobileUsage;
        this.TotalWifiUsage = totalWifiUsage;
        this.context = context;
    }

    /**
     * The first row of the query, or null when it gives none.
     */
    public static DailyDataUsageDetail GetObjectByQuery(String sql, final Context context) {
        return ModelDb.first(context, sql, c -> new DailyDataUsageDetail(c.getString(c.getColumnIndexOrThrow("_id")),
                c.getString(c.getColumnIndexOrThrow("PlanId")), c.getString(c.getColumnIndexOrThrow("Date")),
                c.getLong(c.getColumnIndexOrThrow("TotalMobileUsage")),
                c.getLong(c.getColumnIndexOrThrow("TotalWifiUsage")), context));
    }

    /**
     * {mobile, Wi-Fi} from the first two columns of the query's first row; a NULL sum reads as 0.
     */
    public static long[] GetMWColumnByQuery(String sql, Context context) {
        long[] values = ModelDb.first(context, sql, c -> new long[]{c.getLong(0), c.getLong(1)});
        return values != null ? values : new long[2];
    }

    private ContentValues getValues() {
        ContentValues values = new ContentValues();
        values.put("PlanId", PlanId);
        values.put("Date", Date);
        values.put("TotalMobileUsage", TotalMobileUsage);
        values.put("TotalWifiUsage", TotalWifiUsage);
        return values;
    }

    /**
     * Returns the new row's id, or -1 when the insert fails.
     */
    public long insertDetail() {
        return ModelDb.insert(context, TableName, getValues());
    }

    /**
     * Returns the number of rows changed.
     */
    public int updateDetail(String whereClause, String... whereArgs) {
        return ModelDb.update(context, TableName, getValues(), whereClause, whereArgs);
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setTotalMobileUsage(long totalMobileUsage) {
        TotalMobileUsage = totalMobileUsage;
    }

    public void setTotalWifiUsage(long totalWifiUsage) {
        TotalWifiUsage = totalWifiUsage;
    }
}
