package com.dalsafen.checkdatausage.Operations.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalsafen.checkdatausage.Global.GlobalMethods;
import com.dalsafen.checkdatausage.Operations.Util.AppNotications;
import com.dalsafen.checkdatausage.Operations.Util.PreferenceManager;

public class SkipTodayReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Dismisses the EXEED_ID notification and sets the SkipToday flag. Nothing here ever clears
        // that flag.
        GlobalMethods.ClearNotification(context, AppNotications.EXEED_ID);
        PreferenceManager.getInstance().putBoolean("SkipToday", true);
    }
}
