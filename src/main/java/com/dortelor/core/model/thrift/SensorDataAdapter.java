/*
 * Writes and reads SensorData, a struct of up to six optional nested sensor structs with ids 1 to
 * 6. Each is encoded as Thrift struct type 12 and delegated to that sensor type's own adapter.
 * Writing emits only the non-null fields, and reading sets only the fields that arrive before the
 * stop marker, so a round trip keeps absent sensors absent. Both read overloads route into the
 * static read.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class SensorDataAdapter
implements Adapter {
    public SensorDataAdapter() {
    }

    @Override
    public Object read(Protocol protocol) throws IOException {
        return read(protocol, new SensorData.Builder());
    }

    @Override
    public Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return SensorDataAdapter.read(protocol, (SensorData.Builder)structBuilder);
    }

    /**
     * An all-null SensorData writes only the struct begin, the stop marker and the struct end, and
     * reading that back calls no setter.
     */
    @Override
    public void write(Protocol protocol, Object object) throws IOException {
        SensorData sensorData = (SensorData)object;
        protocol.writeStructBegin("SensorData");
        // Each header is written only inside its null check, so a missing sensor leaves nothing on
        // the wire rather than an empty nested struct.
        if (sensorData.smartsenseMotion != null) {
            protocol.writeFieldBegin("smartsense_motion", 1, (byte)12);
            com.dortelor.core.model.thrift.SmartSenseMotion.ADAPTER.write(protocol, sensorData.smartsenseMotion);
            protocol.writeFieldEnd();
        }
        if (sensorData.smartsenseMulti != null) {
            protocol.writeFieldBegin("smartsense_multi", 2, (byte)12);
            com.dortelor.core.model.thrift.SmartSenseMulti.ADAPTER.write(protocol, sensorData.smartsenseMulti);
            protocol.writeFieldEnd();
        }
        if (sensorData.crowMagnet != null) {
            protocol.writeFieldBegin("crow_magnet", 3, (byte)12);
            CrowMagnet.ADAPTER.write(protocol, sensorData.crowMagnet);
            protocol.writeFieldEnd();
        }
        if (sensorData.crowPir != null) {
            protocol.writeFieldBegin("crow_pir", 4, (byte)12);
            CrowPIR.ADAPTER.write(protocol, sensorData.crowPir);
            protocol.writeFieldEnd();
        }
        if (sensorData.crowSmoke != null) {
            protocol.writeFieldBegin("crow_smoke", 5, (byte)12);
            com.dortelor.core.model.thrift.CrowSmoke.ADAPTER.write(protocol, sensorData.crowSmoke);
            protocol.writeFieldEnd();
        }
        if (sensorData.crowGbd != null) {
            protocol.writeFieldBegin("crow_gbd", 6, (byte)12);
            CrowGbd.ADAPTER.write(protocol, sensorData.crowGbd);
            protocol.writeFieldEnd();
        }
        // The stop marker must follow the last field, because the read loop ends on it.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Loops with do/while(true). A non-zero field type is dispatched and the loop continues after
     * readFieldEnd, while the stop marker falls through to readStructEnd and build. If an id
     * appears twice, its setter is called again with the later value.
     */
    public static SensorData read(Protocol protocol, SensorData.Builder builder) throws IOException {
        protocol.readStructBegin();
        do {
            FieldMetadata fieldMetadata;
            // a field type of 0 marks the end of the struct
            if ((fieldMetadata = protocol.readFieldBegin()).typeId != 0) {
                switch (fieldMetadata.fieldId) {
                    // default is listed first, but as in any Java switch it only catches ids
                    // without a case label, and those fields are skipped whole.
                    default: {
                        ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                        break;
                    }
                    // Cases run from 6 down to 1, and label order has no effect on matching. Each
                    // case accepts only type 12 and skips any other type, so the reader stays
                    // aligned with the next header.
                    case 6: {
                        if (fieldMetadata.typeId == 12) {
                            builder.setCrowGbd(CrowGbd.ADAPTER.read(protocol));
                            break;
                        }
                        ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                        break;
                    }
                    case 5: {
                        if (fieldMetadata.typeId == 12) {
                            builder.setCrowSmoke(CrowSmoke.ADAPTER.read(protocol));
                            break;
                        }
                        ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                        break;
                    }
                    case 4: {
                        if (fieldMetadata.typeId == 12) {
                            builder.setCrowPir(CrowPIR.ADAPTER.read(protocol));
                            break;
                        }
                        ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                        break;
                    }
                    case 3: {
                        if (fieldMetadata.typeId == 12) {
                            builder.setCrowMagnet(CrowMagnet.ADAPTER.read(protocol));
                            break;
                        }
                        ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                        break;
                    }
                    case 2: {
                        if (fieldMetadata.typeId == 12) {
                            builder.setSmartsenseMulti(SmartSenseMulti.ADAPTER.read(protocol));
                            break;
                        }
                        ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                        break;
                    }
                    // This is the last case, so having no break after the skip simply leaves the
                    // switch.
                    case 1: {
                        if (fieldMetadata.typeId == 12) {
                            builder.setSmartsenseMotion(SmartSenseMotion.ADAPTER.read(protocol));
                            break;
                        }
                        ProtocolUtil.skip(protocol, fieldMetadata.typeId);
                    }
                }
                protocol.readFieldEnd();
                continue;
            }
            protocol.readStructEnd();
            return builder.build();
        } while (true);
    }
}
