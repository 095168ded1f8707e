/*
 * Reads and writes CrashElement structs over a Thrift protocol. write emits category, ended, start
 * and type as strings under ids 1, 2, 3 and 5, and magnitude as a double under id 4, each only
 * when non-null, then a stop marker. The static read loops over field headers until that marker
 * and routes each id to its builder setter. The generic read overloads create or cast a
 * CrashElement.Builder and delegate to the static read.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;

public final class CrashElementAdapter implements Adapter {
   public CrashElementAdapter() {
   }

   @Override
   public final Object read(Protocol protocol) throws IOException {
      return read(protocol, new CrashElement.Builder());
   }

   @Override
   public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
      return read(protocol, (CrashElement.Builder)builder);
   }

   @Override
   public final void write(Protocol protocol, Object struct) throws IOException {
      CrashElement crashElement = (CrashElement)struct;
      protocol.writeStructBegin("CrashElement");
      if (crashElement.category != null) {
         protocol.writeFieldBegin("category", 1, (byte)11);
         protocol.writeString(crashElement.category);
         protocol.writeFieldEnd();
      }

      if (crashElement.ended != null) {
         protocol.writeFieldBegin("ended", 2, (byte)11);
         protocol.writeString(crashElement.ended);
         protocol.writeFieldEnd();
      }

      if (crashElement.start != null) {
         protocol.writeFieldBegin("start", 3, (byte)11);
         protocol.writeString(crashElement.start);
         protocol.writeFieldEnd();
      }

      if (crashElement.magnitude != null) {
         protocol.writeFieldBegin("magnitude", 4, (byte)4);
         // Type id 4 is the Thrift double type; the value is passed to
         // ProtocolUtils.writeDoubleValue in place of the inline write and end calls used for the
         // string fields.
         ProtocolUtils.writeDoubleValue(crashElement.magnitude, protocol);
      }

      if (crashElement.type != null) {
         protocol.writeFieldBegin("type", 5, (byte)11);
         protocol.writeString(crashElement.type);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   public static CrashElement read(Protocol protocol, CrashElement.Builder builder) throws IOException {
      protocol.readStructBegin();

      while(true) {
         FieldMetadata header = protocol.readFieldBegin();
         byte fieldType = header.typeId;
         // A header with type 0 is the stop marker; until it arrives, fields may come in any
         // order, and a repeated id overwrites the earlier value in the builder.
         if (fieldType == 0) {
            protocol.readStructEnd();
            return builder.build();
         }

         switch(header.fieldId) {
            case 1:
               if (fieldType == 11) {
                  builder.setCategory(protocol.readString());
               } else {
                  ProtocolUtil.skip(protocol, fieldType);
               }
               break;
            case 2:
               if (fieldType == 11) {
                  builder.setEnded(protocol.readString());
               } else {
                  ProtocolUtil.skip(protocol, fieldType);
               }
               break;
            case 3:
               if (fieldType == 11) {
                  builder.setStart(protocol.readString());
               } else {
                  ProtocolUtil.skip(protocol, fieldType);
               }
               break;
            case 4:
               // The id alone is not enough: a field 4 arriving with any type other than double is
               // skipped whole, so magnitude stays unset instead of being read from the wrong
               // bytes.
               if (fieldType == 4) {
                  builder.setMagnitude(protocol.readDouble());
               } else {
                  ProtocolUtil.skip(protocol, fieldType);
               }
               break;
            case 5:
               if (fieldType == 11) {
                  builder.setType(protocol.readString());
               } else {
                  ProtocolUtil.skip(protocol, fieldType);
               }
               break;
            // Ids outside 1 to 5 are skipped using their declared type, which keeps the reader
            // positioned at the next field header.
            default:
               ProtocolUtil.skip(protocol, fieldType);
         }

         protocol.readFieldEnd();
      }
   }
}
