package com.dortelor.sdk.eventtimeline.transportclassification.api;

/**
 * Hears of each new result of the on-device transport classifier.
 */
public interface TransportClassificationEventListener {
    void onNewClassificationEvent(TransportClassification classification);
}
