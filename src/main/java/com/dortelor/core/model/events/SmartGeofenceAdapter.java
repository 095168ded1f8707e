/*
 * Reads and writes SmartGeofence as a Thrift struct of six fields: dortelor_id (1), latitude (2),
 * longitude (3), radius (4), geofence_list_id (5) and external_id (6). write emits fields 1 to 5
 * unconditionally and field 6 only when externalId is non-null. decode accepts the fields in any
 * order, skipping ids it does not know and values of the wrong wire type. Both read overloads go
 * through decode, with a new builder or the caller's.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import helpers.ThriftHelpers;

import java.io.IOException;

public final class SmartGeofenceAdapter
  implements Adapter
{
  @Override
  public final Object read(Protocol protocol)
    throws IOException
  {
    return decode(protocol, new SmartGeofence.Builder());
  }
  
  @Override
  public final Object read(Protocol protocol, StructBuilder builder)
    throws IOException
  {
    return decode(protocol, (SmartGeofence.Builder) builder);
  }
  
  @Override
  public final void write(Protocol protocol, Object value)
    throws IOException
  {
    SmartGeofence geofence = (SmartGeofence) value;
    protocol.writeStructBegin("SmartGeofence");
    
    protocol.writeFieldBegin("dortelor_id", 1, (byte)11);
    
    // This one call receives the dortelorId value plus field 2's name, id and code. There is no
    // separate writeFieldBegin for latitude, so the latitude value must follow immediately.
    ThriftHelpers.writeStringAndBeginField(protocol, geofence.dortelorId, "latitude", 2, (byte)4);
    protocol.writeDouble(geofence.latitude.doubleValue());
    // This writeFieldEnd closes field 2, latitude, whose header was written inside the helper
    // call.
    protocol.writeFieldEnd();
    
    protocol.writeFieldBegin("longitude", 3, (byte)4);
    protocol.writeDouble(geofence.longitude.doubleValue());
    protocol.writeFieldEnd();
    
    // Radius is an i32 (type 8), while latitude and longitude use type 4, Thrift's double; decode
    // checks the same codes.
    protocol.writeFieldBegin("radius", 4, (byte)8);
    protocol.writeI32(geofence.radius.intValue());
    protocol.writeFieldEnd();
    
    protocol.writeFieldBegin("geofence_list_id", 5, (byte)11);
    
    protocol.writeString(geofence.geofenceListId);
    protocol.writeFieldEnd();
    // Only the external id is optional on write; when it is null the field is left out entirely,
    // so a reader sees no field 6 and never calls setExternalId.
    if (geofence.externalId != null)
    {
      protocol.writeFieldBegin("external_id", 6, (byte)11);
      
      protocol.writeString(geofence.externalId);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
  
  public static SmartGeofence decode(Protocol protocol, SmartGeofence.Builder builder)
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
          // Each case checks the wire type before reading; a mismatched type is skipped rather
          // than read, so the stream position stays aligned with the next field header.
          if (field.typeId == 11)
          {
            builder.setDortelorId(protocol.readString()); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        // Case order in the switch has no effect on matching; only the field id is compared.
        case 6: 
          if (field.typeId == 11)
          {
            builder.setExternalId(protocol.readString()); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 2: 
          if (field.typeId == 4)
          {
            // The primitive double is boxed with Double.valueOf for the builder's setter;
            // longitude and radius are boxed the same way.
            builder.setLatitude(Double.valueOf(protocol.readDouble())); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 3: 
          if (field.typeId == 4)
          {
            builder.setLongitude(Double.valueOf(protocol.readDouble())); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 4: 
          if (field.typeId == 8)
          {
            builder.setRadius(Integer.valueOf(protocol.readI32())); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 5: 
          if (field.typeId == 11)
          {
            builder.setGeofenceListId(protocol.readString()); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        // Ids outside 1 to 6 are skipped whole.
        default: 
          ProtocolUtil.skip(protocol, field.typeId);
        }
        protocol.readFieldEnd();
      } else {
        break;
      }
    }
    protocol.readStructEnd();
    
    return builder.build();
  }
}
