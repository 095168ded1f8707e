/*
 * Converts SmartGeofencesConfiguration values to and from the Thrift field encoding, in which its
 * single optional boolean travels as field 1 with type 2. write omits the field when it is null
 * and always ends with a stop marker. parse reads headers until that marker, stores field 1
 * through the builder, skips anything else, and then builds.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;

public final class SmartGeofencesConfigurationAdapter implements Adapter {

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return parse(protocol, new SmartGeofencesConfiguration.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // Whatever the passed builder already holds is kept unless field 1 arrives in the input; a
        // builder of any other class throws ClassCastException.
        return parse(protocol, (SmartGeofencesConfiguration.Builder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object o) throws IOException {
        SmartGeofencesConfiguration value = (SmartGeofencesConfiguration) o;
        protocol.writeStructBegin("SmartGeofencesConfiguration");
        if (value.includeSensitiveDataInUploads != null) {
            protocol.writeFieldBegin("include_sensitive_data_in_uploads", 1, (byte) 2);
            ThriftWriting.ProtocolUtils.writeBoolField(value.includeSensitiveDataInUploads, protocol);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static SmartGeofencesConfiguration parse(Protocol protocol, SmartGeofencesConfiguration.Builder builder)
            throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata nextField = protocol.readFieldBegin();
            if (nextField.typeId == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            switch (nextField.fieldId) {
                case 1:
                    if (nextField.typeId == 2) {
                        builder.setIncludeSensitiveDataInUploads(protocol.readBool());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                // Unknown ids, and field 1 with a type other than 2, are consumed and dropped so
                // the stream stays aligned.
                default:
                    ProtocolUtil.skip(protocol, nextField.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
    }

}
