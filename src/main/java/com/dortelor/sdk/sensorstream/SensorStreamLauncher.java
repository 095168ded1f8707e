/*
 * Control handler, run through the given task executor, that passes sensor start and stop control
 * messages to the stream manager.
 */
package com.dortelor.sdk.sensorstream;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortelor.sdk.events.ControlHandler;
import com.dortelor.sdk.events.ControlMessage;
import com.dortelor.sdk.events.controlmessageextras.SensorsStartExtras;
import com.dortelor.sdk.events.controlmessageextras.SensorsStopExtras;
import com.dortelor.sdk.threading.executors.TaskExecutor2;

final class SensorStreamLauncher extends ControlHandler {

    final SensorStreamManager manager;

    public SensorStreamLauncher(SensorStreamManager manager, TaskExecutor2 taskExecutor) {
        super(taskExecutor, "SensorStreamLauncher");
        this.manager = manager;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public final void handle(@NonNull ControlMessage controlMessage, @Nullable Object o) {
        SensorStreamManager manager = this.manager;
        // A message is acted on only when its extras have the matching type; a null or mismatched
        // extra, or any other control message, is silently ignored.
        if (controlMessage == ControlMessage.SENSORS_START && o instanceof SensorsStartExtras) {
            SensorStreamManager.startSensors(manager, (SensorsStartExtras)o);
        } else if (controlMessage == ControlMessage.SENSORS_STOP && o instanceof SensorsStopExtras) {
            SensorStreamManager.stopSensors(manager, (SensorsStopExtras)o);
        }
    }
}
