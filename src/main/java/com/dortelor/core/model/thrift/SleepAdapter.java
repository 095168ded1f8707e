/*
 * Converts Sleep values to and from Thrift fields: start (id 1) and stop (id 2) are both i64
 * fields with type id 10. write() emits both fields every time. The static read() collects them
 * into a SleepBuilder until the stop marker and then calls build().
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;

public final class SleepAdapter implements Adapter {
    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new Sleep.SleepBuilder());
    }

    @Override // com.microsoft.thrifty.Adapter
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        return read(protocol, (Sleep.SleepBuilder) structBuilder);
    }

    @Override // com.microsoft.thrifty.Adapter
    public final void write(Protocol protocol, Object obj) throws IOException {
        Sleep sleep = (Sleep) obj;
        protocol.writeStructBegin("Sleep");
        protocol.writeFieldBegin("start", 1, (byte) 10);
        // The helper receives start's value together with the header data for field 2 (name stop,
        // id 2, type 10). After it returns, the stop value is written and that field is closed
        // here.
        ProtocolUtils.writeLongThenBeginField(sleep.start, protocol, "stop", 2, (byte) 10);
        protocol.writeI64(sleep.stop);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static Sleep read(Protocol protocol, Sleep.SleepBuilder sleepBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            byte typeId = field.typeId;
            // Type id 0 ends the struct. Ids other than 1 and 2 are skipped, and so is either id
            // arriving with a type other than 10.
            if (typeId != 0) {
                short fieldId = field.fieldId;
                if (fieldId != 1) {
                    if (fieldId != 2) {
                        ProtocolUtil.skip(protocol, typeId);
                    } else if (typeId == 10) {
                        sleepBuilder.setStop(protocol.readI64());
                    } else {
                        ProtocolUtil.skip(protocol, typeId);
                    }
                } else if (typeId == 10) {
                    sleepBuilder.setStart(protocol.readI64());
                } else {
                    ProtocolUtil.skip(protocol, typeId);
                }
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                // The result comes from SleepBuilder.build() after the whole struct has been
                // consumed, so any check it makes on start or stop happens only at this point.
                return sleepBuilder.build();
            }
        }
    }
}
