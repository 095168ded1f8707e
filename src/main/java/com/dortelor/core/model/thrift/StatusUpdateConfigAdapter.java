/*
 * Serializes StatusUpdateConfig over Thrift. It carries a foreground trigger interval as i16 and
 * battery and disk thresholds as bytes. write emits all three fields unconditionally in id order
 * and closes with a stop marker. read loops over headers until the stop marker, routes ids 1 to 3
 * to builder setters, and skips mismatched types and unknown ids. The generic read overloads
 * supply or cast a StatusUpdateConfig.Builder.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;

import java.io.IOException;

public final class StatusUpdateConfigAdapter implements Adapter {
   public StatusUpdateConfigAdapter() {
   }

   @Override
   public final Object read(Protocol protocol) throws IOException {
      return read(protocol, new StatusUpdateConfig.Builder());
   }

   @Override
   public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
      return read(protocol, (StatusUpdateConfig.Builder)builder);
   }

   @Override
   public final void write(Protocol protocol, Object struct) throws IOException {
      StatusUpdateConfig config = (StatusUpdateConfig)struct;
      protocol.writeStructBegin("StatusUpdateConfig");
      // Field 1 is opened here and stays open until the first helper below; the names, ids and
      // types passed to the helpers must match what read expects for ids 2 and 3.
      protocol.writeFieldBegin("minimum_app_foreground_trigger_interval_in_minutes", 1, (byte)6);
      // each helper writes the value, ends its field and begins the next one
      ProtocolUtils.writeShortThenBeginField(config.minimumAppForegroundTriggerIntervalInMinutes, protocol, "low_battery_level_state_percent_threshold", 2, (byte)3);
      ProtocolUtils.writeByteThenBeginField(config.lowBatteryLevelStatePercentThreshold, protocol, "low_disk_space_state_percent_threshold", 3, (byte)3);
      // Field 3 was already opened by the previous helper, so only its byte value and its end are
      // written here; byteValue on a null threshold throws NullPointerException.
      protocol.writeByte(config.lowDiskSpaceStatePercentThreshold.byteValue());
      protocol.writeFieldEnd();
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   public static StatusUpdateConfig read(Protocol protocol, StatusUpdateConfig.Builder builder) throws IOException {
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
               if (fieldType == 6) {
                  builder.setMinimumAppForegroundTriggerIntervalInMinutes(protocol.readI16());
               } else {
                  ProtocolUtil.skip(protocol, fieldType);
               }
               break;
            case 2:
               // Both thresholds use type 3 (byte), so only values from -128 to 127 can be
               // carried.
               if (fieldType == 3) {
                  builder.setLowBatteryLevelStatePercentThreshold(protocol.readByte());
               } else {
                  ProtocolUtil.skip(protocol, fieldType);
               }
               break;
            case 3:
               if (fieldType == 3) {
                  builder.setLowDiskSpaceStatePercentThreshold(protocol.readByte());
               } else {
                  ProtocolUtil.skip(protocol, fieldType);
               }
               break;
            default:
               ProtocolUtil.skip(protocol, fieldType);
         }

         // Closes the current field, whether it was read or skipped, before the loop reads the
         // next header.
         protocol.readFieldEnd();
      }
   }
}
