/*
 * Serializes a CreatedEdge as a Thrift struct of two nested structs: app with id 1 and person with
 * id 2. Each one is written and read through the ADAPTER of AppId or PersonID. Reading walks the
 * field headers until the stop marker, decodes matching ids through those adapters, skips
 * everything else and ends with the builder's build().
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

// Thrift type ids: 0 stop, 12 struct.
public final class CreatedEdgeAdapter implements Adapter<CreatedEdge, CreatedEdge.CreatedEdgeBuilder> {
  @Override
  public CreatedEdge read(Protocol protocol) throws IOException {
    return read(protocol, new CreatedEdge.CreatedEdgeBuilder());
  }

  @Override
  public CreatedEdge read(Protocol protocol,
      CreatedEdge.CreatedEdgeBuilder builder) throws IOException {
    return readCreatedEdge(protocol, builder);
  }

  @Override
  public void write(Protocol protocol, CreatedEdge struct) throws IOException {
    protocol.writeStructBegin("CreatedEdge");
    // Both fields are written every time; unlike the optional fields in the sibling adapters,
    // neither is guarded by a null check.
    protocol.writeFieldBegin("app", 1, (byte) 12);
    AppId.ADAPTER.write(protocol, struct.app);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin("person", 2, (byte) 12);
    PersonID.ADAPTER.write(protocol, struct.person);
    protocol.writeFieldEnd();
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static CreatedEdge readCreatedEdge(Protocol protocol,
      com.dortelor.core.model.thrift.CreatedEdge.CreatedEdgeBuilder _builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata fieldMeta = protocol.readFieldBegin();
      if (fieldMeta.typeId == 0) {
        break;
      }
      switch (fieldMeta.fieldId) {
        case 1: {
          if (fieldMeta.typeId == 12) {
            // The nested adapter consumes the inner struct from the same protocol, so the outer
            // loop resumes at the next outer field header.
            AppId app = AppId.ADAPTER.read(protocol);
            _builder.setApp(app);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 2: {
          if (fieldMeta.typeId == 12) {
            PersonID person = PersonID.ADAPTER.read(protocol);
            _builder.setPerson(person);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        default: {
          // Any id other than 1 or 2 is skipped by its type, so streams with extra fields still
          // decode.
          ProtocolUtil.skip(protocol, fieldMeta.typeId);
          break;
        }
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return _builder.build();
  }
}
