/*
 * Thrift adapter for HarshDrivingEvaluationEvent, covering field ids 1 to 7. Reading loops over
 * fields until the stop marker. For each known id it reads the value only if the wire type matches
 * (i32 for the ThriftBool flag, byte for the type and confidence values, double for magnitude, i64
 * for peak time) and skips it otherwise; unknown ids are skipped too. Writing always emits field
 * 1, emits fields 2 to 7 only when non-null, then writes the stop marker.
 */
package com.dortelor.core.model.events;

import com.dortelor.core.model.thrift.ThriftBool;
import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import util.StringUtil;

public final class HarshDrivingEvaluationEventAdapter
  implements Adapter<HarshDrivingEvaluationEvent, HarshDrivingEvaluationEvent.Builder>
{

  @Override
  public final HarshDrivingEvaluationEvent read(Protocol protocol) throws java.io.IOException {
    return read(protocol, new HarshDrivingEvaluationEvent.Builder());
  }

  @Override
  public final HarshDrivingEvaluationEvent read(Protocol protocol, HarshDrivingEvaluationEvent.Builder builder)
      throws java.io.IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == 0) {
        break;
      }

      switch (field.fieldId) {
        case 1:
          // Field 1 arrives as an i32 (type id 8) and is mapped to a ThriftBool constant.
          if (field.typeId == 8) {
            int value = protocol.readI32();
            ThriftBool is_harsh_driving = ThriftBool.findByValue(value);
            // A number with no matching constant aborts the whole read with a protocol error,
            // whereas a wrong wire type is only skipped.
            if (is_harsh_driving == null) {
              throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR,
                  StringUtil.format("Unexpected value for enum-type ThriftBool: ", value));
            }
            builder.setIsHarshDriving(is_harsh_driving);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 2:
          // Type id 3 is Thrift's byte; the motorcycle fields 6 and 7 follow the same rule.
          if (field.typeId == 3) {
            byte type = protocol.readByte();
            builder.setType(type);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 3:
          if (field.typeId == 3) {
            byte confidence = protocol.readByte();
            builder.setConfidence(confidence);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 4:
          // Type id 4 is a double; any other type leaves magnitude unset.
          if (field.typeId == 4) {
            double magnitude = protocol.readDouble();
            builder.setMagnitude(magnitude);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 5:
          // Type id 10 is a 64-bit integer, used for peak time.
          if (field.typeId == 10) {
            long peak_time = protocol.readI64();
            builder.setPeakTime(peak_time);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 6:
          if (field.typeId == 3) {
            byte typeMotorcycle = protocol.readByte();
            builder.setTypeMotorcycle(typeMotorcycle);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 7:
          if (field.typeId == 3) {
            byte confidenceMotorcycle = protocol.readByte();
            builder.setConfidenceMotorcycle(confidenceMotorcycle);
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
  public final void write(Protocol protocol, HarshDrivingEvaluationEvent struct) throws java.io.IOException {
    protocol.writeStructBegin("HarshDrivingEvaluationEvent");
    protocol.writeFieldBegin("is_harsh_driving", 1, (byte) 8);
    // The enum is sent as its numeric value, with no null check, so an event whose flag is null
    // throws a NullPointerException here.
    protocol.writeI32(struct.isHarshDriving.value);
    protocol.writeFieldEnd();
    // Optional fields are written only when set, so a reader never receives them and never calls
    // their setters.
    if (struct.type != null) {
      protocol.writeFieldBegin("type", 2, (byte) 3);
      protocol.writeByte(struct.type);
      protocol.writeFieldEnd();
    }
    if (struct.confidence != null) {
      protocol.writeFieldBegin("confidence", 3, (byte) 3);
      protocol.writeByte(struct.confidence);
      protocol.writeFieldEnd();
    }
    if (struct.magnitude != null) {
      protocol.writeFieldBegin("magnitude", 4, (byte) 4);
      protocol.writeDouble(struct.magnitude);
      protocol.writeFieldEnd();
    }
    if (struct.peakTime != null) {
      protocol.writeFieldBegin("peak_time", 5, (byte) 10);
      protocol.writeI64(struct.peakTime);
      protocol.writeFieldEnd();
    }
    if (struct.typeMotorcycle != null) {
      protocol.writeFieldBegin("typeMotorcycle", 6, (byte) 3);
      protocol.writeByte(struct.typeMotorcycle);
      protocol.writeFieldEnd();
    }
    if (struct.confidenceMotorcycle != null) {
      protocol.writeFieldBegin("confidenceMotorcycle", 7, (byte) 3);
      protocol.writeByte(struct.confidenceMotorcycle);
      protocol.writeFieldEnd();
    }
    // The stop marker is what the reader's loop detects as type id 0.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
