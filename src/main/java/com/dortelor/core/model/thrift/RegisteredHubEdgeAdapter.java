/*
 * Converts RegisteredHubEdge to and from a Thrift protocol. The struct has two fields, location
 * (id 1) and hub (id 2), and each is a nested struct handled by LocationId.ADAPTER or
 * HubId.ADAPTER. readRegisteredHubEdge() loops until the stop marker, skips fields with other ids
 * or types, and then calls build(). Both read() overloads delegate to it.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

/**
 * Adapter for encoding and decoding {@link RegisteredHubEdge} to and from protocol.
 */
public final class RegisteredHubEdgeAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return RegisteredHubEdgeAdapter.readRegisteredHubEdge(protocol, new RegisteredHubEdge.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    return RegisteredHubEdgeAdapter.readRegisteredHubEdge(protocol, (RegisteredHubEdge.Builder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object structValue) throws IOException {
    RegisteredHubEdge struct = (RegisteredHubEdge) structValue;
    protocol.writeStructBegin("RegisteredHubEdge");
    // Both fields are written without a null check, unlike the optional fields in the other
    // adapters, so the struct is expected to hold both.
    protocol.writeFieldBegin("location", 1, (byte) 12);
    LocationId.ADAPTER.write(protocol, struct.location);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin("hub", 2, (byte) 12);
    HubId.ADAPTER.write(protocol, struct.hub);
    protocol.writeFieldEnd();
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static RegisteredHubEdge readRegisteredHubEdge(Protocol protocol,
      RegisteredHubEdge.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      // Type id 0 is the stop marker that writeFieldStop() emits.
      if (field.typeId == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1: {
          if (field.typeId == 12) {
            // Reads the complete nested LocationId struct. If the stream never contains id 1 with
            // struct type, no location is set on the builder before build().
            builder.setLocation(LocationId.ADAPTER.read(protocol));
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 2: {
          if (field.typeId == 12) {
            builder.setHub(HubId.ADAPTER.read(protocol));
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        // Unknown ids are skipped according to their type so the stream stays aligned.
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
