/*
 * Thrift adapter for TripMetadataEvent, whose single field is a map of string keys to string
 * values. Reading builds a HashMap from field 1 when it arrives as a map, and skips other types
 * and unknown ids. Writing sends the map as field 1 with string key and value types, followed by
 * the stop marker.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.util.Map;

public final class TripMetadataEventAdapter
  implements Adapter<TripMetadataEvent, TripMetadataEvent.Builder>
{

  @Override
  public final TripMetadataEvent read(Protocol protocol) throws java.io.IOException {
    return read(protocol, new TripMetadataEvent.Builder());
  }

  @Override
  public final TripMetadataEvent read(Protocol protocol, TripMetadataEvent.Builder builder)
      throws java.io.IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == 0) {
        break;
      }

      switch (field.fieldId) {
        case 1:
          // Type id 13 is Thrift's map; a field 1 of any other type is skipped and no metadata is
          // set.
          if (field.typeId == 13) {
            MapMetadata _map = protocol.readMapBegin();
            // The map is presized to the declared entry count; a repeated key keeps its last
            // value, so the result can hold fewer entries than _map.size.
            java.util.Map<java.lang.String, java.lang.String> metadata = new java.util.HashMap<java.lang.String, java.lang.String>(_map.size);
            for (int _i = 0; _i < _map.size; ++_i) {
              java.lang.String _key = protocol.readString();
              java.lang.String _value = protocol.readString();
              metadata.put(_key, _value);
            }
            protocol.readMapEnd();
            // The builder receives the map only after readMapEnd, so a read that fails partway
            // leaves the builder without metadata.
            builder.setMetadata(metadata);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        default:
          ProtocolUtil.skip(protocol, field.typeId);
      }

      protocol.readFieldEnd();
    }
    protocol.readStructEnd();

    return builder.build();
  }

  @Override
  public final void write(Protocol protocol, TripMetadataEvent struct) throws java.io.IOException {
    protocol.writeStructBegin("TripMetadataEvent");
    // Field 1 is always written, so struct.metadata must be non-null or the size() call below
    // throws.
    protocol.writeFieldBegin("metadata", 1, (byte) 13);
    {
      // Type id 11 is Thrift's string, used for both keys and values; the count must equal the
      // pairs written next, e.g. a size of 2 means two key-value pairs follow.
      protocol.writeMapBegin((byte) 11, (byte) 11, struct.metadata.size());
      for (Map.Entry<java.lang.String, java.lang.String> _iter : struct.metadata.entrySet()) {
        protocol.writeString(_iter.getKey());
        protocol.writeString(_iter.getValue());
      }
      protocol.writeMapEnd();
    }
    protocol.writeFieldEnd();
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
