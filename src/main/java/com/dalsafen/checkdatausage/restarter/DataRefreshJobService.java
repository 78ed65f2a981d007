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
 * The background refresh: today's figures, yesterday's row, and the usage notification while
 * NOTI_PLAN is on.
 */
public class DataRefreshJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        GlobalMethods.RefreshDatauseDetail(this, false);
        GlobalMethods.FillDBforlastday(this);
        if (PreferenceManager.getInstance().getBoolean("NOTI_PLAN")) {
            PlanDetail plan = PlanDetail.getPlanDetailObjectByQry(this, DBQueries.getValidPlanQuery_date_isActive(DateUtill.getDateTime()));
            String title = getString(R.string.noplanyet);
            long left = 0;
            if (plan != null) {
                title = getString(R.string.your_plan) + " " + plan.getDataQty() + " "
                        + getResources().getStringArray(R.array.data_Units)[plan.getDataUnit()];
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
        return false;
    }
}
