/*
 * Builds raw SQL SELECT strings for the plan and daily-usage tables by pasting caller values
 * directly into the text, so each value must arrive in the exact form that is stored. Dates are
 * compared as strings. Plan rows are filtered by the IsDefault, IsMobilePlan and IsPlanActive
 * flags that Database writes as 0 or 1, and the sum queries total per-day usage for one PlanId.
 */
package com.dalsafen.checkdatausage.Operations.Util;

import com.dalsafen.checkdatausage.UI.Model.DailyAppUsageDetail;
import com.dalsafen.checkdatausage.UI.Model.DailyDataUsageDetail;
import com.dalsafen.checkdatausage.UI.Model.PlanDetail;

public class DBQueries {

    /**
     * Reads param[0] as an unquoted DailyDataUsageId, param[1] as the package name and param[3] as
     * the exact stored Date. Passing fewer than four values throws ArrayIndexOutOfBoundsException.
     */
    public static String getDailyAppUsageQuery_by_dailyusageId_package_date(String... param) {

        StringBuilder sqlbd = new StringBuilder();
        sqlbd.append("Select * from ");
        sqlbd.append(DailyAppUsageDetail.TableName);
        sqlbd.append(" where DailyDataUsageId =").append(param[0]);
        sqlbd.append(" and PackageName = '").append(param[1]).append("'");
        sqlbd.append(" and Date='").append(param[3]).append("'");

        return sqlbd.toString();
    }


    public static String getValidPlanQuery_date_isActive(String... param) {


        StringBuilder sqlbd = new StringBuilder();
        sqlbd.append("Select * from ");
        sqlbd.append(PlanDetail.TableName);
        // date() reduces a stored DATETIME to YYYY-MM-DD text, so param[0] must use that form for
        // the string comparisons to follow calendar order. A plan whose end date equals param[0]
        // still matches.
        sqlbd.append(" where date(");
        sqlbd.append("StartDate");
        sqlbd.append(")");
        sqlbd.append(" <= ");
        sqlbd.append("'").append(param[0]).append("'");

        sqlbd.append(" and date(");
        sqlbd.append("EndDate");
        sqlbd.append(")");
        sqlbd.append(" >= ");
        sqlbd.append("'").append(param[0]).append("'");
        sqlbd.append(" and ").append("IsMobilePlan");
        sqlbd.append(" = 1");
        sqlbd.append(" and ").append("IsPlanActive");
        sqlbd.append(" = 1");

        return sqlbd.toString();

    }

    /**
     * Uses the same date window and flags as getValidPlanQuery_date_isActive, plus IsDefault=0, so
     * the seeded default plan is left out.
     */
    public static String getUserValidPlanQuery_date_IsDefault_isActive(String... param) {



        StringBuilder sqlbd = new StringBuilder();
        sqlbd.append("Select * from ");
        sqlbd.append(PlanDetail.TableName);
        sqlbd.append(" where date(");
        sqlbd.append("StartDate");
        sqlbd.append(")");
        sqlbd.append(" <= ");
        sqlbd.append("'").append(param[0]).append("'");

        sqlbd.append(" and date(");
        sqlbd.append("EndDate");
        sqlbd.append(")");
        sqlbd.append(" >= ");
        sqlbd.append("'").append(param[0]).append("'");
        sqlbd.append(" and ").append("IsDefault");
        sqlbd.append("=0");
        sqlbd.append(" and  ").append("IsMobilePlan");
        sqlbd.append("=1");
        sqlbd.append(" and ").append("IsPlanActive");
        sqlbd.append("=1");

        return sqlbd.toString();

    }


    /**
     * Has no date window, so it matches the default plan row seeded by Database.InsertPlanDetail
     * whatever its end date.
     */
    public static String getdefaultPlan() {



        StringBuilder sqlbd = new StringBuilder();
        sqlbd.append("Select * from ");
        sqlbd.append(PlanDetail.TableName);

        sqlbd.append(" where ").append("IsDefault");
        sqlbd.append("=1");
        sqlbd.append(" and  ").append("IsMobilePlan");
        sqlbd.append("=1");
        sqlbd.append(" and ").append("IsPlanActive");
        sqlbd.append("=1");

        return sqlbd.toString();

    }

    public static String getPlan() {

        StringBuilder sqlbd = new StringBuilder();
        sqlbd.append("Select * from ");
        sqlbd.append(PlanDetail.TableName);


        return sqlbd.toString();

    }

    public static String getDailyDataUsageQuery_by_planid_date(String... params) {

        StringBuilder sqlbd = new StringBuilder();
        sqlbd.append("Select * from ");
        sqlbd.append(DailyDataUsageDetail.TableName);
        sqlbd.append(" where ").append("PlanId").append("=").append(params[0]);
        // Date is compared with = and without date(), so params[1] must equal the stored text
        // exactly, including any time part.
        sqlbd.append(" and ").append("Date");
        sqlbd.append("=");
        sqlbd.append("'").append(params[1]).append("'");


        return sqlbd.toString();
    }

    public static String getUsedMobiledataTillNow(String... params) {

        StringBuilder sqlbd = new StringBuilder();
        // Returns one row. When the PlanId has no rows, SQLite's sum() yields NULL rather than 0.
        sqlbd.append("Select sum(").append("TotalMobileUsage").append(")");
        sqlbd.append(" from ");
        sqlbd.append(DailyDataUsageDetail.TableName);
        sqlbd.append(" where ");
        sqlbd.append("PlanId").append("=").append(params[0]);
        return sqlbd.toString();
    }

    public static String getUsedWifidataTillNow(String... params) {

        StringBuilder sqlbd = new StringBuilder();
        sqlbd.append("Select sum(").append("TotalWifiUsage").append(")");
        sqlbd.append(" from ");
        sqlbd.append(DailyDataUsageDetail.TableName);
        sqlbd.append(" where ");
        sqlbd.append("PlanId").append("=").append(params[0]);
        return sqlbd.toString();
    }

    /**
     * Returns both totals in one row, mobile in column 0 and Wi-Fi in column 1, each NULL when the
     * plan has no rows.
     */
    public static String getUsedMob_WifidataTillNow(String... params) {

        StringBuilder sqlbd = new StringBuilder();
        sqlbd.append("Select sum(").append("TotalMobileUsage").append(")")
                .append(",").append("sum(").append("TotalWifiUsage").append(")");
        sqlbd.append(" from ");
        sqlbd.append(DailyDataUsageDetail.TableName);
        sqlbd.append(" where ");
        sqlbd.append("PlanId").append("=").append(params[0]);
        return sqlbd.toString();
    }
}
