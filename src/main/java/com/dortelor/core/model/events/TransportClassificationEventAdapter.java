/*
 * Serializes TransportClassificationEvent values to and from a Thrift protocol stream. write()
 * always emits the duration and the byte-to-byte confidences map. It then emits the transport
 * mode, the location list and the byte-to-double confidences map, each only when it is non-null.
 * readFields mirrors that layout: it rebuilds maps into new HashMaps, decodes list elements one by
 * one through TransportClassificationLocation.ADAPTER, and lets the filled builder produce the
 * result.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import com.dortelor.core.model.events.FieldWriters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TransportClassificationEventAdapter implements Adapter {

  @Override
  public final Object read(Protocol protocol) throws IOException {
    return readFields(protocol, new TransportClassificationEvent.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder)
      throws IOException {
    return readFields(protocol, (TransportClassificationEvent.Builder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    TransportClassificationEvent struct = (TransportClassificationEvent) object;
    protocol.writeStructBegin("TransportClassificationEvent");
    protocol.writeFieldBegin("duration_millis", 1, (byte) 8);
    protocol.writeI32(struct.durationMillis);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin("confidences", 2, (byte) 13);
    // confidences is written unconditionally, so it must be non-null when writing. The header
    // gives byte key and value types and the entry count, and the reader uses that count as its
    // loop bound.
    protocol.writeMapBegin((byte) 3, (byte) 3, struct.confidences.size());
    // Entries go out in the map's own iteration order; no order survives reading, because entries
    // land in a HashMap.
    for (Map.Entry<Byte, Byte> entry : struct.confidences.entrySet()) {
      Byte key = entry.getKey();
      Byte value = entry.getValue();
      protocol.writeByte(key);
      protocol.writeByte(value);
    }
    protocol.writeMapEnd();
    protocol.writeFieldEnd();
    if (struct.transportMode != null) {
      protocol.writeFieldBegin("transport_mode", 3, (byte) 3);
      FieldWriters.writeByteValue(struct.transportMode, protocol);
    }
    if (struct.locations != null) {
      protocol.writeFieldBegin("locations", 4, (byte) 15);
      // The list header declares type 12 for its elements, and each element is written by the
      // nested struct's own adapter.
      protocol.writeListBegin((byte) 12, struct.locations.size());
      for (TransportClassificationLocation location : struct.locations) {
        TransportClassificationLocation.ADAPTER.write(protocol, location);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (struct.confidencesDouble != null) {
      protocol.writeFieldBegin("confidences_double", 5, (byte) 13);
      // Same layout as confidences but with double values, which are read back with readDouble.
      protocol.writeMapBegin((byte) 3, (byte) 4, struct.confidencesDouble.size());
      for (Map.Entry<Byte, Double> entry : struct.confidencesDouble.entrySet()) {
        Byte key = entry.getKey();
        Double value = entry.getValue();
        protocol.writeByte(key);
        protocol.writeDouble(value);
      }
      protocol.writeMapEnd();
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static TransportClassificationEvent readFields(Protocol protocol,
      TransportClassificationEvent.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1: {
          if (field.typeId == 8) {
            builder.setDurationMillis(protocol.readI32());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 2: {
          if (field.typeId == 13) {
            MapMetadata _map = protocol.readMapBegin();
            // Presized to the declared count. A key repeated on the wire overwrites the earlier
            // value, so the map can end up smaller than _map.size; for example, entries (1,5) and
            // (1,7) give a single entry mapping 1 to 7.
            Map<Byte, Byte> confidences1 = new HashMap<Byte, Byte>(_map.size);
            for (int i = 0; i < _map.size; i++) {
              Byte _key2 = protocol.readByte();
              Byte _value2 = protocol.readByte();
              confidences1.put(_key2, _value2);
            }
            protocol.readMapEnd();
            // The whole map is handed to the builder only after readMapEnd, so the setter never
            // sees a partly filled map.
            builder.setConfidences(confidences1);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 3: {
          if (field.typeId == 3) {
            builder.setTransportMode(protocol.readByte());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 4: {
          if (field.typeId == 15) {
            ListMetadata _list = protocol.readListBegin();
            List<TransportClassificationLocation> locations1 = new ArrayList<TransportClassificationLocation>(_list.size);
            for (int i = 0; i < _list.size; i++) {
              // Each element is a full nested struct, read up to its own stop marker before the
              // next element starts.
              TransportClassificationLocation _listItem2 = TransportClassificationLocation.ADAPTER.read(protocol);
              locations1.add(_listItem2);
            }
            protocol.readListEnd();
            builder.setLocations(locations1);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 5: {
          if (field.typeId == 13) {
            MapMetadata _map = protocol.readMapBegin();
            Map<Byte, Double> confidencesDouble1 = new HashMap<Byte, Double>(_map.size);
            for (int i = 0; i < _map.size; i++) {
              Byte _key2 = protocol.readByte();
              Double _value2 = protocol.readDouble();
              confidencesDouble1.put(_key2, _value2);
            }
            protocol.readMapEnd();
            builder.setConfidencesDouble(confidencesDouble1);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        // Unknown field ids are skipped, and reading continues with the next header.
        default: {
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        }
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // Whether a missing duration or confidences field is rejected depends on build(); the loop
    // accepts any subset of fields.
    return builder.build();
  }
}
