/*
 * Serializes and deserializes OverallSafetyScoreWeights, which has four optional double weights
 * under field ids 1 to 4. For each non-null weight, write emits a header of type 4 and writes the
 * value through FieldWriter, then ends with a stop field. read loops over headers until the stop
 * field, gives each double to the matching builder setter when the type is 4, and skips every
 * other id or type before building.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import com.dortelor.core.model.thrift.FieldWriter;

import java.io.IOException;

public final class OverallSafetyScoreWeightsAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new OverallSafetyScoreWeights.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // Throws ClassCastException unless the builder is an OverallSafetyScoreWeights.Builder.
        return read(protocol, (OverallSafetyScoreWeights.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        OverallSafetyScoreWeights overallSafetyScoreWeights = (OverallSafetyScoreWeights) obj;
        protocol.writeStructBegin("OverallSafetyScoreWeights");
        // An unset weight is left out of the output rather than written as zero, so the reader
        // never sets it and it stays distinct from a real 0.0.
        if (overallSafetyScoreWeights.focus != null) {
            protocol.writeFieldBegin("focus", 1, (byte) 4);
            FieldWriter.writeDoubleValue(overallSafetyScoreWeights.focus, protocol);
        }
        if (overallSafetyScoreWeights.legal != null) {
            protocol.writeFieldBegin("legal", 2, (byte) 4);
            FieldWriter.writeDoubleValue(overallSafetyScoreWeights.legal, protocol);
        }
        if (overallSafetyScoreWeights.smooth != null) {
            protocol.writeFieldBegin("smooth", 3, (byte) 4);
            FieldWriter.writeDoubleValue(overallSafetyScoreWeights.smooth, protocol);
        }
        if (overallSafetyScoreWeights.callWhileMoving != null) {
            protocol.writeFieldBegin("call_while_moving", 4, (byte) 4);
            FieldWriter.writeDoubleValue(overallSafetyScoreWeights.callWhileMoving, protocol);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * The builder is not reset first, so weights missing from the input keep any value the builder
     * already held; a repeated id calls its setter again.
     */
    public static OverallSafetyScoreWeights read(Protocol protocol, OverallSafetyScoreWeights.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // a stop field ends the struct
            if (b == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            // Example: id 4 with type 4 sets callWhileMoving. Id 4 with type 8 is skipped, leaving
            // callWhileMoving as the builder held it. Id 5 is skipped whatever its type.
            short s = readFieldBegin.fieldId;
            if (s != 1) {
                if (s != 2) {
                    if (s != 3) {
                        if (s != 4) {
                            ProtocolUtil.skip(protocol, b);
                        } else if (b == 4) {
                            builder.setCallWhileMoving(protocol.readDouble());
                        } else {
                            ProtocolUtil.skip(protocol, b);
                        }
                    } else if (b == 4) {
                        builder.setSmooth(Double.valueOf(protocol.readDouble()));
                    } else {
                        ProtocolUtil.skip(protocol, b);
                    }
                } else if (b == 4) {
                    builder.setLegal(protocol.readDouble());
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 4) {
                builder.setFocus(protocol.readDouble());
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            // Closes each field header after the value is read or skipped.
            protocol.readFieldEnd();
        }
    }
}
