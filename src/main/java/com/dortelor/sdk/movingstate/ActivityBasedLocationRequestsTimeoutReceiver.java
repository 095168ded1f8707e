/*
 * An alarm receiver that, when its named alarm fires, looks up the ActivityBasedLocationManager
 * through the injector and tells it that its location requests have timed out.
 */
package com.dortelor.sdk.movingstate;

import android.content.Context;
import android.content.Intent;

import com.dortelor.sdk.alarm.AlarmReceiver;
import com.dortelor.sdk.inject.Injector;

public class ActivityBasedLocationRequestsTimeoutReceiver extends AlarmReceiver {
    public static final String ALARM_NAME = "ActivityBasedLocationRequestsTimeout";

    @Override
    public void onAlarm(Context context, Intent intent, long scheduledTimestamp) {
        Injector.get(ActivityBasedLocationManager.class).onRequestsTimeout();
    }

    @Override
    public String getAlarmName() {
        return ALARM_NAME;
    }
}
