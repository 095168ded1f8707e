/*
 * Builds a TransportClassification from the timestamp, the label and the label-to-confidence map
 * captured by the handler, and hands it to the listener when run.
 */
package com.dortelor.sdk.ondevice.api;

import com.dortelor.sdk.eventtimeline.transportclassification.api.TransportClassification;
import com.dortelor.sdk.eventtimeline.transportclassification.api.TransportClassificationEventListener;

import java.util.HashMap;
import java.util.Map;

final class TransportClassificationRunnable implements Runnable {
    final TransportClassificationEventListener listener;
    final long timestamp;
    final String transportType;
    final Map details;

    /**
     * details is kept by reference; the handler builds a new map for each event and does not touch
     * it after posting.
     */
    public TransportClassificationRunnable(TransportClassificationEventListener listener, long timestamp, String transportType, HashMap details) {
        this.listener = listener;
        this.timestamp = timestamp;
        this.transportType = transportType;
        this.details = details;
    }

    @Override
    public final void run() {
        String transportType = this.transportType;
        Map details = this.details;
        long timestamp = this.timestamp;

        // The classification is built on the thread that runs this Runnable, not the one that
        // created it.
        TransportClassification classification = new TransportClassification(timestamp, transportType, details);
        listener.onNewClassificationEvent(classification);
    }
}
