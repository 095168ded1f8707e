/*
 * Serializes SdkStatus to a Thrift protocol and reads it back. write emits the four byte status
 * fields (ids 1 to 4) without null checks, then each of the optional fields 5 to 10 only when it
 * is set. The static read loops over field headers until the stop type 0, dispatches on field id
 * and expected type into an SdkStatus.Builder, and ends with build(). Fields 5, 8, 9 and 10 carry
 * ThriftBool values encoded as i32, which read maps back through ThriftBool.findByValue. Both
 * interface read methods lead into the static one.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import protocol.ProtocolUtils;
import text.Strings;

import java.io.IOException;

public final class SdkStatusAdapter implements Adapter {
   @Override
   public final Object read(Protocol protocol) throws IOException {
      // A fresh builder per call keeps each read independent of earlier ones.
      return read(protocol, new SdkStatus.Builder());
   }

   @Override
   public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
      return read(protocol, (SdkStatus.Builder)builder);
   }

   @Override
   public final void write(Protocol protocol, Object struct) throws IOException {
      SdkStatus status = (SdkStatus)struct;
      protocol.writeStructBegin("SdkStatus");
      // Fields 1 to 4 are written as a chain. After the header for field 1, each
      // ProtocolUtils.writeByteThenBeginField call takes the previous field's value together with
      // the next field's name, id and byte type code 3. writeByteValue then supplies the last
      // value, so reordering these calls would pair values with the wrong headers.
      protocol.writeFieldBegin("detection_status", 1, (byte)3);
      ProtocolUtils.writeByteThenBeginField(status.detectionStatus, protocol, "sdk_disk_quota_status", 2, (byte)3);
      ProtocolUtils.writeByteThenBeginField(status.sdkDiskQuotaStatus, protocol, "sdk_wifi_quota_status", 3, (byte)3);
      ProtocolUtils.writeByteThenBeginField(status.sdkWifiQuotaStatus, protocol, "sdk_mobile_quota_status", 4, (byte)3);
      ProtocolUtils.writeByteValue(status.sdkMobileQuotaStatus, protocol);
      // Enum-typed fields go on the wire as the i32 held in ThriftBool.value; type 8 is the Thrift
      // i32 code.
      if (status.isAccurateLocationAvailable != null) {
         protocol.writeFieldBegin("is_accurate_location_available", 5, (byte)8);
         protocol.writeI32(status.isAccurateLocationAvailable.value);
         protocol.writeFieldEnd();
      }

      if (status.ondeviceDataSyncPendingPayloadCount != null) {
         protocol.writeFieldBegin("ondevice_data_sync_pending_payload_count", 6, (byte)8);
         ProtocolUtils.writeIntValue(status.ondeviceDataSyncPendingPayloadCount, protocol);
      }

      if (status.ondeviceDataSyncOldestPendingPayloadEpoch != null) {
         // Type code 10 is Thrift i64, used for the epoch value.
         protocol.writeFieldBegin("ondevice_data_sync_oldest_pending_payload_epoch", 7, (byte)10);
         ProtocolUtils.writeLongValue(status.ondeviceDataSyncOldestPendingPayloadEpoch, protocol);
      }

      if (status.allowedToUseMobileData != null) {
         protocol.writeFieldBegin("allowed_to_use_mobile_data", 8, (byte)8);
         protocol.writeI32(status.allowedToUseMobileData.value);
         protocol.writeFieldEnd();
      }

      if (status.canMonitorGeofences != null) {
         protocol.writeFieldBegin("can_monitor_geofences", 9, (byte)8);
         protocol.writeI32(status.canMonitorGeofences.value);
         protocol.writeFieldEnd();
      }

      if (status.isBackgroundRefreshEnabled != null) {
         protocol.writeFieldBegin("is_background_refresh_enabled", 10, (byte)8);
         protocol.writeI32(status.isBackgroundRefreshEnabled.value);
         protocol.writeFieldEnd();
      }

      // The stop marker is what ends the reader's loop.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   public static SdkStatus read(Protocol protocol, SdkStatus.Builder builder) throws IOException {
      protocol.readStructBegin();

      while(true) {
         FieldMetadata field = protocol.readFieldBegin();
         byte typeId = field.typeId;
         // Type 0 marks the end of the struct; whether the collected fields are acceptable is left
         // to SdkStatus.Builder.build.
         if (typeId == 0) {
            protocol.readStructEnd();
            return builder.build();
         }

         // A known id arriving with a type other than the one write emits is skipped, as is any
         // unknown id, so extra or mismatched fields do not abort the read.
         switch(field.fieldId) {
         case 1:
            if (typeId == 3) {
               builder.setDetectionStatus(protocol.readByte());
            } else {
               ProtocolUtil.skip(protocol, typeId);
            }
            break;
         case 2:
            if (typeId == 3) {
               builder.setSdkDiskQuotaStatus(protocol.readByte());
            } else {
               ProtocolUtil.skip(protocol, typeId);
            }
            break;
         case 3:
            if (typeId == 3) {
               builder.setSdkWifiQuotaStatus(protocol.readByte());
            } else {
               ProtocolUtil.skip(protocol, typeId);
            }
            break;
         case 4:
            if (typeId == 3) {
               builder.setSdkMobileQuotaStatus(protocol.readByte());
            } else {
               ProtocolUtil.skip(protocol, typeId);
            }
            break;
         case 5:
            if (typeId == 8) {
               int value = protocol.readI32();
               // Unlike a type mismatch, an i32 that matches no ThriftBool constant is a hard
               // failure. The read stops with a PROTOCOL_ERROR ThriftException naming the value,
               // and the builder is left partly filled.
               ThriftBool bool = ThriftBool.findByValue(value);
               if (bool != null) {
                  builder.setAccurateLocationAvailable(bool);
               } else {
                  throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concatWithValue("Unexpected value for enum-type ThriftBool: ", value));
               }
            } else {
               ProtocolUtil.skip(protocol, typeId);
            }
            break;
         case 6:
            if (typeId == 8) {
               builder.setPendingPayloadCount(protocol.readI32());
            } else {
               ProtocolUtil.skip(protocol, typeId);
            }
            break;
         case 7:
            if (typeId == 10) {
               // Read as i64 to match the type 10 that write uses for field 7.
               builder.setOldestPendingPayloadEpoch(protocol.readI64());
            } else {
               ProtocolUtil.skip(protocol, typeId);
            }
            break;
         case 8:
            if (typeId == 8) {
               int value = protocol.readI32();
               ThriftBool bool = ThriftBool.findByValue(value);
               if (bool != null) {
                  builder.setAllowedToUseMobileData(bool);
               } else {
                  throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concatWithValue("Unexpected value for enum-type ThriftBool: ", value));
               }
            } else {
               ProtocolUtil.skip(protocol, typeId);
            }
            break;
         case 9:
            if (typeId == 8) {
               int value = protocol.readI32();
               ThriftBool bool = ThriftBool.findByValue(value);
               if (bool != null) {
                  builder.setCanMonitorGeofences(bool);
               } else {
                  throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concatWithValue("Unexpected value for enum-type ThriftBool: ", value));
               }
            } else {
               ProtocolUtil.skip(protocol, typeId);
            }
            break;
         case 10:
            if (typeId == 8) {
               int value = protocol.readI32();
               ThriftBool bool = ThriftBool.findByValue(value);
               if (bool != null) {
                  builder.setBackgroundRefreshEnabled(bool);
               } else {
                  throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concatWithValue("Unexpected value for enum-type ThriftBool: ", value));
               }
            } else {
               ProtocolUtil.skip(protocol, typeId);
            }
            break;
         default:
            ProtocolUtil.skip(protocol, typeId);
         }

         // Runs after every handled or skipped field so the next readFieldBegin starts at a
         // header.
         protocol.readFieldEnd();
      }
   }
}
