/*
 * Runs a service as a foreground service. startService launches it, onServiceStarted promotes it
 * with the subclass's in-progress notification under the fixed NOTIFICATION_ID, and
 * onServiceStopped removes that notification. The service must call onServiceStarted promptly,
 * because Android requires startForeground after startForegroundService.
 */
package com.jallatec.mymobile.android.common;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

public abstract class GlobalForegroundServiceHandler {

  public static final int NOTIFICATION_ID = 10;
  protected Context context;

  public PendingIntent getPendingIntent(int requestCode, Intent intent) {
    // By default, a matching pending intent gets its extras replaced, and it cannot be altered by
    // its receiver.
    return getPendingIntent(requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  public PendingIntent getPendingIntent(int requestCode, Intent intent, int flags) {
    return PendingIntent.getForegroundService(context, requestCode, intent, flags);
  }

  public GlobalForegroundServiceHandler(Context context) {
    this.context = context;
  }

  public void onServiceStarted(Service service) {
    service.startForeground(NOTIFICATION_ID, getInProgressForegroundNotification());
  }

  public void onServiceStopped(Service service) {
    service.stopForeground(true);
  }

  public void startService(Intent intent){
    context.startForegroundService(intent);
  }

  public abstract Notification getInProgressForegroundNotification();

}
