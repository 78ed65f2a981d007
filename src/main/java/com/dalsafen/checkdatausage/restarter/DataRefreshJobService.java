/*
 * Runs all its work synchronously inside onStartJob and returns false, so each run counts as
 * finished when the method returns. The notification's title and remaining amount come from the
 * user's plan valid today, and its wifi figure from DataController.
 */
package com.dalsafen.checkdatausage.restarter;

import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import com.dalsafen.checkdatausage.Global.GlobalMethods;
import com.dalsafen.checkdatausage.Operations.Util.AppNotications;
import com.dalsafen.checkdatausage.Operations.Util.DBQueries;
import com.dalsafen.checkdatausage.Operations.Util.DataController;
import com.dalsafen.checkdatausage.Operations.Util.DateUtill;
import com.dalsafen.checkdatausage.Operations.Util.PreferenceManager;
import com.dalsafen.checkdatausage.R;
import com.dalsafen.checkdatausage.UI.Model.PlanDetail;

/**
 * The background refresh: yesterday's row, today's figures, and the usage notification with the
 * user's plan while NOTI_PLAN is on.
 */
public class DataRefreshJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        // Yesterday's row first, so that the till-date figures of a new day's first run count it.
        GlobalMethods.FillDBforlastday(this);
        GlobalMethods.RefreshDatauseDetail(this, false);
        if (PreferenceManager.getInstance().getBoolean("NOTI_PLAN")) {
            PlanDetail plan = PlanDetail.getPlanDetailObjectByQry(this, DBQueries.getUserValidPlanQuery_date_IsDefault_isActive(DateUtill.getDateTime()));
            String title = getString(R.string.noplanyet);
            // Without a user plan the title says there is none and 0 is left.
            long left = 0;
            if (plan != null) {
                title = getString(R.string.your_plan) + " " + plan.getDataQty() + " "
                        + getResources().getStringArray(R.array.data_Units)[plan.getDataUnit()];
                // Plan size in bytes less mobile use till date, never below 0: a 2 GB plan with 3
                // GB used shows 0 left.
                left = Math.max(0, GlobalMethods.ConvertQtyToLong(plan.getDataQty(), plan.getDataUnit()) - DataController.getInstance().mTotal_tillDate);
            }
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(AppNotications.NOTIFICATION_ID, new AppNotications().setNotification(this, title, left,
                    DataController.getInstance().wTotal_tillDate, R.mipmap.ic_launcher));
        } else {
            GlobalMethods.ClearNotification(this, AppNotications.NOTIFICATION_ID);
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false asks for no retry of a stopped run.
        return false;
    }
}
