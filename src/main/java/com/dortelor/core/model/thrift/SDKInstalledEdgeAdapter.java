/*
 * Serializes SDKInstalledEdge, a pair of nested structs, over Thrift. write emits person as field
 * 1 and install as field 2, both with type 12 (struct), and hands their bodies to the PersonID and
 * InstallId adapters. read mirrors this by passing the protocol to those adapters when the id and
 * type match. The generic read overloads create or cast an
 * SDKInstalledEdge.SDKInstalledEdgeBuilder and delegate to the static read.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class SDKInstalledEdgeAdapter implements Adapter {
   public SDKInstalledEdgeAdapter() {
   }

   @Override
   public final Object read(Protocol protocol) throws IOException {
      return read(protocol, new SDKInstalledEdge.SDKInstalledEdgeBuilder());
   }

   @Override
   public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
      return read(protocol, (SDKInstalledEdge.SDKInstalledEdgeBuilder)builder);
   }

   @Override
   public final void write(Protocol protocol, Object struct) throws IOException {
      SDKInstalledEdge sdkInstalledEdge = (SDKInstalledEdge)struct;
      protocol.writeStructBegin("SDKInstalledEdge");
      // Both fields are written without a null test, so the edge is expected to hold a person and
      // an install when write is called.
      protocol.writeFieldBegin("person", 1, (byte)12);
      PersonID.ADAPTER.write(protocol, sdkInstalledEdge.person);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin("install", 2, (byte)12);
      InstallId.ADAPTER.write(protocol, sdkInstalledEdge.install);
      protocol.writeFieldEnd();
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   public static SDKInstalledEdge read(Protocol protocol, SDKInstalledEdge.SDKInstalledEdgeBuilder builder) throws IOException {
      protocol.readStructBegin();

      while(true) {
         FieldMetadata header = protocol.readFieldBegin();
         byte fieldType = header.typeId;
         if (fieldType == 0) {
            protocol.readStructEnd();
            return builder.build();
         }

         switch(header.fieldId) {
            case 1:
               if (fieldType == 12) {
                  // The nested adapter reads a whole struct, including its own stop marker, so
                  // this loop resumes at the edge's next field header.
                  builder.setPerson(PersonID.ADAPTER.read(protocol));
               } else {
                  ProtocolUtil.skip(protocol, fieldType);
               }
               break;
            case 2:
               if (fieldType == 12) {
                  builder.setInstall(InstallId.ADAPTER.read(protocol));
               } else {
                  ProtocolUtil.skip(protocol, fieldType);
               }
               break;
            default:
               // Ids other than 1 and 2, and ids whose type is not struct, are skipped whole using
               // their declared type.
               ProtocolUtil.skip(protocol, fieldType);
         }

         protocol.readFieldEnd();
      }
   }
}
