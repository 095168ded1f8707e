package com.dortelor.core.model.events;

import com.dortelor.com.microsoft.thrifty.a_2;
import com.dortelor.com.microsoft.thrifty.protocol.d_2;
import com.dortelor.com.microsoft.thrifty.protocol.i_2;
import com.dortelor.com.microsoft.thrifty.util.b_2;

import java.io.IOException;

/**
 * Fields 1 and 2 are 64-bit times (type 10), 3 and 4 are 32-bit counts (type 8), and 5 is a
 * boolean (type 2).
 */
public final class StepCountEventAdapter implements a_2<StepCountEvent, StepCountEvent.Builder> {
    @Override
    public final StepCountEvent a(i_2 protocol) throws IOException {
        StepCountEvent.Builder builder = new StepCountEvent.Builder();
        return readStepCountEvent(protocol, builder);
    }

    @Override
    public final StepCountEvent a(i_2 protocol, StepCountEvent.Builder builder) throws IOException {
        return readStepCountEvent(protocol, builder);
    }

    @Override
    public final void a(i_2 protocol, StepCountEvent struct) throws IOException {
        protocol.c("StepCountEvent");

        // Fields 1 to 3 are always written; fields 4 and 5 are written only when set.
        protocol.a("start_time", 1, (byte) 10);
        protocol.a(struct.startTime);
        protocol.O();

        protocol.a("end_time", 2, (byte) 10);
        protocol.a(struct.endTime);
        protocol.O();

        protocol.a("steps", 3, (byte) 8);
        protocol.d(struct.steps);
        protocol.O();

        // A null optional field is left out entirely, so a reader sees no header for it rather
        // than a null value.
        if (struct.stepsSinceBoot != null) {
            protocol.a("steps_since_boot", 4, (byte) 8);
            protocol.d(struct.stepsSinceBoot);
            protocol.O();
        }

        if (struct.didDeviceReboot != null) {
            protocol.a("did_device_reboot", 5, (byte) 2);
            protocol.a(struct.didDeviceReboot);
            protocol.O();
        }

        protocol.P();
        protocol.U();
    }

    /**
     * Fields may arrive in any order, because each header is matched by its c, not by its
     * position.
     */
    public static StepCountEvent readStepCountEvent(i_2 protocol, StepCountEvent.Builder builder) throws IOException {
        protocol.L();
        while (true) {
            d_2 schemeField = protocol.n();
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1: {
                    // The type code must match the writer's exactly. An i32 sent for start_time is
                    // not widened; it is passed to b_2.a instead.
                    if (schemeField.b == 10) {
                        long startTime;
                        startTime = protocol.B();
                        builder.setStartTime(startTime);
                    } else {
                        b_2.a(protocol, schemeField.b);
                    }
                    break;
                }
                case 2: {
                    if (schemeField.b == 10) {
                        long endTime;
                        endTime = protocol.B();
                        builder.setEndTime(endTime);
                    } else {
                        b_2.a(protocol, schemeField.b);
                    }
                    break;
                }
                case 3: {
                    if (schemeField.b == 8) {
                        int steps;
                        steps = protocol.w();
                        builder.setSteps(steps);
                    } else {
                        b_2.a(protocol, schemeField.b);
                    }
                    break;
                }
                // If id 4 or 5 is absent, the builder keeps whatever it already held, which for a
                // reused builder may be an earlier value.
                case 4: {
                    if (schemeField.b == 8) {
                        int stepsSinceBoot;
                        stepsSinceBoot = protocol.w();
                        builder.setStepsSinceBoot(stepsSinceBoot);
                    } else {
                        b_2.a(protocol, schemeField.b);
                    }
                    break;
                }
                case 5: {
                    if (schemeField.b == 2) {
                        boolean didDeviceReboot;
                        didDeviceReboot = protocol.b();
                        builder.setDidDeviceReboot(didDeviceReboot);
                    } else {
                        b_2.a(protocol, schemeField.b);
                    }
                    break;
                }
                // Headers with ids above 5 are not set on the builder; they go to b_2.a.
                default:
                    b_2.a(protocol, schemeField.b);
                    break;
            }
            protocol.p();
        }
        protocol.M();
        return builder.d();
    }

}
