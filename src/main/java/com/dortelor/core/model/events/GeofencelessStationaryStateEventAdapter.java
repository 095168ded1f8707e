/*
 * Serializes GeofencelessStationaryStateEvent to a Thrift protocol and rebuilds it from one. Each
 * of the three fields is a nested struct whose encoding is handed to the Location2 or WifiInfo
 * adapter, so this class handles only field ids, wire types and the STOP marker around them.
 * Fields 1 and 3 share the Location2 type and are told apart only by their id.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.TType;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class GeofencelessStationaryStateEventAdapter implements Adapter<GeofencelessStationaryStateEvent, GeofencelessStationaryStateEvent.Builder> {

  @Override
  public final GeofencelessStationaryStateEvent read(Protocol protocol) throws IOException {
    // The two-argument read accepts a caller's builder; this overload supplies an empty one.
    return read(protocol, new GeofencelessStationaryStateEvent.Builder());
  }

  @Override
  public final GeofencelessStationaryStateEvent read(Protocol protocol,
      GeofencelessStationaryStateEvent.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == TType.STOP) {
        break;
      }
      switch (field.fieldId) {
        case 1: {
          // The nested adapter reads the whole inner struct, including its own STOP, before
          // control returns to this loop.
          if (field.typeId == TType.STRUCT) {
            Location2 location = Location2.ADAPTER.read(protocol);
            builder.setLocation(location);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 2: {
          if (field.typeId == TType.STRUCT) {
            WifiInfo wifiInfo = WifiInfo.ADAPTER.read(protocol);
            builder.setWifiInfo(wifiInfo);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 3: {
          if (field.typeId == TType.STRUCT) {
            Location2 stationaryCausingLocation = Location2.ADAPTER.read(protocol);
            builder.setStationaryCausingLocation(stationaryCausingLocation);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        // Ids other than 1 to 3 are skipped whole, whatever their type.
        default: {
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        }
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }

  @Override
  public final void write(Protocol protocol, GeofencelessStationaryStateEvent struct) throws IOException {
    protocol.writeStructBegin("GeofencelessStationaryStateEvent");
    // location is written unconditionally, unlike fields 2 and 3, which are left off the wire when
    // null; on read, a missing field 2 or 3 just never reaches its setter.
    protocol.writeFieldBegin("location", 1, TType.STRUCT);
    Location2.ADAPTER.write(protocol, struct.location);
    protocol.writeFieldEnd();
    if (struct.wifiInfo != null) {
      protocol.writeFieldBegin("wifi_info", 2, TType.STRUCT);
      WifiInfo.ADAPTER.write(protocol, struct.wifiInfo);
      protocol.writeFieldEnd();
    }
    if (struct.stationaryCausingLocation != null) {
      protocol.writeFieldBegin("stationary_causing_location", 3, TType.STRUCT);
      Location2.ADAPTER.write(protocol, struct.stationaryCausingLocation);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
