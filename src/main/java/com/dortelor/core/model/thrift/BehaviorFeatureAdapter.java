/*
 * Serializes BehaviorFeature structs to and from a Thrift protocol stream. write emits each
 * non-null string field under its numbered id and then a stop marker. The static read consumes
 * fields until that stop marker, fills a builder and then builds the struct. The two generic read
 * overloads only create or cast a builder before delegating to the static read, so a
 * caller-supplied builder that is not a BehaviorFeature.Builder fails with ClassCastException.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class BehaviorFeatureAdapter implements Adapter {
   public BehaviorFeatureAdapter() {
   }

   @Override
   public final Object read(Protocol protocol) throws IOException {
      return read(protocol, new BehaviorFeature.Builder());
   }

   @Override
   public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
      return read(protocol, (BehaviorFeature.Builder)builder);
   }

   @Override
   public final void write(Protocol protocol, Object struct) throws IOException {
      BehaviorFeature behaviorFeature = (BehaviorFeature)struct;
      protocol.writeStructBegin("BehaviorFeature");
      // A null field is left out of the stream rather than written as an empty value, so a reader
      // sees it as absent; type id 11 is the Thrift string type.
      if (behaviorFeature.type != null) {
         protocol.writeFieldBegin("type", 1, (byte)11);
         protocol.writeString(behaviorFeature.type);
         protocol.writeFieldEnd();
      }

      if (behaviorFeature.value != null) {
         protocol.writeFieldBegin("value", 2, (byte)11);
         protocol.writeString(behaviorFeature.value);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   public static BehaviorFeature read(Protocol protocol, BehaviorFeature.Builder builder) throws IOException {
      protocol.readStructBegin();

      while(true) {
         FieldMetadata header = protocol.readFieldBegin();
         byte fieldType = header.typeId;
         // Type id 0 is the Thrift stop marker that closes a struct, and it is the only way this
         // loop ends; a field that never arrived stays as the builder already had it.
         if (fieldType == 0) {
            protocol.readStructEnd();
            return builder.build();
         }

         switch(header.fieldId) {
            case 1:
               if (fieldType == 11) {
                  builder.type(protocol.readString());
               } else {
                  ProtocolUtil.skip(protocol, fieldType);
               }
               break;
            case 2:
               if (fieldType == 11) {
                  builder.value(protocol.readString());
               } else {
                  ProtocolUtil.skip(protocol, fieldType);
               }
               break;
            // Unknown ids are skipped using their declared type, so the stream stays aligned for
            // the next field header.
            default:
               ProtocolUtil.skip(protocol, fieldType);
         }

         protocol.readFieldEnd();
      }
   }
}
