/*
 * Serializes TransportStateTrain as a Thrift struct with no fields. Reading skips every field up
 * to the stop marker and builds from a builder that receives no values, so any content on the wire
 * is discarded. write passes only the struct name to ThriftHelpers.writeEmptyStruct.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import helpers.ThriftHelpers;

import java.io.IOException;

public final class TransportStateTrainAdapter
  implements Adapter
{
  @Override
  public final Object read(Protocol protocol)
    throws IOException
  {
    TransportStateTrain.Builder builder = new TransportStateTrain.Builder();
    protocol.readStructBegin();
    FieldMetadata field;
    // Each field is skipped by its wire type, whatever its id, keeping the stream aligned until
    // type 0 ends the struct.
    while ((field = protocol.readFieldBegin()).typeId != 0) {
      ProtocolUtil.skip(protocol, field.typeId);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }
  
  @Override
  public final Object read(Protocol protocol, StructBuilder builder)
    throws IOException
  {
    // The caller's builder is cast and built without any setter being called.
    TransportStateTrain.Builder trainBuilder = (TransportStateTrain.Builder) builder;
    protocol.readStructBegin();
    FieldMetadata field;
    while ((field = protocol.readFieldBegin()).typeId != 0) {
      ProtocolUtil.skip(protocol, field.typeId);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return trainBuilder.build();
  }
  
  @Override
  public final void write(Protocol protocol, Object value)
    throws IOException
  {
    TransportStateTrain state = (TransportStateTrain) value;
    ThriftHelpers.writeEmptyStruct(protocol, "TransportStateTrain");
  }
}
