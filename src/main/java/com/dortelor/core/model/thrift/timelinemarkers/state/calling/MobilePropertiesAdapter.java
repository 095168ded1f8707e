/*
 * Reads MobileProperties by consuming and discarding every field up to the stop marker, then
 * building the empty instance; writing hands the struct name to ProtocolUtils.
 */
package com.dortelor.core.model.thrift.timelinemarkers.state.calling;

import java.io.IOException;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

public final class MobilePropertiesAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    MobileProperties.Builder builder = new MobileProperties.Builder();
    protocol.readStructBegin();
    byte typeId;
    // Every field is skipped since the struct defines none; type id 0 ends the loop.
    while ((typeId = protocol.readFieldBegin().typeId) != 0) {
      ProtocolUtil.skip(protocol, typeId);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }

  @Override
  public final Object read(Protocol protocol,
      com.microsoft.thrifty.StructBuilder builder) throws IOException {
    // The cast only makes a wrong builder type fail with ClassCastException; the builder holds no
    // state.
    MobileProperties.Builder mobileBuilder = (MobileProperties.Builder) builder;
    protocol.readStructBegin();
    byte typeId;
    while ((typeId = protocol.readFieldBegin().typeId) != 0) {
      ProtocolUtil.skip(protocol, typeId);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return mobileBuilder.build();
  }

  @Override
  public final void write(Protocol protocol, Object obj) throws IOException {
    // A non-MobileProperties argument fails this cast before anything is written.
    MobileProperties struct = (MobileProperties) obj;
    String structName = "MobileProperties";
    ProtocolUtils.writeEmptyStruct(protocol, structName);
  }
}
