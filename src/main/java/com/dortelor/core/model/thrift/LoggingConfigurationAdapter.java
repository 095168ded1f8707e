/*
 * Encodes LoggingConfiguration records for a Thrift protocol: a list of i16 event numbers kept for
 * on-demand retrieval and a retention period in days held in one byte. read delegates to
 * readFields, which decodes fields until the stop marker and then builds, while write emits each
 * non-null field followed by a stop marker.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;

import protocol.ProtocolUtils;

public final class LoggingConfigurationAdapter implements Adapter<LoggingConfiguration, LoggingConfiguration.Builder> {
   @Override
   public final LoggingConfiguration read(Protocol protocol) throws IOException {
      return readFields(protocol, new LoggingConfiguration.Builder());
   }

   @Override
   public final LoggingConfiguration read(Protocol protocol, LoggingConfiguration.Builder builder) throws IOException {
      return readFields(protocol, builder);
   }

   @Override
   public final void write(Protocol protocol, LoggingConfiguration struct) throws IOException {
      protocol.writeStructBegin("LoggingConfiguration");
      if(struct.eventsToKeepForOndemandRetrieval != null) {
         protocol.writeFieldBegin("events_to_keep_for_ondemand_retrieval", 1, (byte)15);
         // Element type 6 is Thrift i16, so each event number travels as a 16-bit value from
         // -32768 to 32767.
         protocol.writeListBegin((byte)6, struct.eventsToKeepForOndemandRetrieval.size());

         for(Short event : struct.eventsToKeepForOndemandRetrieval) {
            protocol.writeI16(event.shortValue());
         }

         protocol.writeListEnd();
         protocol.writeFieldEnd();
      }

      if(struct.retentionDurationDays != null) {
         // Type 3 is a single signed byte, so retention travels as a value from -128 to 127.
         protocol.writeFieldBegin("retention_duration_days", 2, (byte)3);
         ProtocolUtils.writeByteValue(struct.retentionDurationDays, protocol);
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   public static LoggingConfiguration readFields(Protocol protocol, LoggingConfiguration.Builder builder) throws IOException {
      protocol.readStructBegin();

      while(true) {
         FieldMetadata field = protocol.readFieldBegin();
         if(field.typeId == 0) {
            protocol.readStructEnd();
            return builder.build();
         }

         switch(field.fieldId) {
         case 1:
            if(field.typeId == 15) {
               ListMetadata listMetadata = protocol.readListBegin();
               // Presized from the header count; a count of 0 gives an empty list, which stays
               // distinct from the field being absent, where the builder's list is never set.
               ArrayList<Short> events = new ArrayList<>(listMetadata.size);

               for(int i = 0; i < listMetadata.size; ++i) {
                  events.add(Short.valueOf(protocol.readI16()));
               }

               protocol.readListEnd();
               builder.setEventsToKeepForOndemandRetrieval(events);
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 2:
            // Only a byte-typed field 2 is accepted; any other wire type for it is skipped,
            // leaving retention unset.
            if(field.typeId == 3) {
               builder.setRetentionDurationDays(Byte.valueOf(protocol.readByte()));
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         default:
            ProtocolUtil.skip(protocol, field.typeId);
         }

         // Paired with each readFieldBegin, including for skipped fields.
         protocol.readFieldEnd();
      }
   }
}
