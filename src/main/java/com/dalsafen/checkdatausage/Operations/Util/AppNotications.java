/*
 * Builds the app's notifications: a daily-limit alert with a skip-for-today action, a plan-expiry
 * alert, and a status notification that shows two byte values labelled Mobile and Wifi in custom
 * views. The two alerts are static and post immediately. Both use EXEED_ID as their channel id
 * string and as their notification id, so either one replaces the other. setNotification is an
 * instance method that only builds and returns the status notification, caching its tap intent on
 * the instance. The private helpers each wrap an Intent to an activity or receiver in a
 * PendingIntent with request code 0.
 */
package com.dalsafen.checkdatausage.Operations.Util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.dalsafen.checkdatausage.Global.GlobalMethods;
import com.dalsafen.checkdatausage.Operations.receiver.DataAlarmReceiver;
import com.dalsafen.checkdatausage.Operations.receiver.SkipTodayReceiver;
import com.dalsafen.checkdatausage.R;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.HomeActivity;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.NoPlanActionActivity;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.RepeatPlanActivity;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.SplashActivity;

public class AppNotications {

    public AppNotications(){

    }
    public static final int NOTIFICATION_ID = 1337;

    /**
     * Built on the first setNotification call and reused by later calls on the same instance, so a
     * new instance builds its own.
     */
    private  PendingIntent notificationPendingIntent=null;
    public static final int EXEED_ID = 200;
    public static void NotifyExceedLimit (Context context)
    {


        Log.e("check_data_limit_in_service_8","check_data_limit_in_service_8");


        // Passes EXEED_ID to GlobalMethods.ClearNotification before posting under the same id. A
        // plan-expiry alert also uses that id.
        GlobalMethods.ClearNotification(context,EXEED_ID);

        String strTitle = context.getResources().getString(R.string.notify_dailylimit_exceed_hdr);
        String strDetail = context.getResources().getString(R.string.notify_dailylimit_exceed_dtl);


        Notification.Builder builder = null;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating a channel that already exists does not change
        // its importance, so the first IMPORTANCE_HIGH setting sticks. Older releases fall through
        // to the channel-less builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(String.valueOf(EXEED_ID), context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, String.valueOf(EXEED_ID));
        }
        if (builder == null)
            builder = new Notification.Builder(context);

        // The skip action sends a broadcast to SkipTodayReceiver through getSkipTodayIntent.
        Notification.Action action1 = new Notification.Action.Builder(R.drawable.ic_skip, context.getResources().getString(R.string.skipfortoday), getSkipTodayIntent(context)).build();



        Intent intent = new Intent(context,SplashActivity.class);
        // ACTION_MAIN with CATEGORY_LAUNCHER gives the intent the same shape as a launcher tap on
        // SplashActivity.
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        int flag= Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT;

        intent.addFlags(flag);

        // From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is passed there
        // and FLAG_UPDATE_CURRENT on older releases.
        PendingIntent intentBrowser = Build.VERSION.SDK_INT>=31? PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_MUTABLE)
                : PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);





        // Ongoing keeps the alert from being swiped away, while auto-cancel still removes it when
        // the content intent is tapped.
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(strTitle)
                .setContentText(strDetail)
                .addAction(action1)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true).setOngoing(true)

                .setContentIntent(intentBrowser);

        Notification notification = builder.build();
        // Priority is read only before API 26. From API 26 the channel importance governs instead.
        notification.priority = Notification.PRIORITY_LOW;
        notificationManager.notify(EXEED_ID, notification);

        // Don't notify again for the next hour
        PreferenceManager.getInstance().putLong("NextNotiTime",System.currentTimeMillis()+(60*60*1000));



    }
    public static void NotifyPlanExpiry (Context context)
    {

        String strTitle = context.getResources().getString(R.string.plan_expiry_hdr);
        String strDetail = context.getResources().getString(R.string.plan_expiry_dtl);


        Notification.Builder builder = null;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(String.valueOf(EXEED_ID), context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, String.valueOf(EXEED_ID));
        }
        if (builder == null)
            builder = new Notification.Builder(context);



        Intent intent = new Intent(context,SplashActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // CLEAR_TOP with NEW_TASK brings SplashActivity up in its task and closes any activities
        // above it, unlike the limit alert's SINGLE_TOP launch.
        int flag= Intent.FLAG_ACTIVITY_CLEAR_TOP
                |Intent.FLAG_ACTIVITY_NEW_TASK;


        intent.addFlags(flag);



        PendingIntent intentBrowser = Build.VERSION.SDK_INT>=31? PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_MUTABLE)
                : PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);




        // Unlike NotifyExceedLimit, this alert has no action button and does not update
        // NextNotiTime.
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(strTitle)
                .setContentText(strDetail)
                .setAutoCancel(true).setContentIntent(intentBrowser).setOngoing(true);

        Notification notification = builder.build();
        // Adds FLAG_ONGOING_EVENT to the flags the builder set, keeping auto-cancel on tap.
        notification.flags|=Notification.FLAG_ONGOING_EVENT;
        notification.priority = Notification.PRIORITY_LOW;
        notificationManager.notify(EXEED_ID, notification);



    }

    private static PendingIntent getHomeIntent(Context _c){
        Intent intent = new Intent(_c,HomeActivity.class);
        // The FromNoti extra lets the opened activity tell a notification launch from a normal
        // one.
        intent.putExtra("FromNoti",true);
        int flag= Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT;

        intent.addFlags(flag);
        // With request code 0 and FLAG_UPDATE_CURRENT, an existing PendingIntent for an equal
        // intent is reused and its extras are replaced.
        PendingIntent intbrowser = PendingIntent.getActivity(_c,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        return intbrowser;
    }

    /**
     * Follows the same pattern as getHomeIntent but opens RepeatPlanActivity and adds no FromNoti
     * extra.
     */
    private static PendingIntent getRepeatPlanIntent(Context _c){

        Intent intent = new Intent(_c, RepeatPlanActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        int flag= Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT;

        intent.addFlags(flag);

        PendingIntent intbrowser = PendingIntent.getActivity(_c,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        return intbrowser;
    }

    private static PendingIntent getNoPlanIntent(Context _c){

        Intent intent = new Intent(_c, NoPlanActionActivity.class);
        intent.putExtra("FromNoti",true);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        int flag= Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT;

        intent.addFlags(flag);
        PendingIntent intbrowser = PendingIntent.getActivity(_c,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        return intbrowser;


    }

    private static PendingIntent getRefreshIntent(Context _c){


        PendingIntent intbrowser=null;
        try {
            Intent intent = new Intent(_c, DataAlarmReceiver.class);
            intent.setAction("FromNoti");
            int flag = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT;

            intent.addFlags(flag);
            // Before API 31, FLAG_ONE_SHOT lets the PendingIntent fire only once, after which it
            // is cancelled. A rebuilt status notification gets a new one. If any exception occurs,
            // the result stays null.
            intbrowser= Build.VERSION.SDK_INT>=31?PendingIntent.getBroadcast(_c,0,intent,PendingIntent.FLAG_MUTABLE)
                    :PendingIntent.getBroadcast(_c,0,intent,PendingIntent.FLAG_ONE_SHOT);

        }catch (Exception e){
            e.printStackTrace();
        }

        return intbrowser;
    }

    private static PendingIntent getSkipTodayIntent(Context _c){


        Intent intent = new Intent(_c, SkipTodayReceiver.class);
        intent.setAction("FromNoti");
        int flag= Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT;

        intent.addFlags(flag);
        // getRefreshIntent also uses request code 0, but the target receivers differ, so the two
        // PendingIntents stay separate.
        PendingIntent broadcast = Build.VERSION.SDK_INT>=31? PendingIntent.getBroadcast(_c,0,intent,PendingIntent.FLAG_MUTABLE)
                :PendingIntent.getBroadcast(_c,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        return broadcast;
    }

    public Notification setNotification(Context mContext, String strPlan, long unusedbal, long unusedwifibal, int icon){


        // Both values are formatted by FileSize.getReadableFileSize and shown in both layouts.
        String mobile="Mobile: "+  FileSize.getReadableFileSize(unusedbal);
        String wifi="Wifi: "+  FileSize.getReadableFileSize(unusedwifibal);

        // Tapping the status notification or its open-app view starts SplashActivity with
        // CLEAR_TOP and SINGLE_TOP, reusing an instance already at the top of its task.
        if (notificationPendingIntent == null) {
            Intent notoficationIntent = new Intent(mContext, SplashActivity.class);
            notoficationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);

            notificationPendingIntent = Build.VERSION.SDK_INT>=31?PendingIntent.getActivity(mContext, 0, notoficationIntent,
                    PendingIntent.FLAG_MUTABLE) :PendingIntent.getActivity(mContext, 0, notoficationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

        }

        // The refresh and open-app buttons are wired only on this view, the one set as the big
        // content view; views2 is the collapsed view.
        RemoteViews views = new RemoteViews(mContext.getPackageName(),R.layout.notification_custom_view);
        views.setOnClickPendingIntent(R.id.refreshme,getRefreshIntent(mContext));
        views.setOnClickPendingIntent(R.id.openapp,notificationPendingIntent);
        views.setTextViewText(R.id.m,mobile);
        views.setTextViewText(R.id.w,wifi);

        RemoteViews views2 = new RemoteViews(mContext.getPackageName(),R.layout.notification_custom_view);
        views2.setTextViewText(R.id.m,mobile);
        views2.setTextViewText(R.id.w,wifi);

        NotificationManager mNotificationManager =
                (NotificationManager)mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = null;
        String CHANNEL_ID;
        // On API 26 and later the channel id is the package name with IMPORTANCE_LOW, so the
        // status notification posts quietly and PRIORITY_MAX below takes effect only on older
        // releases.
        if(Build.VERSION.SDK_INT >=26){
            CHANNEL_ID = mContext.getPackageName();
            CharSequence name = "Permanent Notification";
            String Description = "I would like to receive travel alerts and notifications for:";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription(Description);

            builder = new NotificationCompat.Builder(mContext,CHANNEL_ID);

            // The builder is created before the channel is registered. The channel only has to
            // exist when the notification is posted.
            if (mNotificationManager != null)
                mNotificationManager.createNotificationChannel(mChannel);
        }else{
            CHANNEL_ID = "channel";
            builder = new NotificationCompat.Builder(mContext,CHANNEL_ID);
        }


        // DecoratedCustomViewStyle wraps the custom views in the system header with the icon and
        // title, using views2 when collapsed and views when expanded. The notification is
        // returned, not posted, so the caller must post or attach it.
        Notification notification = builder
                .setSmallIcon(icon)
                .setContentTitle(strPlan)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(views2)
                .setCustomBigContentView(views)

                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(notificationPendingIntent)
                .build();

        return notification;
    }



}
