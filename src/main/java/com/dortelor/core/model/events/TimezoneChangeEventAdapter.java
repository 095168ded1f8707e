/*
 * Converts TimezoneChangeEvent to and from Thrift, with a 16-bit timezone value as field 1 and an
 * optional string id as field 2. Both read overloads delegate to readStruct, which fills the
 * builder and skips unknown ids or fields with the wrong type, then builds once the stop marker is
 * read. write always emits field 1 and emits field 2 only when timezoneId is non-null.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;

public final class TimezoneChangeEventAdapter
  implements Adapter
{
  @Override
  public final Object read(Protocol paramProtocol)
    throws IOException
  {
    // Each plain read starts from a new builder.
    return readStruct(paramProtocol, new TimezoneChangeEvent.TimezoneChangeEventBuilder());
  }
  
  @Override
  public final Object read(Protocol paramProtocol, StructBuilder paramStructBuilder)
    throws IOException
  {
    // The caller's builder must be a TimezoneChangeEventBuilder, otherwise ClassCastException.
    return readStruct(paramProtocol, (TimezoneChangeEvent.TimezoneChangeEventBuilder)paramStructBuilder);
  }
  
  @Override
  public final void write(Protocol paramProtocol, Object paramObject)
    throws IOException
  {
    paramObject = (TimezoneChangeEvent)paramObject;
    paramProtocol.writeStructBegin("TimezoneChangeEvent");
    paramProtocol.writeFieldBegin("timezone", 1, (byte)6);
    // Field 1 is opened with type 6 (i16), and the helper receives the Short together with the
    // protocol.
    ProtocolUtils.writeShortValue(((TimezoneChangeEvent)paramObject).timezone, paramProtocol);
    // A null id leaves field 2 out of the stream entirely, so a reader never calls setId and the
    // id stays unset.
    if (((TimezoneChangeEvent)paramObject).timezoneId != null)
    {
      paramProtocol.writeFieldBegin("id", 2, (byte)11);
      paramProtocol.writeString(((TimezoneChangeEvent)paramObject).timezoneId);
      paramProtocol.writeFieldEnd();
    }
    paramProtocol.writeFieldStop();
    paramProtocol.writeStructEnd();
  }
  
  public static TimezoneChangeEvent readStruct(Protocol paramProtocol, TimezoneChangeEvent.TimezoneChangeEventBuilder paramTimezoneChangeEventBuilder)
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
      short s = localFieldMetadata.fieldId;
      if (s == 1)
      {
        // Type 6 is i16; the value is boxed with Short.valueOf before it reaches the builder.
        // Field 1 with any other type is skipped.
        if (b == 6) {
          paramTimezoneChangeEventBuilder.setTimezone(Short.valueOf(paramProtocol.readI16()));
        } else {
          ProtocolUtil.skip(paramProtocol, b);
        }
      }
      else if (s == 2)
      {
        // Field 2 is accepted only as type 11 (string) and is passed to the builder's setId.
        if (b == 11) {
          paramTimezoneChangeEventBuilder.setId(paramProtocol.readString());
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
    // Building happens only after the stop marker, so a repeated field id leaves the value read
    // last.
    return paramTimezoneChangeEventBuilder.build();
  }
}
