package com.dortelor.core.model.thrift;

import com.dortelor.com.microsoft.thrifty.Adapter;
import com.dortelor.com.microsoft.thrifty.StructBuilder;
import com.dortelor.com.microsoft.thrifty.protocol.FieldMetadata;
import com.dortelor.com.microsoft.thrifty.protocol.Protocol;
import com.dortelor.com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

/**
 * Converts OnDeviceMLModel to and from Thrift. DeviceInfoAdapter also uses this adapter for each
 * element of active_models. All three fields are strings (type code 11).
 */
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
    protocol.c("OnDeviceMLModel");
    // name and version are written with no null check, so both must be set. Only flavor is
    // optional.
    protocol.writeFieldBegin("name", 1, (byte) 11);
    // writes the name, closes its field and opens the version field
    ThriftFieldWriters.FieldWriter.writeStringFieldThenBegin(protocol, struct.name, "version", 2, (byte) 11);
    protocol.b(struct.version);
    protocol.O();
    if (struct.flavor != null) {
      protocol.writeFieldBegin("flavor", 3, (byte) 11);
      protocol.b(struct.flavor);
      protocol.O();
    }
    protocol.P();
    protocol.U();
  }

  public static OnDeviceMLModel readOnDeviceMLModel(Protocol protocol,
      OnDeviceMLModel.Builder builder) throws IOException {
    protocol.L();
    while (true) {
      FieldMetadata field = protocol.n();
      if (field.b == 0) {
        break;
      }
      // Fields may arrive in any order. An unknown id or unexpected type code is skipped, not
      // treated as an error.
      switch (field.c) {
        case 1:
          if (field.b == 11) {
            String _result = protocol.K();
            builder.name(_result);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 2:
          if (field.b == 11) {
            String _result1 = protocol.K();
            builder.version(_result1);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 3:
          if (field.b == 11) {
            String _result2 = protocol.K();
            builder.flavor(_result2);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        default: {
          ProtocolUtil.skip(protocol, field.b);
          break;
        }
      }
      protocol.p();
    }
    protocol.M();
    OnDeviceMLModel _result = builder.d();
    return _result;
  }
}
