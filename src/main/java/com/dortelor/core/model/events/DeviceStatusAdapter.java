/*
 * Encodes and decodes DeviceStatus as a Thrift struct. write emits fields 1 to 5 every time and
 * fields 6 to 10 only when they are non-null, then a stop marker. readDeviceStatus walks the
 * fields until that stop marker, fills a DeviceStatus.DeviceStatusBuilder by field id and returns
 * its build result. Both read overloads share that loop, one with a fresh builder and one with a
 * builder from the caller. Nested low battery and low disk space structs are handed to their own
 * adapters in both directions.
 */
package com.dortelor.core.model.events;

import com.dortelor.core.model.thrift.ThriftBool;
import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import text.Strings;

public final class DeviceStatusAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readDeviceStatus(protocol, new DeviceStatus.DeviceStatusBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // The cast throws ClassCastException if the caller passes any other StructBuilder type.
        return readDeviceStatus(protocol, (DeviceStatus.DeviceStatusBuilder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        DeviceStatus deviceStatus = (DeviceStatus) obj;
        protocol.writeStructBegin("DeviceStatus");
        // Type id 8 is Thrift's i32, so each flag goes on the wire as the integer value of a
        // ThriftBool rather than as a Thrift bool.
        protocol.writeFieldBegin("is_accelerometer_available", 1, (byte) 8);
        protocol.writeI32(deviceStatus.isAccelerometerAvailable.value);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("is_gyroscope_available", 2, (byte) 8);
        protocol.writeI32(deviceStatus.isGyroscopeAvailable.value);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("is_device_power_saving_mode_enabled", 3, (byte) 8);
        protocol.writeI32(deviceStatus.isDevicePowerSavingModeEnabled.value);
        protocol.writeFieldEnd();
        // Type id 12 marks a nested struct; its own adapter writes the struct begin, its fields,
        // its stop marker and its end between this field's begin and end.
        protocol.writeFieldBegin("low_battery_level_state", 4, (byte) 12);
        LowBatteryLevelState.ADAPTER.write(protocol, deviceStatus.lowBatteryLevelState);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("low_disk_space_state", 5, (byte) 12);
        LowDiskSpaceState.ADAPTER.write(protocol, deviceStatus.lowDiskSpaceState);
        protocol.writeFieldEnd();
        // Optional fields are left out entirely when null, so a reader sees no header for them at
        // all rather than an empty value.
        if (deviceStatus.isDeviceOverheated != null) {
            protocol.writeFieldBegin("is_device_overheated", 6, (byte) 8);
            protocol.writeI32(deviceStatus.isDeviceOverheated.value);
            protocol.writeFieldEnd();
        }
        if (deviceStatus.enabledAndroidLocationProviders != null) {
            protocol.writeFieldBegin("enabled_android_location_providers", 7, (byte) 15);
            // Type id 3 is Thrift's byte, and the header carries the element count so the reader
            // can presize its list; for example [1, 3] writes a header of byte type and size 2,
            // then the bytes 1 and 3.
            protocol.writeListBegin((byte) 3, deviceStatus.enabledAndroidLocationProviders.size());
            for (Byte byteValue : deviceStatus.enabledAndroidLocationProviders) {
                protocol.writeByte(byteValue.byteValue());
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (deviceStatus.isAirplaneModeEnabled != null) {
            protocol.writeFieldBegin("is_airplane_mode_enabled", 8, (byte) 8);
            protocol.writeI32(deviceStatus.isAirplaneModeEnabled.value);
            protocol.writeFieldEnd();
        }
        if (deviceStatus.isGooglePlayServicesAvailable != null) {
            protocol.writeFieldBegin("is_google_play_services_available", 9, (byte) 8);
            protocol.writeI32(deviceStatus.isGooglePlayServicesAvailable.value);
            protocol.writeFieldEnd();
        }
        if (deviceStatus.isCellularServiceAvailable != null) {
            protocol.writeFieldBegin("is_cellular_service_available", 10, (byte) 8);
            protocol.writeI32(deviceStatus.isCellularServiceAvailable.value);
            protocol.writeFieldEnd();
        }
        // The stop marker is what ends the reader's loop; without it readDeviceStatus would keep
        // reading fields past the end of this struct.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static DeviceStatus readDeviceStatus(Protocol protocol, DeviceStatus.DeviceStatusBuilder deviceStatusBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // The type id decides both when the loop exits and whether a known field id arrived
            // with its expected wire type.
            byte b = field.typeId;
            // Type 0 is the stop marker written by writeFieldStop, so the builder is built only
            // once the whole struct has been consumed.
            if (b == (byte) 0) {
                protocol.readStructEnd();
                return deviceStatusBuilder.build();
            } else {
                ThriftBool thriftBool;
                int value;
                switch (field.fieldId) {
                    case (short) 1:
                        if (b == (byte) 8) {
                            value = protocol.readI32();
                            // findByValue returns null for an integer that matches no ThriftBool
                            // constant, and that is treated as a protocol error rather than
                            // skipped.
                            thriftBool = ThriftBool.findByValue(value);
                            if (thriftBool != null) {
                                deviceStatusBuilder.setIsAccelerometerAvailable(thriftBool);
                                break;
                            } else {
                                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concat("Unexpected value for enum-type ThriftBool: ", value));
                            }
                        } else {
                            // A known field id that arrives with the wrong wire type is skipped,
                            // not rejected, and that builder field is left untouched.
                            ProtocolUtil.skip(protocol, b);
                            break;
                        }
                    case (short) 2:
                        if (b == (byte) 8) {
                            value = protocol.readI32();
                            thriftBool = ThriftBool.findByValue(value);
                            if (thriftBool != null) {
                                deviceStatusBuilder.setIsGyroscopeAvailable(thriftBool);
                                break;
                            } else {
                                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concat("Unexpected value for enum-type ThriftBool: ", value));
                            }
                        } else {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        }
                    case (short) 3:
                        if (b == (byte) 8) {
                            value = protocol.readI32();
                            thriftBool = ThriftBool.findByValue(value);
                            if (thriftBool != null) {
                                deviceStatusBuilder.setIsDevicePowerSavingModeEnabled(thriftBool);
                                break;
                            } else {
                                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concat("Unexpected value for enum-type ThriftBool: ", value));
                            }
                        } else {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        }
                    case (short) 4:
                        if (b == (byte) 12) {
                            // The nested adapter reads the whole inner struct, including its stop
                            // marker, before control returns to this loop.
                            deviceStatusBuilder.setLowBatteryLevelState(LowBatteryLevelState.ADAPTER.read(protocol));
                            break;
                        } else {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        }
                    case (short) 5:
                        if (b == (byte) 12) {
                            deviceStatusBuilder.setLowDiskSpaceState(LowDiskSpaceState.ADAPTER.read(protocol));
                            break;
                        } else {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        }
                    case (short) 6:
                        if (b == (byte) 8) {
                            value = protocol.readI32();
                            thriftBool = ThriftBool.findByValue(value);
                            if (thriftBool != null) {
                                deviceStatusBuilder.setDeviceOverheated(thriftBool);
                                break;
                            } else {
                                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concat("Unexpected value for enum-type ThriftBool: ", value));
                            }
                        } else {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        }
                    case (short) 7:
                        if (b == (byte) 15) {
                            ListMetadata listMetadata = protocol.readListBegin();
                            // Presized with the count from the list header; an empty list still
                            // reaches the builder as an empty ArrayList, not null.
                            List arrayList = new ArrayList(listMetadata.size);
                            for (int i = 0; i < listMetadata.size; i++) {
                                arrayList.add(Byte.valueOf(protocol.readByte()));
                            }
                            protocol.readListEnd();
                            deviceStatusBuilder.setEnabledAndroidLocationProviders(arrayList);
                            break;
                        } else {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        }
                    case (short) 8:
                        if (b == (byte) 8) {
                            value = protocol.readI32();
                            thriftBool = ThriftBool.findByValue(value);
                            if (thriftBool != null) {
                                deviceStatusBuilder.setAirplaneModeEnabled(thriftBool);
                                break;
                            } else {
                                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concat("Unexpected value for enum-type ThriftBool: ", value));
                            }
                        } else {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        }
                    case (short) 9:
                        if (b == (byte) 8) {
                            value = protocol.readI32();
                            thriftBool = ThriftBool.findByValue(value);
                            if (thriftBool != null) {
                                deviceStatusBuilder.setGooglePlayServicesAvailable(thriftBool);
                                break;
                            } else {
                                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concat("Unexpected value for enum-type ThriftBool: ", value));
                            }
                        } else {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        }
                    case (short) 10:
                        if (b == (byte) 8) {
                            value = protocol.readI32();
                            thriftBool = ThriftBool.findByValue(value);
                            if (thriftBool != null) {
                                deviceStatusBuilder.setCellularServiceAvailable(thriftBool);
                                break;
                            } else {
                                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concat("Unexpected value for enum-type ThriftBool: ", value));
                            }
                        } else {
                            ProtocolUtil.skip(protocol, b);
                            break;
                        }
                    default:
                        // Unknown field ids are skipped by their type, so data from a writer that
                        // sends extra fields still parses.
                        ProtocolUtil.skip(protocol, b);
                        break;
                }
                // Runs after every field, whether it was read or skipped, so the protocol's field
                // framing stays balanced.
                protocol.readFieldEnd();
            }
        }
    }
}
