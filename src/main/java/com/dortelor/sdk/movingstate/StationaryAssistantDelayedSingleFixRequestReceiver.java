/*
 * An alarm receiver that, when fired, asks for a single location fix for detections, but only if
 * the device state provider reports that location is available in the background; otherwise the
 * alarm does nothing.
 */
package com.dortelor.sdk.movingstate;

import android.content.Context;
import android.content.Intent;

import com.dortelor.sdk.alarm.AlarmReceiver;
import com.dortelor.sdk.devicestate.DeviceStateProvider;
import com.dortelor.sdk.events.ControlMessage;
import com.dortelor.sdk.events.EventBus;
import com.dortelor.sdk.events.controlmessageextras.StartLocationFixRequest;
import com.dortelor.sdk.inject.Injector;
import com.dortelor.sdk.services.ServiceForegroundMode;

public class StationaryAssistantDelayedSingleFixRequestReceiver extends AlarmReceiver {

    public static final String NAME = "StationaryAssistantDelayedSingleFixRequestReceiver";

    @Override
    public void onAlarm(Context context, Intent intent, long scheduledTimestamp) {
        if (Injector.get(DeviceStateProvider.class).isLocationAvailableInBackground()) {
            // The request is posted on the event bus as a LOCATION_FIX_START control message, so
            // whichever handler takes that message performs the fix, with foreground mode O_ONLY.
            StartLocationFixRequest request = StartLocationFixRequest.create(
                    "StationaryAssistantSingleFixRequest",
                    ServiceForegroundMode.O_ONLY,
                    StartLocationFixRequest.Purpose.DETECTIONS);
            Injector.get(EventBus.class).post(ControlMessage.LOCATION_FIX_START, request);
        }
    }

    @Override
    public String getAlarmName() {
        return "StationaryAssistantReceiver";
    }
}
