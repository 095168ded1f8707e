/*
 * Encodes and decodes CrashEvent over a Thrift protocol across nine fields: a location struct, two
 * lists of structs, four 16-bit values, a severity string and a detector-mode byte. write emits
 * only the non-null fields, each behind a header with its id and Thrift type, then the stop
 * marker. readFields accepts incoming fields in any order and checks that each id arrives with its
 * expected type. It passes each decoded value to the matching builder setter and skips anything
 * else. The builder's build() produces the result once the stop marker is reached.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;

public final class CrashEventAdapter implements Adapter<CrashEvent, CrashEvent.Builder> {
  @Override
  public final CrashEvent read(Protocol protocol) throws IOException {
    CrashEvent.Builder builder = new CrashEvent.Builder();
    return readFields(protocol, builder);
  }

  @Override
  public final CrashEvent read(Protocol protocol, CrashEvent.Builder builder) throws IOException {
    // Decodes into the caller's builder, so fields absent from the input keep whatever that
    // builder held before.
    return readFields(protocol, builder);
  }

  @Override
  public final void write(Protocol protocol, CrashEvent struct) throws IOException {
    protocol.writeStructBegin("CrashEvent");
    // A null field is left out of the stream entirely, so on reading it stays at whatever the
    // builder starts with.
    if (struct.location != null) {
      protocol.writeFieldBegin("location", 1, (byte) 12);
      Location2.ADAPTER.write(protocol, struct.location);
      protocol.writeFieldEnd();
    }
    if (struct.models != null) {
      protocol.writeFieldBegin("models", 2, (byte) 15);
      // The list header carries element type 12 (STRUCT) and the count, and exactly that many
      // elements must follow. Each model is encoded by OnDeviceMLModel.ADAPTER.
      protocol.writeListBegin((byte) 12, struct.models.size());
      for (OnDeviceMLModel _iter0 : struct.models) {
        OnDeviceMLModel.ADAPTER.write(protocol, _iter0);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (struct.maxMagnitude != null) {
      protocol.writeFieldBegin("max_magnitude", 3, (byte) 6);
      // 6 is Thrift's I16 type, which is what readFields checks for on ids 3 to 6.
      ThriftWriters.FieldWriters.writeShortValue(struct.maxMagnitude, protocol);
    }
    if (struct.confidence != null) {
      protocol.writeFieldBegin("confidence", 4, (byte) 6);
      ThriftWriters.FieldWriters.writeShortValue(struct.confidence, protocol);
    }
    if (struct.speedAtImpact != null) {
      protocol.writeFieldBegin("speed_at_impact", 5, (byte) 6);
      ThriftWriters.FieldWriters.writeShortValue(struct.speedAtImpact, protocol);
    }
    if (struct.deltaV != null) {
      protocol.writeFieldBegin("delta_v", 6, (byte) 6);
      ThriftWriters.FieldWriters.writeShortValue(struct.deltaV, protocol);
    }
    if (struct.historicLocations != null) {
      protocol.writeFieldBegin("historic_locations", 7, (byte) 15);
      // historic_locations uses the same list layout as models, with each element written by
      // Location2.ADAPTER.
      protocol.writeListBegin((byte) 12, struct.historicLocations.size());
      for (Location2 _iter0 : struct.historicLocations) {
        Location2.ADAPTER.write(protocol, _iter0);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (struct.crashSeverity != null) {
      protocol.writeFieldBegin("crash_severity", 8, (byte) 11);
      protocol.writeString(struct.crashSeverity);
      protocol.writeFieldEnd();
    }
    if (struct.detectorMode != null) {
      // 3 is Thrift's BYTE type, matched by the readByte branch for id 9.
      protocol.writeFieldBegin("detector_mode", 9, (byte) 3);
      ThriftWriters.FieldWriters.writeByteValue(struct.detectorMode, protocol);
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static CrashEvent readFields(Protocol protocol, CrashEvent.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      byte fieldType = field.typeId;
      // Type 0 is the stop marker; any other type means another field header follows.
      if (fieldType == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1:
          // 12 is STRUCT. The nested location is decoded entirely by Location2.ADAPTER before the
          // loop moves on.
          if (fieldType == 12) {
            Location2 _val1;
            _val1 = Location2.ADAPTER.read(protocol);
            builder.setLocation(_val1);
          } else {
            ProtocolUtil.skip(protocol, fieldType);
          }
          break;
        case 2:
          if (fieldType == 15) {
            ListMetadata _list0 = protocol.readListBegin();
            // The list is presized from the count in its header, and the loop reads exactly that
            // many elements. A count of 0 gives an empty ArrayList, not null.
            ArrayList<OnDeviceMLModel> _val1 = new ArrayList<OnDeviceMLModel>(_list0.size);
            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
              OnDeviceMLModel _elem1;
              _elem1 = OnDeviceMLModel.ADAPTER.read(protocol);
              _val1.add(_elem1);
            }
            protocol.readListEnd();
            builder.setModels(_val1);
          } else {
            ProtocolUtil.skip(protocol, fieldType);
          }
          break;
        case 3:
          // Ids 3 to 6 share the I16 layout. For example, field 5 with type 6 goes to
          // setSpeedAtImpact, while field 5 sent with type 8 is skipped and the speed stays unset.
          if (fieldType == 6) {
            short _val1;
            _val1 = protocol.readI16();
            builder.setMaxMagnitude(_val1);
          } else {
            ProtocolUtil.skip(protocol, fieldType);
          }
          break;
        case 4:
          if (fieldType == 6) {
            short _val1;
            _val1 = protocol.readI16();
            builder.setConfidence(_val1);
          } else {
            ProtocolUtil.skip(protocol, fieldType);
          }
          break;
        case 5:
          if (fieldType == 6) {
            short _val1;
            _val1 = protocol.readI16();
            builder.setSpeedAtImpact(_val1);
          } else {
            ProtocolUtil.skip(protocol, fieldType);
          }
          break;
        case 6:
          if (fieldType == 6) {
            short _val1;
            _val1 = protocol.readI16();
            builder.setDeltaV(_val1);
          } else {
            ProtocolUtil.skip(protocol, fieldType);
          }
          break;
        case 7:
          if (fieldType == 15) {
            ListMetadata _list2 = protocol.readListBegin();
            ArrayList<Location2> _val1 = new ArrayList<Location2>(_list2.size);
            for (int _i2 = 0; _i2 < _list2.size; ++_i2) {
              Location2 _elem3;
              _elem3 = Location2.ADAPTER.read(protocol);
              _val1.add(_elem3);
            }
            protocol.readListEnd();
            builder.setHistoricLocations(_val1);
          } else {
            ProtocolUtil.skip(protocol, fieldType);
          }
          break;
        case 8:
          // 11 is Thrift's STRING type.
          if (fieldType == 11) {
            String _val1;
            _val1 = protocol.readString();
            builder.setCrashSeverity(_val1);
          } else {
            ProtocolUtil.skip(protocol, fieldType);
          }
          break;
        case 9:
          if (fieldType == 3) {
            byte _val1;
            _val1 = protocol.readByte();
            builder.setDetectorMode(_val1);
          } else {
            ProtocolUtil.skip(protocol, fieldType);
          }
          break;
        default:
          // Unknown ids are skipped according to their type, so later fields still line up.
          ProtocolUtil.skip(protocol, fieldType);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // Runs only after the stop marker, so every accepted field in the input has already reached
    // the builder.
    return builder.build();
  }
}
