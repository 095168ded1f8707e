/*
 * Converts each transport-classification event into a TransportClassification for the listener
 * stored on OnDeviceDebug. Byte mode codes in the event's probability map become readable labels.
 * One label is chosen from detectedMode, or else from the highest confidence, and the result is
 * posted through HandlerUtils as a TransportClassificationRunnable. Events that arrive while no
 * listener is set are dropped.
 */
package com.dortelor.sdk.ondevice.api;

import com.dortelor.core.model.events.DataResponseFieldMarshaller;
import com.dortelor.sdk.TestAppOnly;
import com.dortelor.sdk.eventtimeline.transportclassification.api.TransportClassificationEventListener;
import com.dortelor.sdk.events.EventContext;
import com.dortelor.sdk.events.EventHandler;
import com.dortelor.sdk.threading.handlers.HandlerUtils;

import java.util.HashMap;
import java.util.Map;

@TestAppOnly
final class TransportClassificationEventHandler extends EventHandler<DataResponseFieldMarshaller> {

    final OnDeviceDebug debug;

    public TransportClassificationEventHandler(OnDeviceDebug debug, com.dortelor.sdk.threading.executors.ClassificationExecutor executor) {
        super(executor, "OnDeviceDebug");
        this.debug = debug;
    }

    /**
     * Any code not listed here gives "Unrecognized type"; for example, 8 and 9 both get that
     * label.
     */
    private static String transportName(Byte b) {
        if (b.byteValue() == 3) {
            return "Bicycle";
        } else if (b.byteValue() == 13) {
            return "Walking";
        } else if (b.byteValue() == 5) {
            return "Train";
        } else if (b.byteValue() == 6) {
            return "Tram";
        } else if (b.byteValue() == 2) {
            return "Car";
        } else if (b.byteValue() == 12) {
            return "Idle";
        } else if (b.byteValue() == 7) {
            return "Bus";
        } else if (b.byteValue() == 11) {
            return "Running";
        } else if (b.byteValue() == 4) {
            return "On Foot";
        } else if (b.byteValue() == 14) {
            return "Vehicle";
        } else if (b.byteValue() == 15) {
            return "Rail";
        } else if (b.byteValue() == 16) {
            return "Motorcycle";
        } else if (b.byteValue() == 1) {
            return "Unknown";
        }
        return "Unrecognized type";
    }

    @Override
    public final void handle(EventContext<DataResponseFieldMarshaller> context) {
        // The listener is captured here, so the posted runnable still calls it even if it is
        // cleared before the runnable runs.
        TransportClassificationEventListener listener = debug.mTCEventListener;
        if (listener != null) {
            Map<Byte, Byte> confidences = context.getEvent().probabilities;

            HashMap<String, Integer> map = new HashMap<>();
            // Labels become the new keys, so two codes with the same label keep only the value
            // that comes later in HashMap order.
            for (Map.Entry<Byte, Byte> entry : confidences.entrySet()) {
                map.put(transportName(entry.getKey()), (int) entry.getValue().byteValue());
            }

            Byte detected = context.getEvent().detectedMode;
            String transportLabel = "";
            if (detected == null) {
                // No explicit mode: take the entry with the highest confidence
                int max = 0;
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    // The max == 0 test lets the first entry win outright, and later entries keep
                    // replacing it while max is zero. Ties keep the earlier entry. For example,
                    // {Bicycle=40, Car=55} picks Car, and an empty map leaves the label empty.
                    if (max == 0 || entry.getValue().intValue() > max) {
                        max = entry.getValue().intValue();
                        transportLabel = entry.getKey();
                    }
                }
            } else {
                // An explicit mode overrides the confidences; for example, 5 yields "Train"
                // whatever the map holds.
                transportLabel = transportName(detected);
            }

            long timestamp = context.getTimestamp();
            HandlerUtils.post(new TransportClassificationRunnable(listener, timestamp, transportLabel, map));
        }
    }
}
