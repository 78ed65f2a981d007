package com.dalsafen.checkdatausage.UI.Model;

/**
 * One app's use on one day, under a DailyDataUsageDetail row.
 */
public class DailyAppUsageDetail {
    public static final String TableName = "DailyAppUsageDetail";
}
