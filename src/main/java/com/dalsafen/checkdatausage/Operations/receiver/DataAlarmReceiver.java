/*
 * On every broadcast it receives, calls GlobalMethods.SetDataStatistics with the receiving context
 * and ignores the intent's action and extras.
 */
package com.dalsafen.checkdatausage.Operations.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalsafen.checkdatausage.Global.GlobalMethods;

public class DataAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        GlobalMethods.SetDataStatistics(context);
    }
}
