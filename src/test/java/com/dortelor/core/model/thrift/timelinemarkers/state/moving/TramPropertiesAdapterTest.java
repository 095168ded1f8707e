/*
 * Round-trips a TramProperties with a three-entry string map through the binary protocol. The test
 * checks that every entry comes back and that the buffer is fully consumed afterwards.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.moving;

import static org.junit.Assert.assertEquals;

import com.microsoft.thrifty.protocol.BinaryProtocol;
import com.microsoft.thrifty.transport.BufferTransport;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import okio.Buffer;

public class TramPropertiesAdapterTest {

    @Test
    public void metadataMapReadsBackEntryByEntry() throws Exception {
        Map<String, String> metadata = new HashMap<>();
        metadata.put("line", "26");
        metadata.put("operator", "city");
        metadata.put("direction", "north");
        TramProperties properties = new TramProperties.Builder().setMetadata(metadata).build();
        Buffer buffer = new Buffer();

        TramProperties.ADAPTER.write(new BinaryProtocol(new BufferTransport(buffer), -1L, -1L), properties);
        TramProperties read = TramProperties.ADAPTER.read(new BinaryProtocol(new BufferTransport(buffer), -1L, -1L));

        // Map equality ignores entry order, so only keys and values must match.
        assertEquals(metadata, read.metadata);
        // Nothing left in the buffer: the reader consumed exactly the written map.
        assertEquals(0, buffer.size());
    }
}
