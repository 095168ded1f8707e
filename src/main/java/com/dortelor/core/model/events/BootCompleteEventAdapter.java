/*
 * Serializes BootCompleteEvent as a Thrift struct with no fields. Both read overloads open the
 * struct, skip each field up to the stop marker and close the struct. They then build from a
 * builder that has been given no values. write hands only the struct name to
 * ThriftHelpers.writeEmptyStruct.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import helpers.ThriftHelpers;

import java.io.IOException;

public final class BootCompleteEventAdapter
  implements Adapter
{
  @Override
  public final Object read(Protocol protocol)
    throws IOException
  {
    BootCompleteEvent.Builder builder = new BootCompleteEvent.Builder();
    protocol.readStructBegin();
    FieldMetadata field;
    // Every field is skipped whole by its wire type, whatever its id, so the next readFieldBegin
    // lands on a field header; typeId 0 is the Thrift stop marker that ends the loop.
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
    // The caller's builder is cast before any bytes are read, so a builder of another type throws
    // ClassCastException with the stream untouched; no setter is called on it.
    BootCompleteEvent.Builder eventBuilder = (BootCompleteEvent.Builder) builder;
    protocol.readStructBegin();
    FieldMetadata field;
    while ((field = protocol.readFieldBegin()).typeId != 0) {
      ProtocolUtil.skip(protocol, field.typeId);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return eventBuilder.build();
  }
  
  @Override
  public final void write(Protocol protocol, Object value)
    throws IOException
  {
    BootCompleteEvent event = (BootCompleteEvent) value;
    ThriftHelpers.writeEmptyStruct(protocol, "BootCompleteEvent");
  }
}
