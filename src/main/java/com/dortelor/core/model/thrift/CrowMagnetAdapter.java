/*
 * Serializes CrowMagnet values to a Thrift protocol and rebuilds them from one. write emits each
 * non-null field with its fixed field id and wire type code, then a stop marker. The static read
 * walks field headers until the stop type 0, feeds matching fields into a CrowMagnetBuilder, and
 * finishes with build(). Both interface read overloads lead into that static method: the first
 * supplies a fresh builder, and the second casts the one it is given.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;

public final class CrowMagnetAdapter implements Adapter {
   @Override
   public final Object read(Protocol protocol) throws IOException {
      return read(protocol, new CrowMagnet.CrowMagnetBuilder());
   }

   @Override
   public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
      // The cast throws ClassCastException if a builder for some other struct type is passed in.
      return read(protocol, (CrowMagnet.CrowMagnetBuilder)builder);
   }

   @Override
   public final void write(Protocol protocol, Object struct) throws IOException {
      CrowMagnet crowMagnet = (CrowMagnet)struct;
      protocol.writeStructBegin("CrowMagnet");
      // A null field is left out of the stream entirely, so a reader sees it as absent rather than
      // as a default value; type 11 is the Thrift string code.
      if (crowMagnet.battery != null) {
         protocol.writeFieldBegin("battery", 1, (byte)11);
         protocol.writeString(crowMagnet.battery);
         protocol.writeFieldEnd();
      }

      if (crowMagnet.id != null) {
         protocol.writeFieldBegin("id", 2, (byte)8);
         ProtocolUtils.writeIntValue(crowMagnet.id, protocol);
      }

      // Type code 2 is Thrift bool and 8 is i32; the field ids 1 to 7 written here must match the
      // ids the read loop dispatches on.
      if (crowMagnet.open != null) {
         protocol.writeFieldBegin("open", 3, (byte)2);
         ProtocolUtils.writeBoolValue(crowMagnet.open, protocol);
      }

      if (crowMagnet.rssi != null) {
         protocol.writeFieldBegin("rssi", 4, (byte)8);
         ProtocolUtils.writeIntValue(crowMagnet.rssi, protocol);
      }

      if (crowMagnet.status != null) {
         protocol.writeFieldBegin("status", 5, (byte)8);
         ProtocolUtils.writeIntValue(crowMagnet.status, protocol);
      }

      if (crowMagnet.tamper != null) {
         protocol.writeFieldBegin("tamper", 6, (byte)2);
         ProtocolUtils.writeBoolValue(crowMagnet.tamper, protocol);
      }

      if (crowMagnet.temperature != null) {
         protocol.writeFieldBegin("temperature", 7, (byte)8);
         ProtocolUtils.writeIntValue(crowMagnet.temperature, protocol);
      }

      // The stop marker ends the reader's loop; without it a reader would try to parse the
      // following bytes as another field header.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   public static CrowMagnet read(Protocol protocol, CrowMagnet.CrowMagnetBuilder builder) throws IOException {
      protocol.readStructBegin();

      while(true) {
         FieldMetadata field = protocol.readFieldBegin();
         byte typeId = field.typeId;
         // Type 0 is the stop marker that write emits, so reaching it means every field has been
         // consumed.
         if (typeId == 0) {
            protocol.readStructEnd();
            return builder.build();
         }

         short fieldId = field.fieldId;
         // A field is taken only when both its id and its type match. For example, id 4 with type
         // 8 sets rssi, while id 4 with type 11 or an unknown id 9 is skipped, so a mismatched or
         // extra field is passed over rather than failing the read.
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     if (fieldId != 5) {
                        if (fieldId != 6) {
                           if (fieldId != 7) {
                              ProtocolUtil.skip(protocol, typeId);
                           } else if (typeId == 8) {
                              builder.setTemperature(protocol.readI32());
                           } else {
                              ProtocolUtil.skip(protocol, typeId);
                           }
                        } else if (typeId == 2) {
                           builder.setTamper(protocol.readBool());
                        } else {
                           ProtocolUtil.skip(protocol, typeId);
                        }
                     } else if (typeId == 8) {
                        builder.setStatus(protocol.readI32());
                     } else {
                        ProtocolUtil.skip(protocol, typeId);
                     }
                  } else if (typeId == 8) {
                     builder.setRssi(protocol.readI32());
                  } else {
                     ProtocolUtil.skip(protocol, typeId);
                  }
               } else if (typeId == 2) {
                  builder.setOpen(protocol.readBool());
               } else {
                  ProtocolUtil.skip(protocol, typeId);
               }
            } else if (typeId == 8) {
               builder.setId(protocol.readI32());
            } else {
               ProtocolUtil.skip(protocol, typeId);
            }
         } else if (typeId == 11) {
            builder.setBattery(protocol.readString());
         } else {
            ProtocolUtil.skip(protocol, typeId);
         }

         // Called after every field, whether it was read or skipped, so the next readFieldBegin
         // starts at a header.
         protocol.readFieldEnd();
      }
   }
}
