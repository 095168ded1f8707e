/*
 * Serializes OnDeviceMLModel structs to a Thrift protocol and reads them back. write always emits
 * name (id 1) and version (id 2) as strings, and adds flavor (id 3) only when it is non-null.
 * readOnDeviceMLModel accepts the three ids in any order, skips everything else, and returns the
 * builder's result.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class OnDeviceMLModelAdapter implements Adapter {

  @Override
  public final OnDeviceMLModel read(Protocol protocol) throws IOException {
    OnDeviceMLModel.Builder builder = new OnDeviceMLModel.Builder();
    return readOnDeviceMLModel(protocol, builder);
  }

  @Override
  public final OnDeviceMLModel read(Protocol protocol,
      StructBuilder builderBase) throws IOException {
    OnDeviceMLModel.Builder builder = (OnDeviceMLModel.Builder) builderBase;
    return readOnDeviceMLModel(protocol, builder);
  }

  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    OnDeviceMLModel struct = (OnDeviceMLModel) object;
    protocol.writeStructBegin("OnDeviceMLModel");
    // Unlike flavor, neither name nor version has a null check; the name field is opened here and
    // finished by the helper on the next line.
    protocol.writeFieldBegin("name", 1, (byte) 11);
    // writes the name, closes its field and opens the version field
    ThriftFieldWriters.FieldWriter.writeStringFieldThenBegin(protocol, struct.name, "version", 2, (byte) 11);
    protocol.writeString(struct.version);
    protocol.writeFieldEnd();
    if (struct.flavor != null) {
      protocol.writeFieldBegin("flavor", 3, (byte) 11);
      protocol.writeString(struct.flavor);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /**
   * Fills the given builder from whichever fields are present. Since order is free, a stream with
   * version before name makes the same setter calls as one with name first.
   */
  public static OnDeviceMLModel readOnDeviceMLModel(Protocol protocol,
      OnDeviceMLModel.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1:
          if (field.typeId == 11) {
            String _result = protocol.readString();
            builder.name(_result);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 2:
          if (field.typeId == 11) {
            String _result1 = protocol.readString();
            builder.version(_result1);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 3:
          if (field.typeId == 11) {
            String _result2 = protocol.readString();
            builder.flavor(_result2);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        // Ids other than 1 to 3 are skipped with their value, just as the known ids are when they
        // arrive with a type other than string (11).
        default: {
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
