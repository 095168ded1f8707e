/*
 * Round-trips a thrifty Event with a union property through the compact protocol over one
 * in-memory buffer. It also checks that the property union refuses to build with no member set.
 * The write appends to the buffer and the read consumes from it.
 */
package com.dortelor.core.model.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.microsoft.thrifty.protocol.CompactProtocol;
import com.microsoft.thrifty.transport.BufferTransport;

import org.junit.Test;

import okio.Buffer;

public class EventAdapterTest {

    @Test
    public void eventWithItsPropertyUnionReadsBackEqual() throws Exception {
        EventProperty property = new EventProperty.Builder()
                .set(new ANREvent.ANREventBuilder().setThreadDump("main: blocked").build())
                .build();
        Event event = new Event.EventBuilder()
                .setIngestionTime(1_700_000_000_000L)
                .setEventTime(1_700_000_000_500L)
                .setEventProperty(property)
                .setEventId(42L)
                .build();
        // Shared by writer and reader: the read picks up exactly the bytes the write appended.
        Buffer buffer = new Buffer();

        Event.ADAPTER.write(new CompactProtocol(new BufferTransport(buffer)), event);
        Event read = Event.ADAPTER.read(new CompactProtocol(new BufferTransport(buffer)));

        assertEquals(event, read);
        // The union's ANR member survives with its thread dump text.
        assertEquals("main: blocked", read.eventProperty.anrEvent.threadDump);
    }

    @Test
    public void propertyUnionNeedsExactlyOneEvent() {
        // An empty union builder fails with IllegalStateException rather than building an empty
        // property.
        assertThrows(IllegalStateException.class, () -> new EventProperty.Builder().build());
    }
}
