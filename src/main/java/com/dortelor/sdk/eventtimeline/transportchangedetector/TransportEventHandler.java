/*
 * Concrete handler that stores a type code and the detector for BaseTransportEventHandler, whose
 * handle dispatches only codes 1, 3 and 4.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector;

final class TransportEventHandler extends BaseTransportEventHandler {

    public final int handlerType;
    final TransportChangeDetector2 detector2;

    public TransportEventHandler(TransportChangeDetector2 detector, com.dortelor.sdk.threading.executors.TaskExecutor2 executor, int handlerType) {
        super(detector, executor);
        this.handlerType = handlerType;
        this.detector2 = detector;
    }
}
