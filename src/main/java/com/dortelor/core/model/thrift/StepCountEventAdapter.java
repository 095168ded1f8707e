/*
 * Encodes and decodes StepCountEvent structs. write always emits start_time and end_time as i64
 * (type 10) and steps as i32 (type 8), chaining helper calls that end one field and begin the
 * next. It adds did_device_reboot (bool, type 2) only when that field is non-null.
 * readStepCountEvent reads fields in any order until the stop marker and hands them to the
 * builder.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class StepCountEventAdapter implements Adapter {

  @Override
  public final StepCountEvent read(Protocol protocol) throws IOException {
    StepCountEvent.Builder builder = new StepCountEvent.Builder();
    return readStepCountEvent(protocol, builder);
  }

  @Override
  public final StepCountEvent read(Protocol protocol,
      StructBuilder builderBase) throws IOException {
    StepCountEvent.Builder builder = (StepCountEvent.Builder) builderBase;
    return readStepCountEvent(protocol, builder);
  }

  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    StepCountEvent struct = (StepCountEvent) object;
    protocol.writeStructBegin("StepCountEvent");
    // start_time has to be opened here because the first chained call finishes an already open
    // field. A new field cannot be placed between ids 1 and 3 without reworking that chain.
    protocol.writeFieldBegin("start_time", 1, (byte) 10);
    // each call writes the value, closes its field and opens the next one
    ThriftFieldWriters.FieldWriter.writeI64FieldThenBegin(struct.startTime, protocol, "end_time", 2, (byte) 10);
    ThriftFieldWriters.FieldWriter.writeI64FieldThenBegin(struct.endTime, protocol, "steps", 3, (byte) 8);
    ThriftFieldWriters.FieldWriter.writeI32Field(struct.steps, protocol);
    if (struct.didDeviceReboot != null) {
      protocol.writeFieldBegin("did_device_reboot", 4, (byte) 2);
      ThriftFieldWriters.FieldWriter.writeBoolField(struct.didDeviceReboot, protocol);
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static StepCountEvent readStepCountEvent(Protocol protocol,
      StepCountEvent.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1:
          // Only type 10 is accepted for the two timestamps, so a start_time sent as an i32 is
          // skipped and never set.
          if (field.typeId == 10) {
            long _result = protocol.readI64();
            builder.setStartTime(_result);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 2:
          if (field.typeId == 10) {
            Long _result1 = protocol.readI64();
            builder.setEndTime(_result1);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 3:
          if (field.typeId == 8) {
            Integer _result2 = protocol.readI32();
            builder.setSteps(_result2);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 4:
          // did_device_reboot is the only field write may omit, so a stream without id 4 leaves it
          // unset on the builder.
          if (field.typeId == 2) {
            Boolean _result3 = protocol.readBool();
            builder.setDidDeviceReboot(_result3);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        default: {
          // Ids other than 1 to 4 are skipped with their value.
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        }
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }
}
