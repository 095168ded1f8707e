/*
 * Adapts the detector into the TransportChangeDetector context given to states, exposing only its
 * thrift store through getEventFactory.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector;

final class ThriftStoreProvider implements TransportChangeDetector {
    final TransportChangeDetector2 detector;

    public ThriftStoreProvider(TransportChangeDetector2 detector) {
        this.detector = detector;
    }

    @Override
    public final com.dortelor.sdk.eventtimeline.thrift.ThriftStore getEventFactory() {
        return TransportChangeDetector2.getThriftStore(detector);
    }
}
