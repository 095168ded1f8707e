/*
 * Serializes Location2 values to and from a Thrift protocol stream under the struct name Location.
 * Timestamp, latitude and longitude are written every time, while the seven accuracy, motion and
 * provider fields are each written only when they are non-null. Reading loops over the field
 * headers until the stop marker. It routes each id to the matching builder setter when the wire
 * type matches, and it finishes with builder.build().
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import com.dortelor.core.model.events.FieldWriters;

import java.io.IOException;

public final class LocationAdapter implements Adapter {

  @Override
  public final Object read(Protocol protocol) throws IOException {
    return readFields(protocol, new Location2.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder)
      throws IOException {
    // Passing a builder for another struct type throws ClassCastException here.
    return readFields(protocol, (Location2.Builder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    Location2 struct = (Location2) object;
    protocol.writeStructBegin("Location");
    protocol.writeFieldBegin("timestamp", 1, (byte) 10);
    // Writes the timestamp, ends its field and opens the latitude field.
    FieldWriters.writeLongThenBeginField(struct.timestamp, protocol, "latitude", 2, (byte) 8);
    protocol.writeI32(struct.latitude);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin("longitude", 3, (byte) 8);
    FieldWriters.writeIntValue(struct.longitude, protocol);
    // A null optional field emits nothing, so a round trip keeps it null instead of turning it
    // into 0.
    if (struct.horizontalAccuracy != null) {
      protocol.writeFieldBegin("horizontal_accuracy", 4, (byte) 6);
      FieldWriters.writeShortValue(struct.horizontalAccuracy, protocol);
    }
    if (struct.verticalAccuracy != null) {
      protocol.writeFieldBegin("vertical_accuracy", 5, (byte) 6);
      FieldWriters.writeShortValue(struct.verticalAccuracy, protocol);
    }
    if (struct.elevation != null) {
      protocol.writeFieldBegin("elevation", 6, (byte) 6);
      FieldWriters.writeShortValue(struct.elevation, protocol);
    }
    if (struct.direction != null) {
      protocol.writeFieldBegin("direction", 7, (byte) 6);
      FieldWriters.writeShortValue(struct.direction, protocol);
    }
    if (struct.speed != null) {
      protocol.writeFieldBegin("speed", 8, (byte) 6);
      FieldWriters.writeShortValue(struct.speed, protocol);
    }
    if (struct.provider != null) {
      // Provider is the only optional field sent as a single byte; the others use the 16-bit type.
      protocol.writeFieldBegin("provider", 9, (byte) 3);
      FieldWriters.writeByteValue(struct.provider, protocol);
    }
    if (struct.speedCentimeter != null) {
      protocol.writeFieldBegin("speed_centimeter", 10, (byte) 6);
      FieldWriters.writeShortValue(struct.speedCentimeter, protocol);
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static Location2 readFields(Protocol protocol,
      Location2.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      // Type id 0 is the stop marker that write() ends with, and it is the only exit from this
      // loop.
      if (field.typeId == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1: {
          // Timestamp is accepted only as type 10, the type that readI64 reads; any other type is
          // skipped, so the value stays unset.
          if (field.typeId == 10) {
            builder.setTimestamp(protocol.readI64());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 2: {
          if (field.typeId == 8) {
            builder.setLatitude(protocol.readI32());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 3: {
          if (field.typeId == 8) {
            builder.setLongitude(protocol.readI32());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 4: {
          // Example: field 4 sent with type 8 instead of 6 is skipped, which leaves horizontal
          // accuracy unset instead of misreading an i32 as an i16.
          if (field.typeId == 6) {
            builder.setHorizontalAccuracy((short) protocol.readI16());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 5: {
          if (field.typeId == 6) {
            builder.setVerticalAccuracy((short) protocol.readI16());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 6: {
          if (field.typeId == 6) {
            builder.setElevation((short) protocol.readI16());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 7: {
          if (field.typeId == 6) {
            builder.setDirection((short) protocol.readI16());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 8: {
          if (field.typeId == 6) {
            builder.setSpeed((short) protocol.readI16());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 9: {
          if (field.typeId == 3) {
            builder.setProvider(protocol.readByte());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 10: {
          if (field.typeId == 6) {
            builder.setSpeedCentimeter((short) protocol.readI16());
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        // Field ids this reader does not know are skipped whole, and reading continues with the
        // next header.
        default: {
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        }
      }
      // readFieldEnd runs for fields that were read and for fields that were skipped, which keeps
      // the field framing balanced.
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // The loop never checks that fields 1 to 3 arrived; what build() does with unset fields
    // decides the outcome.
    return builder.build();
  }
}
