/*
 * Serializes Pedometer structs over Thrift under the struct name M7Pedometer. write emits the step
 * count as i32 (id 1), the distance as i16 (id 2) and the two floor counts as bytes (ids 3 and 4),
 * each only when non-null, then a stop marker; the values are written through ProtocolUtils
 * helpers. read walks the field headers until the stop marker and calls the matching builder
 * setter. The generic read overloads supply or cast a Pedometer.Builder before delegating.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;

public final class M7PedometerAdapter implements Adapter {
   public M7PedometerAdapter() {
   }

   @Override
   public final Object read(Protocol protocol) throws IOException {
      return read(protocol, new Pedometer.Builder());
   }

   @Override
   public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
      return read(protocol, (Pedometer.Builder)builder);
   }

   @Override
   public final void write(Protocol protocol, Object struct) throws IOException {
      Pedometer pedometer = (Pedometer)struct;
      protocol.writeStructBegin("M7Pedometer");
      // A null field is left out of the stream entirely, so the reader's builder keeps its own
      // value for it instead of receiving a null.
      if (pedometer.numberOfSteps != null) {
         protocol.writeFieldBegin("number_of_steps", 1, (byte)8);
         ProtocolUtils.writeIntValue(pedometer.numberOfSteps, protocol);
      }

      if (pedometer.distance != null) {
         protocol.writeFieldBegin("distance", 2, (byte)6);
         ProtocolUtils.writeShortValue(pedometer.distance, protocol);
      }

      if (pedometer.floorsAscended != null) {
         protocol.writeFieldBegin("floors_ascended", 3, (byte)3);
         // Type id 3 is the Thrift byte type, so each floor count travels as a signed 8-bit value
         // in the range -128 to 127.
         ProtocolUtils.writeByteValue(pedometer.floorsAscended, protocol);
      }

      if (pedometer.floorsDescended != null) {
         protocol.writeFieldBegin("floors_descended", 4, (byte)3);
         ProtocolUtils.writeByteValue(pedometer.floorsDescended, protocol);
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   public static Pedometer read(Protocol protocol, Pedometer.Builder builder) throws IOException {
      protocol.readStructBegin();

      while(true) {
         FieldMetadata header = protocol.readFieldBegin();
         byte fieldType = header.typeId;
         if (fieldType == 0) {
            protocol.readStructEnd();
            return builder.build();
         }

         // unknown fields and fields of an unexpected type are skipped
         switch(header.fieldId) {
            case 1:
               // Type ids are checked per field: here 8 means i32, and field 2 below expects 6 for
               // i16. On a mismatch, the value is skipped using the type it actually declares, so
               // the stream stays aligned.
               if (fieldType == 8) {
                  builder.setNumberOfSteps(protocol.readI32());
               } else {
                  ProtocolUtil.skip(protocol, fieldType);
               }
               break;
            case 2:
               if (fieldType == 6) {
                  builder.setDistance(protocol.readI16());
               } else {
                  ProtocolUtil.skip(protocol, fieldType);
               }
               break;
            case 3:
               if (fieldType == 3) {
                  builder.setFloorsAscended(protocol.readByte());
               } else {
                  ProtocolUtil.skip(protocol, fieldType);
               }
               break;
            case 4:
               if (fieldType == 3) {
                  builder.setFloorsDescended(protocol.readByte());
               } else {
                  ProtocolUtil.skip(protocol, fieldType);
               }
               break;
            default:
               ProtocolUtil.skip(protocol, fieldType);
         }

         // Each field is closed after it is handled, skipped ones included, before the next header
         // is read.
         protocol.readFieldEnd();
      }
   }
}
