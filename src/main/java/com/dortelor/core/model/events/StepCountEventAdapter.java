/*
 * Converts StepCountEvent to and from a Thrift Protocol stream with five fields: start and end
 * times as i64, a step count as i32, an optional steps-since-boot i32 and an optional bool. write
 * always emits the first three and emits the last two only when they are non-null.
 * readStepCountEvent reads headers until the stop, fills the builder for each id whose type code
 * matches, skips the rest, and returns builder.build().
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class StepCountEventAdapter implements Adapter<StepCountEvent, StepCountEvent.Builder> {
    @Override
    public final StepCountEvent read(Protocol protocol) throws IOException {
        StepCountEvent.Builder builder = new StepCountEvent.Builder();
        return readStepCountEvent(protocol, builder);
    }

    @Override
    public final StepCountEvent read(Protocol protocol, StepCountEvent.Builder builder) throws IOException {
        return readStepCountEvent(protocol, builder);
    }

    @Override
    public final void write(Protocol protocol, StepCountEvent struct) throws IOException {
        protocol.writeStructBegin("StepCountEvent");

        // Fields 1 to 3 are written unconditionally, so a reader always sees them from this
        // writer.
        protocol.writeFieldBegin("start_time", 1, (byte) 10);
        protocol.writeI64(struct.startTime);
        protocol.writeFieldEnd();

        protocol.writeFieldBegin("end_time", 2, (byte) 10);
        protocol.writeI64(struct.endTime);
        protocol.writeFieldEnd();

        protocol.writeFieldBegin("steps", 3, (byte) 8);
        protocol.writeI32(struct.steps);
        protocol.writeFieldEnd();

        // A null is encoded by leaving the field out. The reader then never sees id 4 and never
        // calls setStepsSinceBoot, so the builder's value stays as it was.
        if (struct.stepsSinceBoot != null) {
            protocol.writeFieldBegin("steps_since_boot", 4, (byte) 8);
            protocol.writeI32(struct.stepsSinceBoot);
            protocol.writeFieldEnd();
        }

        // did_device_reboot follows the same rule: null is omitted, while false is still written
        // as a bool with type code 2.
        if (struct.didDeviceReboot != null) {
            protocol.writeFieldBegin("did_device_reboot", 5, (byte) 2);
            protocol.writeBool(struct.didDeviceReboot);
            protocol.writeFieldEnd();
        }

        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static StepCountEvent readStepCountEvent(Protocol protocol, StepCountEvent.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata schemeField = protocol.readFieldBegin();
            // Type code 0 is the stop header; fields may come in any order before it.
            if (schemeField.typeId == 0) {
                break;
            }
            switch (schemeField.fieldId) {
                case 1: {
                    // The type code must match the writer's exactly. An i32 sent for start_time is
                    // not widened; it is passed to ProtocolUtil.skip instead.
                    if (schemeField.typeId == 10) {
                        long startTime;
                        startTime = protocol.readI64();
                        builder.setStartTime(startTime);
                    } else {
                        ProtocolUtil.skip(protocol, schemeField.typeId);
                    }
                    break;
                }
                case 2: {
                    // end_time uses the same exact i64 match as start_time. A repeated id 2 calls
                    // setEndTime again, so the later value wins.
                    if (schemeField.typeId == 10) {
                        long endTime;
                        endTime = protocol.readI64();
                        builder.setEndTime(endTime);
                    } else {
                        ProtocolUtil.skip(protocol, schemeField.typeId);
                    }
                    break;
                }
                case 3: {
                    // steps is read only as a 32-bit int; an i64 sent under id 3 is skipped rather
                    // than narrowed.
                    if (schemeField.typeId == 8) {
                        int steps;
                        steps = protocol.readI32();
                        builder.setSteps(steps);
                    } else {
                        ProtocolUtil.skip(protocol, schemeField.typeId);
                    }
                    break;
                }
                case 4: {
                    if (schemeField.typeId == 8) {
                        int stepsSinceBoot;
                        stepsSinceBoot = protocol.readI32();
                        builder.setStepsSinceBoot(stepsSinceBoot);
                    } else {
                        ProtocolUtil.skip(protocol, schemeField.typeId);
                    }
                    break;
                }
                case 5: {
                    if (schemeField.typeId == 2) {
                        boolean didDeviceReboot;
                        didDeviceReboot = protocol.readBool();
                        builder.setDidDeviceReboot(didDeviceReboot);
                    } else {
                        ProtocolUtil.skip(protocol, schemeField.typeId);
                    }
                    break;
                }
                // Headers with ids above 5 are not set on the builder; they go to ProtocolUtil.skip.
                default:
                    ProtocolUtil.skip(protocol, schemeField.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // build() runs only after readStructEnd, so any exception it throws surfaces once the
        // whole struct has been consumed.
        return builder.build();
    }

}
