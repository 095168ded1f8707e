/*
 * Converts an AppForegroundSessionEvent to and from a Thrift protocol stream, with a session id
 * string as field 1 and a state byte as field 2. Both read overloads hand their builder to
 * readStruct, which reads fields until the stop marker, sets the ones it recognises and then
 * builds the event. A field with an unknown id, or a known id with an unexpected wire type, is
 * skipped rather than rejected. write sends the same two fields in id order and then closes the
 * struct.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;

public final class AppForegroundSessionEventAdapter
        implements Adapter
{
    /**
     * Uses a new builder, so each call returns an independent event and no earlier state leaks in.
     */
    @Override
    public final Object read(Protocol paramProtocol)
            throws IOException
    {
        return readStruct(paramProtocol, new AppForegroundSessionEvent.Builder());
    }

    /**
     * The cast requires an AppForegroundSessionEvent.Builder; any other StructBuilder throws
     * ClassCastException before anything is read.
     */
    @Override
    public final Object read(Protocol paramProtocol, StructBuilder paramStructBuilder)
            throws IOException
    {
        return readStruct(paramProtocol, (AppForegroundSessionEvent.Builder)paramStructBuilder);
    }

  @Override
  public final void write(Protocol paramProtocol, Object paramObject)
          throws IOException {
    paramObject = (AppForegroundSessionEvent)paramObject;
    paramProtocol.writeStructBegin("AppForegroundSessionEvent");
    paramProtocol.writeFieldBegin("id", 1, (byte)11);
    // The helper gets the session id for the already opened field 1, plus the name, id and type
    // code 3 (byte) of field 2. The byte written next is therefore the value of field 2.
    ProtocolUtils.writeStringThenBeginField(paramProtocol, ((AppForegroundSessionEvent)paramObject).sessionId, "state", 2, (byte)3);
    paramProtocol.writeByte(((AppForegroundSessionEvent)paramObject).state.byteValue());
    paramProtocol.writeFieldEnd();
    paramProtocol.writeFieldStop();
    paramProtocol.writeStructEnd();
  }

    public static AppForegroundSessionEvent readStruct(Protocol paramProtocol, AppForegroundSessionEvent.Builder paramBuilder)
            throws IOException
    {
        paramProtocol.readStructBegin();
        for (;;)
        {
            FieldMetadata localFieldMetadata = paramProtocol.readFieldBegin();
            byte b1 = localFieldMetadata.typeId;
            // Type id 0 is the Thrift stop marker that ends a struct, so the loop exits without
            // reading a field id.
            if (b1 == 0) {
                break;
            }
            short s = localFieldMetadata.fieldId;
            if (s == 1) {
                // Field 1 is taken only when it arrives as type 11 (string); the same id with
                // another type is skipped, so the session id stays unset.
                if (b1 == 11) {
                    paramBuilder.setSessionId(paramProtocol.readString());
                } else {
                    ProtocolUtil.skip(paramProtocol, b1);
                }
            } else if (s == 2) {
                if (b1 == 3) {
                    paramBuilder.setState(Byte.valueOf(paramProtocol.readByte()));
                } else {
                    ProtocolUtil.skip(paramProtocol, b1);
                }
            } else {
                ProtocolUtil.skip(paramProtocol, b1);
            }
            paramProtocol.readFieldEnd();
        }
        paramProtocol.readStructEnd();
        // The event is built only after the stop marker. If a field id repeats, its setter runs
        // again, so the value read last is the one kept.
        return paramBuilder.build();
    }
}
