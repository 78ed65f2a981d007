/*
 * Maps one PlanDetail row to an object that can read itself from a query, write itself back and be
 * copied into ExpiredPlanDetail. Every write goes through ModelDb, on a connection of its own,
 * with the context given at construction. getValues leaves out _id, so an insert gets a fresh id
 * from the database and an update never changes a row's id.
 */
package com.dalsafen.checkdatausage.UI.Model;

import android.content.ContentValues;
import android.content.Context;
import com.dalsafen.checkdatausage.Operations.Util.DBQueries;

/**
 * A data plan: a quantity in a unit (index into data_Units: 0 GB, 1 MB, 2 KB) from StartDate to
 * EndDate (yyyy-MM-dd). The flags are 0 or 1; IsDefault marks the plan the app seeds itself.
 */
public class PlanDetail {
    public static final String TableName = "PlanDetail";

    private String _id;
    private double DataQty;
    private int DataUnit;
    private String StartDate;
    private String EndDate;
    private int IsDefault;
    private int IsMobilePlan;
    private int IsWifiPlan;
    private int IsPlanActive;
    private String Field2;
    private String Field3;
    private String Field4;
    private String Field5;
    private final Context context;

    /**
     * _id may be null for a plan not yet stored, as RepeatPlanActivity passes it; it is never
     * written in any case.
     */
    public PlanDetail(String _id, double dataQty, int dataUnit, String startDate, String endDate, int isDefault,
                      int isMobilePlan, int isWifiPlan, int isPlanActive, String field2, String field3,
                      String field4, String field5, Context context) {
        this._id = _id;
        this.DataQty = dataQty;
        this.DataUnit = dataUnit;
        this.StartDate = startDate;
        this.EndDate = endDate;
        this.IsDefault = isDefault;
        this.IsMobilePlan = isMobilePlan;
        this.IsWifiPlan = isWifiPlan;
        this.IsPlanActive = isPlanActive;
        this.Field2 = field2;
        this.Field3 = field3;
        this.Field4 = field4;
        this.Field5 = field5;
        this.context = context;
    }

    /**
     * The first row of the query, or null when it gives none.
     */
    public static PlanDetail getPlanDetailObjectByQry(final Context context, String sql) {
        // Columns are looked up by name, so the query must select all thirteen or
        // getColumnIndexOrThrow throws IllegalArgumentException.
        return ModelDb.first(context, sql, c -> new PlanDetail(c.getString(c.getColumnIndexOrThrow("_id")),
                c.getDouble(c.getColumnIndexOrThrow("DataQty")), c.getInt(c.getColumnIndexOrThrow("DataUnit")),
                c.getString(c.getColumnIndexOrThrow("StartDate")), c.getString(c.getColumnIndexOrThrow("EndDate")),
                c.getInt(c.getColumnIndexOrThrow("IsDefault")), c.getInt(c.getColumnIndexOrThrow("IsMobilePlan")),
                c.getInt(c.getColumnIndexOrThrow("IsWifiPlan")), c.getInt(c.getColumnIndexOrThrow("IsPlanActive")),
                c.getString(c.getColumnIndexOrThrow("Field2")), c.getString(c.getColumnIndexOrThrow("Field3")),
                c.getString(c.getColumnIndexOrThrow("Field4")), c.getString(c.getColumnIndexOrThrow("Field5")), context));
    }

    /**
     * Archives the plan in ExpiredPlanDetail, with the mobile bytes recorded under it as
     * ConsumedQty.
     */
    public static void InsertIntoExpiredPlan(Context context, PlanDetail plan) {
        // The archive row gets every field of the plan but its _id; the old id is stored as
        // ExpiredPlanId, and the archive row's own id comes from the insert.
        ContentValues values = plan.getValues();
        values.put("ExpiredPlanId", plan.get_id());
        // Column 0 of the first row of the usage query for this plan's id becomes the consumed
        // amount; getLong reads a SQL NULL, such as a sum over no rows, as 0.
        long consumed = ModelDb.first(context, DBQueries.getUsedMobiledataTillNow(plan.get_id()), c -> c.getLong(0));
        values.put("ConsumedQty", consumed);
        ModelDb.insert(context, "ExpiredPlanDetail", values);
    }

    /**
     * Every column but _id, shared by insert, update and the archive copy; the flags go in as the
     * 0 or 1 they hold.
     */
    private ContentValues getValues() {
        ContentValues values = new ContentValues();
        values.put("DataQty", DataQty);
        values.put("DataUnit", DataUnit);
        values.put("StartDate", StartDate);
        values.put("EndDate", EndDate);
        values.put("IsDefault", IsDefault);
        values.put("IsMobilePlan", IsMobilePlan);
        values.put("IsWifiPlan", IsWifiPlan);
        values.put("IsPlanActive", IsPlanActive);
        values.put("Field2", Field2);
        values.put("Field3", Field3);
        values.put("Field4", Field4);
        values.put("Field5", Field5);
        return values;
    }

    /**
     * Returns the new row's id, or -1 when the insert fails.
     */
    public long insertDetail() {
        // The new id is only returned; this object's _id stays as it was, so a later update must
        // name the row in its where clause.
        return ModelDb.insert(context, TableName, getValues());
    }

    /**
     * Returns the number of rows changed.
     */
    public int updateDetail(String whereClause, String... whereArgs) {
        // The clause picks the rows, not this object's _id: a clause that matches several rows
        // gives each of them these values, and a null clause changes every row in the table.
        return ModelDb.update(context, TableName, getValues(), whereClause, whereArgs);
    }

    /**
     * Returns the number of rows deleted.
     */
    public int deleteDetail(String whereClause, String... whereArgs) {
        // Deletes by the clause alone; the object's own fields play no part.
        return ModelDb.delete(context, TableName, whereClause, whereArgs);
    }

    public String get_id() {
        return _id;
    }

    public double getDataQty() {
        return DataQty;
    }

    public void setDataQty(double dataQty) {
        DataQty = dataQty;
    }

    public int getDataUnit() {
        return DataUnit;
    }

    /**
     * No range check here, yet the value indexes data_Units wherever it is shown, so it must stay
     * 0, 1 or 2.
     */
    public void setDataUnit(int dataUnit) {
        DataUnit = dataUnit;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    /**
     * Like the other flags, 0 or 1.
     */
    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }

    public void setIsMobilePlan(int isMobilePlan) {
        IsMobilePlan = isMobilePlan;
    }

    public void setIsWifiPlan(int isWifiPlan) {
        IsWifiPlan = isWifiPlan;
    }

    public void setIsPlanActive(int isPlanActive) {
        IsPlanActive = isPlanActive;
    }
}
