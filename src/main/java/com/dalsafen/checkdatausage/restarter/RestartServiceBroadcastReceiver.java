package com.dalsafen.checkdatausage.restarter;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the background refresh to the JobScheduler, on GlobalVariable.RESTART_INTENT and from
 * GlobalMethods.SetDataStatistics.
 */
public class RestartServiceBroadcastReceiver extends BroadcastReceiver {
    private static final int JOB_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        scheduleJob(context);
    }

    /**
     * The job runs as soon as the system lets it; scheduling it again replaces the pending one.
     */
    public static void scheduleJob(Context context) {
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, DataRefreshJobService.class))
                .setOverrideDeadline(0)
                .build();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(job);
    }
}
