package com.dortelor.core.model.events;

import com.dortelor.com.microsoft.thrifty.Adapter;
import com.dortelor.com.microsoft.thrifty.StructBuilder;
import com.dortelor.com.microsoft.thrifty.protocol.FieldMetadata;
import com.dortelor.com.microsoft.thrifty.protocol.Protocol;
import com.dortelor.com.microsoft.thrifty.util.ProtocolUtil;

import helpers.ThriftHelpers;

import java.io.IOException;

/**
 * Adapter for SmartGeofence. Fields 1 to 5 are always written, and field 6 only when externalId is
 * non-null. decode accepts them in any order.
 */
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
    protocol.c("SmartGeofence");
    
    protocol.writeFieldBegin("dortelor_id", 1, (byte)11);
    
    // This one call receives the dortelorId value plus field 2's name, id and code. There is no
    // separate writeFieldBegin for latitude, so the latitude value must follow immediately.
    ThriftHelpers.writeStringAndBeginField(protocol, geofence.dortelorId, "latitude", 2, (byte)4);
    // latitude, longitude and radius are unboxed, so a null in any of them throws
    // NullPointerException partway through the struct.
    protocol.writeDouble(geofence.latitude.doubleValue());
    protocol.O();
    
    protocol.writeFieldBegin("longitude", 3, (byte)4);
    protocol.writeDouble(geofence.longitude.doubleValue());
    protocol.O();
    
    protocol.writeFieldBegin("radius", 4, (byte)8);
    protocol.writeI32(geofence.radius.intValue());
    protocol.O();
    
    protocol.writeFieldBegin("geofence_list_id", 5, (byte)11);
    
    protocol.b(geofence.geofenceListId);
    protocol.O();
    // externalId is optional. When it is null, field 6 is left out and decode never calls
    // setExternalId.
    if (geofence.externalId != null)
    {
      protocol.writeFieldBegin("external_id", 6, (byte)11);
      
      protocol.b(geofence.externalId);
      protocol.O();
    }
    protocol.P();
    protocol.U();
  }
  
  public static SmartGeofence decode(Protocol protocol, SmartGeofence.Builder builder)
    throws IOException
  {
    protocol.L();
    for (;;)
    {
      FieldMetadata field = protocol.n();
      if (field.b != 0)
      {
        switch (field.c)
        {
        case 1: 
          if (field.b == 11)
          {
            builder.setDortelorId(protocol.K()); break;
          }
          ProtocolUtil.skip(protocol, field.b);
          break;
        // Id 6 sits before id 2 in the switch only by position. Reading follows stream order.
        case 6: 
          if (field.b == 11)
          {
            builder.setExternalId(protocol.K()); break;
          }
          ProtocolUtil.skip(protocol, field.b);
          break;
        case 2: 
          if (field.b == 4)
          {
            builder.setLatitude(Double.valueOf(protocol.d())); break;
          }
          ProtocolUtil.skip(protocol, field.b);
          break;
        case 3: 
          if (field.b == 4)
          {
            builder.setLongitude(Double.valueOf(protocol.d())); break;
          }
          ProtocolUtil.skip(protocol, field.b);
          break;
        case 4: 
          if (field.b == 8)
          {
            builder.setRadius(Integer.valueOf(protocol.w())); break;
          }
          ProtocolUtil.skip(protocol, field.b);
          break;
        case 5: 
          if (field.b == 11)
          {
            builder.setGeofenceListId(protocol.K()); break;
          }
          ProtocolUtil.skip(protocol, field.b);
          break;
        default: 
          ProtocolUtil.skip(protocol, field.b);
        }
        protocol.p();
      } else {
        break;
      }
    }
    protocol.M();
    
    return builder.build();
  }
}
