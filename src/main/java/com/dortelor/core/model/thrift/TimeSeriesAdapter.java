/*
 * Converts TimeSeries values to and from the Thrift wire format. The write method always emits the
 * type enum as its i32 value. After that it writes only the non-null optional fields: a timestamp,
 * a list of i32 offsets, a list of i16 lists, and a map from byte to i64. The static read method
 * loops over fields until it meets the stop marker. It checks the wire type expected for each id
 * and rebuilds each collection from its header's size. Mismatched and unknown fields are skipped,
 * but an unrecognized enum value aborts the read. Both interface read overloads lead into the
 * static read.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import util.Strings;
import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Adapter for TimeSeries objects. */
public final class TimeSeriesAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    // Starts from a new builder, so no values carry over between reads.
    return read(protocol, new TimeSeries.TimeSeriesBuilder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    // The cast fails for other builder types. A reused builder keeps any field the stream does not
    // overwrite.
    return read(protocol, (TimeSeries.TimeSeriesBuilder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object value) throws IOException {
    TimeSeries struct = (TimeSeries) value;
    protocol.writeStructBegin("TimeSeries");
    // The type field is written without a null check, so struct.type must be non-null or reading
    // type.value throws NullPointerException.
    protocol.writeFieldBegin("type", 1, (byte) 8);
    TimeSeriesType type = struct.type;
    // Written as its numeric value. Read maps the number back with TimeSeriesType.findByValue.
    protocol.writeI32(type.value);
    protocol.writeFieldEnd();
    if (struct.baseTimestamp != null) {
      protocol.writeFieldBegin("base_timestamp", 2, (byte) 10);
      Long item = struct.baseTimestamp;
      ProtocolUtils.writeLongValue(item, protocol);
    }
    if (struct.baseOffsets != null) {
      protocol.writeFieldBegin("base_offsets", 3, (byte) 15);
      List<Integer> item = struct.baseOffsets;
      // Element type 8 is i32. For example, offsets [10, 20] produce a header of type 8 and size
      // 2, followed by two i32 values.
      protocol.writeListBegin((byte) 8, item.size());
      for (Integer item_element : item) {
        protocol.writeI32(item_element);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (struct.i16Measurements != null) {
      protocol.writeFieldBegin("i16_measurements", 4, (byte) 15);
      List<List<Short>> item = struct.i16Measurements;
      // The outer element type is 15 because every element is itself a list. Each row gets its own
      // type-6 (i16) header, so rows may differ in length: [[1,2],[3]] writes outer size 2, then
      // inner sizes 2 and 1.
      protocol.writeListBegin((byte) 15, item.size());
      for (List<Short> item_element : item) {
        List<Short> item_element_element = item_element;
        protocol.writeListBegin((byte) 6, item_element_element.size());
        for (Short item_element_element_element : item_element_element) {
          protocol.writeI16(item_element_element_element);
        }
        protocol.writeListEnd();
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (struct.androidSensorTimestampReferencePoints != null) {
      protocol.writeFieldBegin("android_sensor_timestamp_reference_points", 5, (byte) 13);
      Map<Byte, Long> item = struct.androidSensorTimestampReferencePoints;
      // The header records key type 3 (byte), value type 10 (i64) and the entry count. Each entry
      // is then written key first, the order that read expects.
      protocol.writeMapBegin((byte) 3, (byte) 10, item.size());
      for (Map.Entry<Byte, Long> item_entry : item.entrySet()) {
        Byte item_key;
        Long item_value;
        item_key = item_entry.getKey();
        item_value = item_entry.getValue();
        protocol.writeByte(item_key);
        protocol.writeI64(item_value);
      }
      protocol.writeMapEnd();
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static TimeSeries read(Protocol protocol, TimeSeries.TimeSeriesBuilder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      // Type id 0 is the stop marker that write emits last.
      if (field.typeId == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1:
          if (field.typeId == 8) {
            TimeSeriesType type;
            int type_value;
            type_value = protocol.readI32();
            // A null result is treated as an unknown enum number and aborts the whole read with a
            // protocol error. Wrong wire types, by contrast, are only skipped.
            type = TimeSeriesType.findByValue(type_value);
            if (type == null) {
              throw new ThriftException(
                  ThriftException.Kind.PROTOCOL_ERROR,
                  Strings.concat(
                      "Unexpected value for enum-type TimeSeriesType: ", type_value));
            }
            builder.setType(type);
          } else {
            // A type field with the wrong wire type is skipped, which leaves type unset when build
            // runs.
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 2:
          if (field.typeId == 10) {
            Long baseTimestamp;
            baseTimestamp = protocol.readI64();
            builder.setBaseTimestamp(baseTimestamp);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 3:
          if (field.typeId == 15) {
            List<Integer> baseOffsets;
            ListMetadata listMetadata = protocol.readListBegin();
            // The list is presized from the header count, and exactly that many i32 values are
            // read.
            baseOffsets = new ArrayList<>(listMetadata.size);
            for (int i_baseOffsets = 0; i_baseOffsets < listMetadata.size; ++i_baseOffsets) {
              Integer baseOffsets_item;
              baseOffsets_item = protocol.readI32();
              baseOffsets.add(baseOffsets_item);
            }
            protocol.readListEnd();
            builder.setBaseOffsets(baseOffsets);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 4:
          if (field.typeId == 15) {
            List<List<Short>> i16Measurements;
            // The outer header gives the row count, and each row reads its own header. Outer size
            // 2 with inner sizes 2 and 1 therefore yields [[a, b], [c]].
            ListMetadata initialListMetadata0 = protocol.readListBegin();
            i16Measurements = new ArrayList<>(initialListMetadata0.size);
            for (int i_i16Measurements = 0;
                i_i16Measurements < initialListMetadata0.size;
                ++i_i16Measurements) {
              List<Short> i16Measurements_item;
              ListMetadata listMetadata0 = protocol.readListBegin();
              i16Measurements_item = new ArrayList<>(listMetadata0.size);
              for (int i_i16Measurements_item = 0;
                  i_i16Measurements_item < listMetadata0.size;
                  ++i_i16Measurements_item) {
                Short i16Measurements_item_item;
                i16Measurements_item_item = protocol.readI16();
                i16Measurements_item.add(i16Measurements_item_item);
              }
              // Closes this row's list before the next row's readListBegin, keeping begins and
              // ends paired.
              protocol.readListEnd();
              i16Measurements.add(i16Measurements_item);
            }
            protocol.readListEnd();
            builder.setI16Measurements(i16Measurements);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 5:
          if (field.typeId == 13) {
            Map<Byte, Long> androidSensorTimestampReferencePoints;
            MapMetadata mapMetadata = protocol.readMapBegin();
            // Uses the entry count as the initial capacity. If a key appears twice in the stream,
            // the later value overwrites the earlier one, so the map can hold fewer entries than
            // the header declares.
            androidSensorTimestampReferencePoints = new HashMap<>(mapMetadata.size);
            for (int i_androidSensorTimestampReferencePoints = 0;
                i_androidSensorTimestampReferencePoints < mapMetadata.size;
                ++i_androidSensorTimestampReferencePoints) {
              Byte androidSensorTimestampReferencePoints_key;
              Long androidSensorTimestampReferencePoints_value;
              // The key is read before the value, matching the order write uses for each entry.
              androidSensorTimestampReferencePoints_key = protocol.readByte();
              androidSensorTimestampReferencePoints_value = protocol.readI64();
              androidSensorTimestampReferencePoints.put(
                  androidSensorTimestampReferencePoints_key,
                  androidSensorTimestampReferencePoints_value);
            }
            protocol.readMapEnd();
            builder.setAndroidSensorTimestampReferencePoints(
                androidSensorTimestampReferencePoints);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        default:
          // Unknown ids are skipped by wire type, so a stream with extra fields still parses.
          ProtocolUtil.skip(protocol, field.typeId);
          break;
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // Runs only after the stop marker. Any check for missing values, such as an unset type,
    // happens in build.
    return builder.build();
  }
}
