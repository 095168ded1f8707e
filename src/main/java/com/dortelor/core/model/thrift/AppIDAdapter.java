/*
 * Serializes AppId structs to and from a Thrifty protocol as a struct with one optional string
 * field, id 1. Writing emits that field only when appId is non-null. Reading loops over fields
 * until the stop marker, fills the given builder, skips anything it does not recognize, and then
 * builds.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class AppIDAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    // A fresh builder is used, so no values carry over from earlier reads.
    return read(protocol, new AppId.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    return read(protocol, (AppId.Builder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    AppId struct = (AppId) object;
    protocol.writeStructBegin("AppID");
    if (struct.appId != null) {
      protocol.writeFieldBegin("app_id", 1, (byte) 11);
      protocol.writeString(struct.appId);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /**
   * The builder is not reset here, so a reused builder keeps any value that the input does not
   * overwrite.
   */
  public static AppId read(Protocol protocol, AppId.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata schemeField = protocol.readFieldBegin();
      byte type = schemeField.typeId;
      // Type id 0 is Thrift's stop marker, which ends the field list.
      if (type == 0) {
        break;
      }
      switch (schemeField.fieldId) {
        case 1:
          // Field 1 is taken only when it arrives as type 11, Thrift's string; a field of any
          // other type is skipped rather than read.
          if (type == 11) {
            builder.setAppId(protocol.readString());
          } else {
            ProtocolUtil.skip(protocol, type);
          }
          break;
        default:
          ProtocolUtil.skip(protocol, type);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }
}
