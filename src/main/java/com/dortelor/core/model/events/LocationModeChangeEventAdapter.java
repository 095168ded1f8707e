/*
 * Reads and writes LocationModeChangeEvent as a Thrift struct with one byte field, location_mode
 * (id 1). Both read overloads feed decode, one with a new builder and one with the caller's. write
 * emits the field, then the stop marker, then the struct end, the order decode's loop expects.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class LocationModeChangeEventAdapter
  implements Adapter
{
  @Override
  public final Object read(Protocol protocol)
    throws IOException
  {
    return decode(protocol, new LocationModeChangeEvent.Builder());
  }
  
  @Override
  public final Object read(Protocol protocol, StructBuilder builder)
    throws IOException
  {
    return decode(protocol, (LocationModeChangeEvent.Builder) builder);
  }
  
  @Override
  public final void write(Protocol protocol, Object value)
    throws IOException
  {
    LocationModeChangeEvent event = (LocationModeChangeEvent) value;
    protocol.writeStructBegin("LocationModeChangeEvent");
    
    // Type code 3 is Thrift's byte type, matching writeByte below and the typeId check in decode.
    protocol.writeFieldBegin("location_mode", 1, (byte)3);
    
    protocol.writeByte(event.locationMode.byteValue());
    protocol.writeFieldEnd();
    
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
  
  public static LocationModeChangeEvent decode(Protocol protocol, LocationModeChangeEvent.Builder builder)
    throws IOException
  {
    protocol.readStructBegin();
    for (;;)
    {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId != 0)
      {
        switch (field.fieldId)
        {
        case 1: 
          // A field 1 with any other wire type is skipped, leaving the builder's location mode as
          // it was.
          if (field.typeId == 3)
          {
            builder.setLocationMode(protocol.readByte()); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        default: 
          // Unknown field ids are skipped whole, so a struct with extra fields still decodes.
          ProtocolUtil.skip(protocol, field.typeId);
        }
        protocol.readFieldEnd();
      } else {
        break;
      }
    }
    protocol.readStructEnd();
    
    // The builder is built only after readStructEnd, so the whole struct has been consumed from
    // the stream first.
    return builder.build();
  }
}
