package com.dortelor.sdk.eventtimeline.transportchangedetector;

import com.dortelor.sdk.eventtimeline.thrift.ThriftStore;

/**
 * What the transport states need from their detector: the factory of the timeline events they
 * stand for.
 */
public interface TransportChangeDetector {
    ThriftStore getEventFactory();
}
