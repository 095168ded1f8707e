/*
 * Converts TransportStateOffTheGrid to and from Thrift, with one optional 64-bit field,
 * precedingMovingStartTime, as field 1. Both read overloads share readStruct, which sets that
 * field when it arrives as i64 and skips everything else. write emits the field only when it is
 * non-null, so a struct without it contains just the stop marker.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;

public final class TransportStateOffTheGridAdapter
    implements Adapter
{
    @Override
    public final Object read(Protocol paramProtocol)
            throws IOException
    {
        // A new builder per call keeps each result independent.
        return readStruct(paramProtocol, new TransportStateOffTheGrid.Builder());
    }
  
  @Override
  public final Object read(Protocol paramProtocol, StructBuilder paramStructBuilder)
    throws IOException
  {
    // Fails with ClassCastException unless the builder is a TransportStateOffTheGrid.Builder.
    return readStruct(paramProtocol, (TransportStateOffTheGrid.Builder)paramStructBuilder);
  }
  
  @Override
  public final void write(Protocol paramProtocol, Object paramObject)
    throws IOException
  {
    paramObject = (TransportStateOffTheGrid)paramObject;
    paramProtocol.writeStructBegin("TransportStateOffTheGrid");
    // When the time is null the field is left out entirely, and a reader's builder keeps it unset.
    if (((TransportStateOffTheGrid)paramObject).precedingMovingStartTime != null)
    {
      // Type 10 is i64; the helper gets the Long and the protocol to write the value.
      paramProtocol.writeFieldBegin("preceding_moving_start_time", 1, (byte)10);
      ProtocolUtils.writeLongValue(((TransportStateOffTheGrid)paramObject).precedingMovingStartTime, paramProtocol);
    }
    paramProtocol.writeFieldStop();
    paramProtocol.writeStructEnd();
  }
  
  public static TransportStateOffTheGrid readStruct(Protocol paramProtocol, TransportStateOffTheGrid.Builder paramBuilder)
    throws IOException
  {
    paramProtocol.readStructBegin();
    for (;;)
    {
      FieldMetadata localFieldMetadata = paramProtocol.readFieldBegin();
      byte b = localFieldMetadata.typeId;
      if (b == 0) {
        break;
      }
      // Only field id 1 is recognised; all other ids are skipped by wire type.
      if (localFieldMetadata.fieldId == 1)
      {
        if (b == 10) {
          // The i64 value is boxed with Long.valueOf. Field 1 with any type other than 10 is
          // skipped, so the time stays unset.
          paramBuilder.setPrecedingMovingStartTime(Long.valueOf(paramProtocol.readI64()));
        } else {
          ProtocolUtil.skip(paramProtocol, b);
        }
      }
      else {
        ProtocolUtil.skip(paramProtocol, b);
      }
      paramProtocol.readFieldEnd();
    }
    paramProtocol.readStructEnd();
    // Built after the stop marker; with no field 1 present, the builder's time is never set.
    return paramBuilder.build();
  }
}
