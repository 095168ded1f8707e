/*
 * Writes a StationaryStateEvent to a Thrift protocol and reads one back, with location at id 1,
 * wifi info at id 2 and a second Location2 at id 3. Nested structs are handed to the Location2 and
 * WifiInfo adapters, while this class reads field headers until STOP, routes each by id and wire
 * type, and calls the builder's build at the end.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.TType;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class StationaryStateEventAdapter implements Adapter<StationaryStateEvent, StationaryStateEvent.Builder> {

  @Override
  public final StationaryStateEvent read(Protocol protocol) throws IOException {
    // Reading starts from an empty builder here, so nothing leaks in from an earlier decode.
    return read(protocol, new StationaryStateEvent.Builder());
  }

  @Override
  public final StationaryStateEvent read(Protocol protocol,
      StationaryStateEvent.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == TType.STOP) {
        break;
      }
      switch (field.fieldId) {
        case 1: {
          // A field is decoded only when its header says STRUCT; any other type at this id is
          // skipped, leaving the field unset.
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
        default: {
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        }
      }
      // readFieldEnd closes every field, including skipped ones, keeping the protocol's framing
      // balanced.
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }

  @Override
  public final void write(Protocol protocol, StationaryStateEvent struct) throws IOException {
    protocol.writeStructBegin("StationaryStateEvent");
    // Only location is written without a null check; wifi info and the stationary-causing location
    // are left off when null.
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
