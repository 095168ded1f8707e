/*
 * Round-trips OnDeviceFunctionalityToggles through the binary protocol with its default settings.
 * The two toggles hold opposite values, TRUE and FALSE. Equality therefore fails if a read puts
 * either value into the other's field.
 */
package com.dortelor.core.model.thrift;

import static org.junit.Assert.assertEquals;

import com.microsoft.thrifty.protocol.BinaryProtocol;
import com.microsoft.thrifty.transport.BufferTransport;

import org.junit.Test;

import okio.Buffer;

public class OnDeviceFunctionalityTogglesAdapterTest {

    @Test
    public void venueAndGisTileTogglesReadBackIntoTheirOwnFields() throws Exception {
        OnDeviceFunctionalityToggles toggles = new OnDeviceFunctionalityToggles.Builder()
                .setIsVenueTileDownloadingEnabled(ThriftBool.TRUE)
                .setIsGisTileDownloadingEnabled(ThriftBool.FALSE)
                .build();
        Buffer buffer = new Buffer();

        OnDeviceFunctionalityToggles.ADAPTER.write(new BinaryProtocol(new BufferTransport(buffer)), toggles);
        OnDeviceFunctionalityToggles read = OnDeviceFunctionalityToggles.ADAPTER.read(new BinaryProtocol(new BufferTransport(buffer)));

        assertEquals(toggles, read);
    }
}
