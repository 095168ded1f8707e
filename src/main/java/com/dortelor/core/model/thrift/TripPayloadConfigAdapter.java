/*
 * Encodes TripPayloadConfig as a Thrift struct. Its single field is a map from byte keys to short
 * sampling rates, stored under id 1 with type 13. write streams the map's entries as byte/i16
 * pairs between map begin and end markers. The static read, called by both Adapter read methods,
 * rebuilds those pairs into a new HashMap and hands it to the builder.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class TripPayloadConfigAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return read(protocol, new TripPayloadConfig.TripPayloadConfigBuilder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    return read(protocol, (TripPayloadConfig.TripPayloadConfigBuilder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object tripPayloadConfig) throws IOException {
    TripPayloadConfig tripPayloadConfig2 = (TripPayloadConfig) tripPayloadConfig;
    protocol.writeStructBegin("TripPayloadConfig");
    Map<Byte, Short> map = tripPayloadConfig2.sensorSamplingRates;
    if (map != null) {
      protocol.writeFieldBegin("sensor_sampling_rates", 1, (byte) 13);
      // map<byte, i16>: key type 3, value type 6
      protocol.writeMapBegin((byte) 3, (byte) 6, tripPayloadConfig2.sensorSamplingRates.size());
      // Entries come out in HashMap iteration order, and the count written above comes from the
      // same map. A null key or value throws NullPointerException at byteValue or shortValue.
      for (Map.Entry<Byte, Short> next : map.entrySet()) {
        Byte key = next.getKey();
        Short value = next.getValue();
        protocol.writeByte(key.byteValue());
        protocol.writeI16(value.shortValue());
      }
      protocol.writeMapEnd();
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  // Reads fields until the stop marker (type 0); unknown or mistyped fields are skipped.
  public static TripPayloadConfig read(Protocol protocol, TripPayloadConfig.TripPayloadConfigBuilder builder) throws IOException {
    MapMetadata beginMap;
    protocol.readStructBegin();
    while (true) {
      FieldMetadata readFieldEvent = protocol.readFieldBegin();
      byte b = readFieldEvent.typeId;
      if (b == 0) {
        protocol.readStructEnd();
        return builder.build();
      }
      // Only field 1 carrying a map (13) is decoded. Anything else, including a field 1 of another
      // type, is skipped.
      if (readFieldEvent.fieldId != 1) {
        ProtocolUtil.skip(protocol, b);
      } else if (b == 13) {
        beginMap = protocol.readMapBegin();
        // The declared size sets the map's initial capacity and bounds the loop. A size of 0
        // yields an empty map that is still passed to the builder, and a negative size makes this
        // constructor throw IllegalArgumentException. With duplicate keys the last value wins: key
        // 3 read with 50 and then 100 leaves {3=100}.
        HashMap<Byte, Short> hashMap = new HashMap<>(beginMap.size);
        for (int i = 0; i < beginMap.size; i++) {
          byte readByte = protocol.readByte();
          short s = protocol.readI16();
          hashMap.put(readByte, s);
        }
        protocol.readMapEnd();
        builder.setSensorSamplingRates(hashMap);
      } else {
        ProtocolUtil.skip(protocol, b);
      }
      protocol.readFieldEnd();
    }
  }
}
