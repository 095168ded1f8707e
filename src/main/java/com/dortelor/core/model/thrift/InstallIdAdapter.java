/*
 * Serializes an InstallId as a Thrift struct holding one optional string field with id 1, left out
 * entirely when null. Reading mirrors that: it loops over field headers until the stop marker,
 * keeps field 1 only when it has string type 11, skips everything else, and returns the built
 * object; a caller-supplied builder keeps any value it already held if field 1 is absent.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class InstallIdAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return InstallIdAdapter.read(protocol, new InstallId.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
    return InstallIdAdapter.read(protocol, (InstallId.Builder) structBuilder);
  }

  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    InstallId struct = (InstallId) object;
    protocol.writeStructBegin("InstallID");
    if (struct.installId != null) {
      protocol.writeFieldBegin("install_id", 1, (byte) 11);
      protocol.writeString(struct.installId);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /**
   * Repeated occurrences of field 1 overwrite one another through the setter, so the last one read
   * wins.
   */
  public static InstallId read(Protocol protocol, InstallId.Builder builder) throws IOException {
      protocol.readStructBegin();
      while (true) {
          FieldMetadata field = protocol.readFieldBegin();
          if (field.typeId == 0) {
              break;
          }
          switch (field.fieldId) {
              case 1:
                  if (field.typeId == 11) {
                      builder.setInstallId(protocol.readString());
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
}
