/*
 * Serializes and deserializes DriverPassenger, a struct of three optional nested structs, by
 * handing each field's body to the nested type's own ADAPTER. write emits only the non-null
 * fields, under ids 1 to 3 with struct type 12, then a stop field. read loops over field headers
 * until that stop field, passes each decoded nested struct to the builder, and returns build().
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class DriverPassengerAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new DriverPassenger.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // Throws ClassCastException unless the builder is a DriverPassenger.Builder.
        return read(protocol, (DriverPassenger.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        DriverPassenger driverPassenger = (DriverPassenger) obj;
        protocol.writeStructBegin("DriverPassenger");
        // A null nested struct is left out entirely rather than written empty.
        if (driverPassenger.ubmGmm != null) {
            protocol.writeFieldBegin("ubm_gmm", 1, (byte) 12);
            // The nested adapter writes the inner struct's content between this field's begin and
            // end markers.
            UbmGmm.ADAPTER.write(protocol, driverPassenger.ubmGmm);
            protocol.writeFieldEnd();
        }
        if (driverPassenger.outlierDetection != null) {
            protocol.writeFieldBegin("outlier_detection", 2, (byte) 12);
            OutlierDetection.ADAPTER.write(protocol, driverPassenger.outlierDetection);
            protocol.writeFieldEnd();
        }
        if (driverPassenger.finalResult != null) {
            protocol.writeFieldBegin("final_result", 3, (byte) 12);
            FinalResult.ADAPTER.write(protocol, driverPassenger.finalResult);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static DriverPassenger read(Protocol protocol, DriverPassenger.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // a stop field ends the struct
            if (b == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            // The nested checks send id 1 to ubmGmm, id 2 to outlierDetection and id 3 to
            // finalResult. Each is read only when its type is 12, the type write uses. Any other
            // id or type is skipped whole, nested contents included, so the stream stays aligned.
            short s = readFieldBegin.fieldId;
            if (s != 1) {
                if (s != 2) {
                    if (s != 3) {
                        ProtocolUtil.skip(protocol, b);
                    } else if (b == 12) {
                        builder.setFinalResult(FinalResult.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, b);
                    }
                } else if (b == 12) {
                    builder.setOutlierDetection(OutlierDetection.ADAPTER.read(protocol));
                } else {
                    ProtocolUtil.skip(protocol, b);
                }
            } else if (b == 12) {
                builder.setUbmGmm(UbmGmm.ADAPTER.read(protocol));
            } else {
                ProtocolUtil.skip(protocol, b);
            }
            // Closes each field header, whether it was handled or skipped.
            protocol.readFieldEnd();
        }
    }
}
