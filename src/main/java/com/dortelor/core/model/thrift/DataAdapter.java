/*
 * Reads and writes a Data struct as two nested structs, pedigree (id 1) and dataunit (id 2), each
 * handled by that type's own ADAPTER. Reading fills a Data.Builder until the stop field and then
 * builds it. A stream lacking either field therefore fails in build() with IllegalStateException,
 * and unknown ids or mismatched types are skipped.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;

/**
 * Thrift codec for Data: field ids follow the declaration order of its fields.
 */
public final class DataAdapter implements Adapter<Data, Data.Builder> {
    @Override
    public Data read(Protocol protocol) throws IOException {
        return read(protocol, new Data.Builder());
    }

    /**
     * A passed-in builder keeps any value the stream does not supply, so build() fails only if a
     * field is still null at the end.
     */
    @Override
    public Data read(Protocol protocol, Data.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                    // Type 12 is the Thrift struct type. A field 1 of any other type is skipped
                    // and leaves pedigree unset.
                    if (field.typeId == 12) {
                        Pedigree value = Pedigree.ADAPTER.read(protocol);
                        builder.setPedigree(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 12) {
                        DataUnit value = DataUnit.ADAPTER.read(protocol);
                        builder.setDataunit(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public void write(Protocol protocol, Data struct) throws IOException {
        protocol.writeStructBegin("Data");
            // Both fields are written without null checks, since Data.Builder.build() refuses to
            // create instances that lack either one.
            protocol.writeFieldBegin("pedigree", 1, (byte) 12);
            Pedigree.ADAPTER.write(protocol, struct.pedigree);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin("dataunit", 2, (byte) 12);
            DataUnit.ADAPTER.write(protocol, struct.dataunit);
            protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
