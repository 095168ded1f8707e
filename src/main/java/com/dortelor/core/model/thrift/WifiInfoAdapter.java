package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;

public final class WifiInfoAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return read(protocol, new WifiInfo.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    // Any StructBuilder other than a WifiInfo.Builder fails this cast with ClassCastException.
    return read(protocol, (WifiInfo.Builder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object wifiInfo) throws IOException {
    // Any value that is not a WifiInfo fails here with ClassCastException.
    WifiInfo wifiInfo2 = (WifiInfo) wifiInfo;
    protocol.writeStructBegin("WifiInfo");
    // Field 1 is written on every call, with Thrift type 11 (string), the only type the reader
    // accepts before calling setSsid.
    protocol.writeFieldBegin("ssid", 1, (byte) 11);
    protocol.writeString(wifiInfo2.ssid);
    protocol.writeFieldEnd();
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  // Reads fields until the stop marker (type 0); unknown or mistyped fields are skipped.
  public static WifiInfo read(Protocol protocol, WifiInfo.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata readFieldEvent = protocol.readFieldBegin();
      byte b = readFieldEvent.typeId;
      if (b == 0) {
        protocol.readStructEnd();
        return builder.build();
      }
      if (readFieldEvent.fieldId != 1) {
        ProtocolUtil.skip(protocol, b);
      } else if (b == 11) {
        builder.setSsid(protocol.readString());
      } else {
        ProtocolUtil.skip(protocol, b);
      }
      protocol.readFieldEnd();
    }
  }
}
