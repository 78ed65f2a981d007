/*
 * A static helper that returns a new Notification.Builder for the given context and notification
 * channel ID.
 */
package com.dalsafen.checkdatausage.Operations.Util;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationHelper {

  public static Notification.Builder createNotificationBuilder(Context context, String channelID ){
    return new Notification.Builder(context,channelID);
  }
}
