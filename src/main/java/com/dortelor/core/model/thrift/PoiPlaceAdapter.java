/*
 * Converts PoiPlace structs to and from a Thrift protocol stream. write() emits each non-null
 * field with its numeric id and wire type, then a stop marker; readFields() walks incoming fields
 * until that marker, storing recognised ones in a PoiPlace.PoiPlaceBuilder and skipping the rest.
 * Both read() entry points funnel into readFields(), which finishes with the builder's build().
 * Ids 1 to 5 map to name, probability, latitude, longitude and category_hierarchy on both sides,
 * so the two directions must change together.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.TType;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PoiPlaceAdapter implements Adapter {
  @Override public final PoiPlace read(Protocol protocol) throws IOException {
    PoiPlace.PoiPlaceBuilder builder = new PoiPlace.PoiPlaceBuilder();
    return readFields(protocol, builder);
  }

  /**
   * Lets the caller supply the builder; the cast throws ClassCastException for any other builder
   * type, and fields absent from the stream keep whatever values the builder already held, so
   * reset it before reuse.
   */
  @Override public final PoiPlace read(Protocol protocol, StructBuilder builder) throws IOException {
    return readFields(protocol, (PoiPlace.PoiPlaceBuilder) builder);
  }

  @Override public final void write(Protocol protocol, Object object) throws IOException {
    PoiPlace struct = (PoiPlace) object;
    protocol.writeStructBegin("PoiPlace");
    if (struct.name != null) {
      protocol.writeFieldBegin("name", 1, TType.STRING);
      protocol.writeString(struct.name);
      protocol.writeFieldEnd();
    }
    // After the field header is opened, each of the three double fields is passed with the
    // protocol to ValueWriters.FieldWriter.writeDoubleValue.
    if (struct.probability != null) {
      protocol.writeFieldBegin("probability", 2, TType.DOUBLE);
      Double value = struct.probability;
      ValueWriters.FieldWriter.writeDoubleValue(value, protocol);
    }
    if (struct.latitude != null) {
      protocol.writeFieldBegin("latitude", 3, TType.DOUBLE);
      Double value = struct.latitude;
      ValueWriters.FieldWriter.writeDoubleValue(value, protocol);
    }
    if (struct.longitude != null) {
      protocol.writeFieldBegin("longitude", 4, TType.DOUBLE);
      Double value = struct.longitude;
      ValueWriters.FieldWriter.writeDoubleValue(value, protocol);
    }
    if (struct.categoryHierarchy != null) {
      protocol.writeFieldBegin("category_hierarchy", 5, TType.LIST);
      // The list header states element type and count up front: a two-item hierarchy is written as
      // STRING with size 2 followed by two strings, and readFields relies on that count to know
      // how many strings to read.
      protocol.writeListBegin(TType.STRING, struct.categoryHierarchy.size());
      for (String value_ : struct.categoryHierarchy) {

        protocol.writeString(value_);

      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    // The stop marker ends the field sequence; null fields are simply never written.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static PoiPlace readFields(Protocol protocol, PoiPlace.PoiPlaceBuilder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      // STOP is the only way out of the loop; every other header is consumed by one of the cases
      // below.
      if (field.typeId == TType.STOP) {
        break;
      }
      switch (field.fieldId) {
        case 1: {
          // A known id arriving with an unexpected wire type is skipped whole rather than misread;
          // id 1 sent as an I32 goes to ProtocolUtil.skip and name stays unset.
          if (field.typeId == TType.STRING) {
            String value = protocol.readString();
            builder.setName(value);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 2: {
          if (field.typeId == TType.DOUBLE) {
            double value = protocol.readDouble();
            builder.setProbability(value);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 3: {
          if (field.typeId == TType.DOUBLE) {
            double value = protocol.readDouble();
            builder.setLatitude(Double.valueOf(value));
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 4: {
          if (field.typeId == TType.DOUBLE) {
            double value = protocol.readDouble();
            builder.setLongitude(value);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 5: {
          if (field.typeId == TType.LIST) {
            ListMetadata metadata = protocol.readListBegin();
            // Capacity comes from the declared count; a count of 0 gives an empty, non-null list,
            // so an empty hierarchy round-trips as empty rather than absent.
            List<String> value = new ArrayList<>(metadata.size);
            for (int i = 0; i < metadata.size; i++) {
              String value_ = protocol.readString();
              value.add(value_);
            }
            protocol.readListEnd();
            builder.setCategoryHierarchy(value);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        // Any id outside 1 to 5 is skipped with its value, so extra fields in the stream do not
        // stop parsing.
        default: {
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        }
      }
      // Runs after every field, whether read, skipped or unknown, keeping the protocol's framing
      // in step.
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }
}
