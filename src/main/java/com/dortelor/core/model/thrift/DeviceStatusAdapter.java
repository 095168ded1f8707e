/*
 * Serializes DeviceStatus as a Thrift struct of ten fields. Five are always written: three
 * ThriftBool flags as i32 and two nested state structs. The other five are written only when
 * non-null: a byte, a list of bytes and three more ThriftBool flags. ThriftBool values travel as
 * their int value and are mapped back with findByValue on read, and an int with no matching
 * constant stops the read with a protocol error. Reading accepts fields in any order, skips
 * unknown ids and mismatched types, and calls the builder's build() after the stop marker.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import com.dortelor.core.model.thrift.ThriftFieldWriters;
import text.Strings;

import java.io.IOException;
import java.util.ArrayList;

// Thrift type ids: 0 stop, 3 byte, 8 i32, 12 struct, 15 list.
public final class DeviceStatusAdapter implements Adapter<DeviceStatus, DeviceStatus.Builder> {
  @Override
  public DeviceStatus read(Protocol protocol) throws IOException {
    // A new builder for each call keeps separate reads independent; the two-argument overload lets
    // a caller supply its own builder instead.
    return read(protocol, new DeviceStatus.Builder());
  }

  @Override
  public DeviceStatus read(Protocol protocol,
      DeviceStatus.Builder builder) throws IOException {
    return readDeviceStatus(protocol, builder);
  }

  @Override
  public void write(Protocol protocol, DeviceStatus struct) throws IOException {
    protocol.writeStructBegin("DeviceStatus");
    // Fields 1 to 5 have no null guard, so the flags and nested states are dereferenced directly;
    // only fields 6 to 10 can be left out of the written stream.
    protocol.writeFieldBegin("is_accelerometer_available", 1, (byte) 8);
    // Writes the enum's value field rather than its name or ordinal, so the encoding depends only
    // on that number.
    protocol.writeI32(struct.isAccelerometerAvailable.value);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin("is_gyroscope_available", 2, (byte) 8);
    protocol.writeI32(struct.isGyroscopeAvailable.value);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin("is_device_power_saving_mode_enabled", 3, (byte) 8);
    protocol.writeI32(struct.isDevicePowerSavingModeEnabled.value);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin("low_battery_level_state", 4, (byte) 12);
    LowBatteryLevelState.ADAPTER.write(protocol, struct.lowBatteryLevelState);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin("low_disk_space_state", 5, (byte) 12);
    LowDiskSpaceState.ADAPTER.write(protocol, struct.lowDiskSpaceState);
    protocol.writeFieldEnd();
    if (struct.deviceThermalState != null) {
      protocol.writeFieldBegin("device_thermal_state", 6, (byte) 3);
      ThriftFieldWriters.writeByteField(struct.deviceThermalState, protocol);
    }
    if (struct.enabledAndroidLocationProviders != null) {
      protocol.writeFieldBegin("enabled_android_location_providers", 7, (byte) 15);
      // The list header carries element type 3 (byte) and the count, followed by exactly that many
      // bytes. An empty list still writes a size-0 header, which the reader turns into an empty
      // list; a null list writes nothing and leaves the field unset.
      protocol.writeListBegin((byte) 3, struct.enabledAndroidLocationProviders.size());
      // Each Byte is unboxed for writeByte, so a null element would throw NullPointerException
      // partway through the list.
      for (Byte provider : struct.enabledAndroidLocationProviders) {
        protocol.writeByte(provider);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (struct.isAirplaneModeEnabled != null) {
      protocol.writeFieldBegin("is_airplane_mode_enabled", 8, (byte) 8);
      protocol.writeI32(struct.isAirplaneModeEnabled.value);
      protocol.writeFieldEnd();
    }
    if (struct.isGooglePlayServicesAvailable != null) {
      protocol.writeFieldBegin("is_google_play_services_available", 9, (byte) 8);
      protocol.writeI32(struct.isGooglePlayServicesAvailable.value);
      protocol.writeFieldEnd();
    }
    if (struct.isCellularServiceAvailable != null) {
      protocol.writeFieldBegin("is_cellular_service_available", 10, (byte) 8);
      protocol.writeI32(struct.isCellularServiceAvailable.value);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static DeviceStatus readDeviceStatus(Protocol protocol,
      com.dortelor.core.model.thrift.DeviceStatus.Builder _builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata fieldMeta = protocol.readFieldBegin();
      if (fieldMeta.typeId == 0) {
        break;
      }
      switch (fieldMeta.fieldId) {
        case 1: {
          if (fieldMeta.typeId == 8) {
            int intVal = protocol.readI32();
            // findByValue maps the wire int back to a constant and returns null when none matches.
            // Unlike a wrong type id, which is skipped, that case fails the whole read with a
            // PROTOCOL_ERROR ThriftException whose message is built from the offending int.
            ThriftBool value = ThriftBool.findByValue(intVal);
            if (value == null) {
              throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.messageWithValue("Unexpected value for enum-type ThriftBool: ", intVal));
            }
            _builder.setAccelerometerAvailable(value);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 2: {
          if (fieldMeta.typeId == 8) {
            int intVal = protocol.readI32();
            ThriftBool value = ThriftBool.findByValue(intVal);
            if (value == null) {
              throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.messageWithValue("Unexpected value for enum-type ThriftBool: ", intVal));
            }
            _builder.setGyroscopeAvailable(value);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 3: {
          if (fieldMeta.typeId == 8) {
            int intVal = protocol.readI32();
            ThriftBool value = ThriftBool.findByValue(intVal);
            if (value == null) {
              throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.messageWithValue("Unexpected value for enum-type ThriftBool: ", intVal));
            }
            _builder.setDevicePowerSavingModeEnabled(value);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 4: {
          // LowBatteryLevelState's own adapter decodes the nested struct from the same protocol
          // and leaves it positioned at the next outer field header.
          if (fieldMeta.typeId == 12) {
            LowBatteryLevelState lowBatteryLevelState = LowBatteryLevelState.ADAPTER.read(protocol);
            _builder.setLowBatteryLevelState(lowBatteryLevelState);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 5: {
          if (fieldMeta.typeId == 12) {
            LowDiskSpaceState lowDiskSpaceState = LowDiskSpaceState.ADAPTER.read(protocol);
            _builder.setLowDiskSpaceState(lowDiskSpaceState);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 6: {
          if (fieldMeta.typeId == 3) {
            Byte deviceThermalState = protocol.readByte();
            _builder.setThermalState(deviceThermalState);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 7: {
          if (fieldMeta.typeId == 15) {
            // The declared size sets both the ArrayList's initial capacity and the number of
            // readByte calls. For example, a header of size 3 makes the loop read three bytes and
            // stop.
            final ListMetadata enabledAndroidLocationProviders = protocol.readListBegin();
            final ArrayList<Byte> providers = new ArrayList<Byte>(enabledAndroidLocationProviders.size);
            for (int i = 0; i < enabledAndroidLocationProviders.size; i++) {
              Byte provider = protocol.readByte();
              providers.add(provider);
            }
            protocol.readListEnd();
            // The list reaches the builder only after readListEnd, so a read that throws inside
            // the list never sets a partial list.
            _builder.setEnabledAndroidLocationProviders(providers);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 8: {
          if (fieldMeta.typeId == 8) {
            int intVal = protocol.readI32();
            ThriftBool value = ThriftBool.findByValue(intVal);
            if (value == null) {
              throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.messageWithValue("Unexpected value for enum-type ThriftBool: ", intVal));
            }
            _builder.setAirplaneModeEnabled(value);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 9: {
          if (fieldMeta.typeId == 8) {
            int intVal = protocol.readI32();
            ThriftBool value = ThriftBool.findByValue(intVal);
            if (value == null) {
              throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.messageWithValue("Unexpected value for enum-type ThriftBool: ", intVal));
            }
            _builder.setGooglePlayServicesAvailable(value);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 10: {
          if (fieldMeta.typeId == 8) {
            int intVal = protocol.readI32();
            ThriftBool value = ThriftBool.findByValue(intVal);
            if (value == null) {
              throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.messageWithValue("Unexpected value for enum-type ThriftBool: ", intVal));
            }
            _builder.setCellularServiceAvailable(value);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        default: {
          // Ids outside 1 to 10 are skipped by their type, which consumes their bytes and keeps
          // the loop aligned on the next field header.
          ProtocolUtil.skip(protocol, fieldMeta.typeId);
          break;
        }
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // Reached only after the stop marker. Fields that never appeared keep whatever the builder
    // already held, which matters when a caller passes in a reused builder.
    return _builder.build();
  }
}
