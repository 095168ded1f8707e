/*
 * Tests the AppStatus thrifty adapter over the binary protocol. A fully set struct written to a
 * buffer reads back equal and leaves the buffer empty. A hand-written struct whose enum field
 * holds an undefined value fails the read with a protocol error. protocolOver gives writer and
 * reader the same protocol settings over the same buffer.
 */
package com.dortelor.core.model.thrift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.BinaryProtocol;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.transport.BufferTransport;

import org.junit.Test;

import okio.Buffer;

public class AppStatusAdapterTest {

    /**
     * The same two -1 arguments are used for writing and reading, so both sides agree.
     */
    private static Protocol protocolOver(Buffer buffer) {
        return new BinaryProtocol(new BufferTransport(buffer), -1L, -1L);
    }

    @Test
    public void writtenStructReadsBackEqual() throws Exception {
        AppStatus status = new AppStatus.Builder()
                .setLocationAuthorizationStatus((byte) 3)
                .setIsPreciseLocationPermissionGranted(ThriftBool.TRUE)
                .setIsActivityRecognitionPermissionGranted(ThriftBool.FALSE)
                .setAndroidAppStandbyBucket((byte) 10)
                .setIsBackgroundRefreshEnabled(ThriftBool.TRUE)
                .build();
        Buffer buffer = new Buffer();

        AppStatus.ADAPTER.write(protocolOver(buffer), status);
        AppStatus read = AppStatus.ADAPTER.read(protocolOver(buffer));

        assertEquals(status, read);
        // Empty buffer: the reader consumed exactly the bytes written, no more and no less.
        assertEquals(0, buffer.size());
    }

    @Test
    public void unknownEnumValueFailsTheRead() throws Exception {
        Buffer buffer = new Buffer();
        Protocol out = protocolOver(buffer);
        out.writeStructBegin("AppStatus");
        // Field id 2 with Thrift type 8 (i32) and the value 7, which the test expects the adapter
        // to reject as no ThriftBool value.
        out.writeFieldBegin("is_precise_location_permission_granted", 2, (byte) 8);
        out.writeI32(7);
        out.writeFieldEnd();
        // The field stop ends the struct, so the only content is the bad field.
        out.writeFieldStop();
        out.writeStructEnd();

        ThriftException e = assertThrows(ThriftException.class, () -> AppStatus.ADAPTER.read(protocolOver(buffer)));
        // The failure is reported as a protocol error kind, not another exception type.
        assertEquals(ThriftException.Kind.PROTOCOL_ERROR, e.kind);
    }
}
