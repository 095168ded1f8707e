/*
 * Both read overloads run decode, one with a new WifiInfo.Builder and one with the caller's
 * builder cast to that type. decode loops over field headers until the stop marker and sets ssid
 * only for id 1 with string type 11. write emits the ssid field, then the stop marker, then the
 * struct end, in the order the reader expects.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

/**
 * Thrift adapter for WifiInfo, written under the struct name "WifiInfo". Only field 1, ssid, is
 * written and read.
 */
public final class WifiInfoAdapter
  implements Adapter
{
  @Override
  public final Object read(Protocol protocol)
    throws IOException
  {
    return decode(protocol, new WifiInfo.Builder());
  }
  
  @Override
  public final Object read(Protocol protocol, StructBuilder builder)
    throws IOException
  {
    return decode(protocol, (WifiInfo.Builder) builder);
  }
  
  @Override
  public final void write(Protocol protocol, Object value)
    throws IOException
  {
    WifiInfo info = (WifiInfo) value;
    protocol.writeStructBegin("WifiInfo");
    
    protocol.writeFieldBegin("ssid", 1, (byte)11);
    
    // writeString takes the ssid as it is; type 11 in the header above matches the string check in
    // decode.
    protocol.writeString(info.ssid);
    protocol.writeFieldEnd();
    
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
  
  public static WifiInfo decode(Protocol protocol, WifiInfo.Builder builder)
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
          if (field.typeId == 11)
          {
            builder.setSsid(protocol.readString()); break;
          }
          // An id-1 field of another wire type is skipped, leaving ssid untouched in the builder.
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        default: 
          // Any other id is skipped whole so the loop stays on field boundaries.
          ProtocolUtil.skip(protocol, field.typeId);
        }
        protocol.readFieldEnd();
      } else {
        break;
      }
    }
    protocol.readStructEnd();
    
    // Built only after readStructEnd, once the stop marker has been consumed.
    return builder.build();
  }
}
