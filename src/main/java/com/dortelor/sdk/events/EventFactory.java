package com.dortelor.sdk.events;

import com.dortelor.core.model.events.Event;
import com.microsoft.thrifty.protocol.CompactProtocol;
import com.microsoft.thrifty.transport.BufferTransport;

import java.io.IOException;

import okio.Buffer;

/**
 * Turns the SDK's events into the thrift bytes they are stored as, and stored events back into
 * events.
 */
public class EventFactory {

    public byte[] encode(Event event) {
        Buffer buffer = new Buffer();
        try {
            Event.ADAPTER.write(new CompactProtocol(new BufferTransport(buffer)), event);
        } catch (IOException e) {
            throw new IllegalStateException("An event can't be written to memory", e);
        }
        return buffer.readByteArray();
    }

    /**
     * The stored event, or null when its bytes can't be read as one.
     */
    public Event decode(EventStore.StoredEvent storedEvent) {
        Buffer buffer = new Buffer().write(storedEvent.getData());
        try {
            return Event.ADAPTER.read(new CompactProtocol(new BufferTransport(buffer)));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
