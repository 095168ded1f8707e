/*
 * Converts CrowPIR records to and from a Thrift protocol: six optional fields holding a battery
 * string, two boolean flags and three i32 readings. Both read overloads delegate to readFields,
 * which loops over field headers until the stop marker and then calls build(), while write emits
 * only non-null fields in id order followed by a stop marker.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

import protocol.ProtocolUtils;

public final class CrowPirAdapter implements Adapter<CrowPIR, CrowPIR.CrowPIRBuilder> {
   @Override
   public final CrowPIR read(Protocol protocol) throws IOException {
      return readFields(protocol, new CrowPIR.CrowPIRBuilder());
   }

   /**
    * A caller-supplied builder keeps its values for any field absent from the input.
    */
   @Override
   public final CrowPIR read(Protocol protocol, CrowPIR.CrowPIRBuilder builder) throws IOException {
      return readFields(protocol, builder);
   }

   @Override
   public final void write(Protocol protocol, CrowPIR struct) throws IOException {
      protocol.writeStructBegin("CrowPIR");
      if(struct.battery != null) {
         protocol.writeFieldBegin("battery", 1, (byte)11);
         protocol.writeString(struct.battery);
         protocol.writeFieldEnd();
      }

      // Type 2 is a Thrift bool; writing the value after the header is left to
      // ProtocolUtils.writeBoolValue.
      if(struct.detection != null) {
         protocol.writeFieldBegin("detection", 2, (byte)2);
         ProtocolUtils.writeBoolValue(struct.detection, protocol);
      }

      if(struct.id != null) {
         // id, rssi and status share wire type 8 (i32), so only their field ids tell them apart.
         protocol.writeFieldBegin("id", 3, (byte)8);
         ProtocolUtils.writeI32Value(struct.id, protocol);
      }

      if(struct.rssi != null) {
         protocol.writeFieldBegin("rssi", 4, (byte)8);
         ProtocolUtils.writeI32Value(struct.rssi, protocol);
      }

      if(struct.status != null) {
         protocol.writeFieldBegin("status", 5, (byte)8);
         ProtocolUtils.writeI32Value(struct.status, protocol);
      }

      if(struct.tamper != null) {
         protocol.writeFieldBegin("tamper", 6, (byte)2);
         ProtocolUtils.writeBoolValue(struct.tamper, protocol);
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   public static CrowPIR readFields(Protocol protocol, CrowPIR.CrowPIRBuilder builder) throws IOException {
      protocol.readStructBegin();

      while(true) {
         FieldMetadata field = protocol.readFieldBegin();
         // A typeId of 0 is the stop marker that write places after the last field.
         if(field.typeId == 0) {
            protocol.readStructEnd();
            return builder.build();
         }

         // A field whose id matches but whose wire type does not is skipped and its builder
         // property stays as it was; for example, detection sent as an i32 is discarded rather
         // than coerced.
         switch(field.fieldId) {
         case 1:
            if(field.typeId == 11) {
               builder.setBattery(protocol.readString());
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 2:
            if(field.typeId == 2) {
               builder.setDetection(Boolean.valueOf(protocol.readBool()));
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 3:
            if(field.typeId == 8) {
               builder.setId(Integer.valueOf(protocol.readI32()));
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 4:
            if(field.typeId == 8) {
               builder.setRssi(Integer.valueOf(protocol.readI32()));
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 5:
            if(field.typeId == 8) {
               builder.setStatus(protocol.readI32());
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 6:
            if(field.typeId == 2) {
               builder.setTamper(Boolean.valueOf(protocol.readBool()));
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         // Ids outside 1 to 6 are skipped by wire type, so unknown fields do not break decoding.
         default:
            ProtocolUtil.skip(protocol, field.typeId);
         }

         // Runs after every field, skipped or decoded, to pair with readFieldBegin.
         protocol.readFieldEnd();
      }
   }
}
