/*
 * Converts Segment to and from Thrift protocol calls. write always emits the three i32 fields,
 * adds the map field only when it is present, and ends with a stop marker. readSegment walks the
 * field headers until that marker, feeds each value whose id and type match into the builder, and
 * calls build only after the whole struct has been consumed, so a missing required field surfaces
 * as IllegalStateException. Both read overloads lead into readSegment.
 */
package com.dortelor.core.model.thrift.usersegments;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads and writes Segment as Thrift field ids 1 to 4. The ids and type codes used in write and
 * in readSegment must stay in step with each other and with whatever reads or writes the other
 * end.
 */
public final class SegmentAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return readSegment(protocol, new Segment.SegmentBuilder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    // The cast throws ClassCastException for any other builder type. The builder is not reset, so
    // values it already holds stay unless the stream overwrites them.
    return readSegment(protocol, (Segment.SegmentBuilder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object obj) throws IOException {
    Segment struct = (Segment) obj;
    protocol.writeStructBegin("Segment");
    protocol.writeFieldBegin("segment_category", 1, (byte) 8);
    // The Integer is unboxed to an int for writeI32; type code 8 is Thrift i32.
    protocol.writeI32(struct.category);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin("segment_subcategory", 2, (byte) 8);
    protocol.writeI32(struct.subcategory);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin("segment_type", 3, (byte) 8);
    protocol.writeI32(struct.type);
    protocol.writeFieldEnd();
    // An absent map produces no field header rather than an empty map, so a reader leaves
    // attributes null.
    if (struct.attributes != null) {
      protocol.writeFieldBegin("attributes", 4, (byte) 13);
      // The header carries key type 11 (string), value type 4 (double) and the entry count, which
      // the reader uses to size its loop.
      protocol.writeMapBegin((byte) 11, (byte) 4, struct.attributes.size());
      for (Map.Entry<String, Double> _iter0 : struct.attributes.entrySet()) {
        String _key = _iter0.getKey();
        Double _value = _iter0.getValue();
        protocol.writeString(_key);
        // Every value must be non-null; a null Double throws NullPointerException when it is
        // unboxed here.
        protocol.writeDouble(_value.doubleValue());
      }
      protocol.writeMapEnd();
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static Segment readSegment(Protocol protocol,
      Segment.SegmentBuilder builder) throws IOException {
    protocol.readStructBegin();
    // Fields may arrive in any order; if an id repeats, the later value overwrites the earlier one
    // in the builder.
    while (true) {
      FieldMetadata info = protocol.readFieldBegin();
      // type 0 marks the end of the struct
      if (info.typeId == 0) {
        break;
      }
      switch (info.fieldId) {
        case 1:
          if (info.typeId == 8) {
            builder.setCategory(protocol.readI32());
          } else {
            // On a type mismatch the value is skipped, not converted, so the field stays unset and
            // build fails for a required field.
            ProtocolUtil.skip(protocol, info.typeId);
          }
          break;
        case 2:
          if (info.typeId == 8) {
            builder.setSubcategory(protocol.readI32());
          } else {
            ProtocolUtil.skip(protocol, info.typeId);
          }
          break;
        case 3:
          if (info.typeId == 8) {
            builder.setType(protocol.readI32());
          } else {
            ProtocolUtil.skip(protocol, info.typeId);
          }
          break;
        case 4:
          if (info.typeId == 13) {
            MapMetadata _map0 = protocol.readMapBegin();
            // Sized from the count on the wire; if a key repeats, put keeps the later value.
            Map<String, Double> _result0 = new HashMap<>(_map0.size);
            for (int i0 = 0; i0 < _map0.size; i0++) {
              String _key0 = protocol.readString();
              Double _value0 = protocol.readDouble();
              _result0.put(_key0, _value0);
            }
            protocol.readMapEnd();
            builder.setAttributes(_result0);
          } else {
            ProtocolUtil.skip(protocol, info.typeId);
          }
          break;
        default:
          // Unknown field ids are skipped whole, so extra fields from a different writer do not
          // break reading.
          ProtocolUtil.skip(protocol, info.typeId);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // Runs the builder's required-field checks, which throw IllegalStateException if a required
    // field never arrived.
    return builder.build();
  }
}
