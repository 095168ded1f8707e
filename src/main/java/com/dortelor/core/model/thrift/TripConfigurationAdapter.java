/*
 * Converts a TripConfiguration to and from Thrift using twelve fields with ids 1 to 12. read loops
 * over the incoming field headers, checks the expected type for each id, decodes matching fields
 * into the builder and skips the rest, then builds. TimeSeriesType values arrive as i32, and an
 * unknown number aborts the read. write emits fields in id order: bluetooth, call, enabled
 * sensors, crash detection, location fix interval and screen events are always written, the other
 * six only when non-null, and the stop marker comes last.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Thrift codec for TripConfiguration: field ids follow the declaration order of its fields.
 */
public final class TripConfigurationAdapter implements Adapter<TripConfiguration, TripConfiguration.TripConfigurationBuilder> {
    @Override
    public TripConfiguration read(Protocol protocol) throws IOException {
        // Uses a fresh builder, so fields absent from the input stay unset.
        return read(protocol, new TripConfiguration.TripConfigurationBuilder());
    }

    @Override
    public TripConfiguration read(Protocol protocol, TripConfiguration.TripConfigurationBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type id 0 is the stop marker that writeFieldStop emits at the end of write.
            if (field.typeId == 0) {
                break;
            }
            // Dispatch goes by field id only; the field name that write sends is not consulted
            // when reading.
            switch (field.fieldId) {
                case 1:
                    // Type id 12 is the Thrift struct type; the nested struct is read by its own
                    // adapter.
                    if (field.typeId == 12) {
                        BatchConfiguration value = BatchConfiguration.ADAPTER.read(protocol);
                        builder.setBatchConfiguration(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    // Type id 2 is bool; a field with a known id but a different type is skipped,
                    // not rejected.
                    if (field.typeId == 2) {
                        Boolean value = protocol.readBool();
                        builder.setBluetoothEvents(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 3:
                    if (field.typeId == 2) {
                        Boolean value = protocol.readBool();
                        builder.setCallEvents(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 4:
                    if (field.typeId == 15) {
                        // Type 15 is a list. The element count from the header sizes the list and
                        // bounds the loop, and each element is read as an i32.
                        ListMetadata meta2 = protocol.readListBegin();
                        List<TimeSeriesType> value = new ArrayList<>(meta2.size);
                        for (int i3 = 0; i3 < meta2.size; i3++) {
                            int raw5 = protocol.readI32();
                            TimeSeriesType element4 = TimeSeriesType.findByValue(raw5);
                            // findByValue returns null outside 0 to 4, so e.g. a raw 7 throws a
                            // PROTOCOL_ERROR that ends the whole read, unlike a wrong field type,
                            // which is only skipped.
                            if (element4 == null) {
                                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type TimeSeriesType: " + raw5);
                            }
                            value.add(element4);
                        }
                        // readListEnd and then readFieldEnd must follow in this order to close
                        // what readListBegin and readFieldBegin opened.
                        protocol.readListEnd();
                        builder.setEnabledSensors(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 5:
                    if (field.typeId == 13) {
                        MapMetadata meta7 = protocol.readMapBegin();
                        // A HashMap keeps no wire order, and when a key repeats on the wire only
                        // its last value is kept.
                        Map<Byte, Short> value = new HashMap<>(meta7.size);
                        for (int i8 = 0; i8 < meta7.size; i8++) {
                            // Reads the key as a byte and then the value as an i16, the same order
                            // write uses for field 5.
                            Byte key9 = protocol.readByte();
                            Short value10 = protocol.readI16();
                            value.put(key9, value10);
                        }
                        protocol.readMapEnd();
                        builder.setEnabledSensorsAndSamplingRates(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 6:
                    if (field.typeId == 2) {
                        Boolean value = protocol.readBool();
                        builder.setCrashDetection(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 7:
                    // Type id 6 is i16.
                    if (field.typeId == 6) {
                        Short value = protocol.readI16();
                        builder.setLocationFixInterval(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 8:
                    if (field.typeId == 2) {
                        Boolean value = protocol.readBool();
                        builder.setRunInForeground(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 9:
                    if (field.typeId == 2) {
                        Boolean value = protocol.readBool();
                        builder.setScreenEvents(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 10:
                    if (field.typeId == 13) {
                        MapMetadata meta12 = protocol.readMapBegin();
                        // Keys are i32 enum numbers mapped back to TimeSeriesType, with the same
                        // error for unknown numbers as field 4; e.g. raw 3 becomes QUATERNION.
                        // Values are i16.
                        Map<TimeSeriesType, Short> value = new HashMap<>(meta12.size);
                        for (int i13 = 0; i13 < meta12.size; i13++) {
                            int raw16 = protocol.readI32();
                            TimeSeriesType key14 = TimeSeriesType.findByValue(raw16);
                            if (key14 == null) {
                                throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type TimeSeriesType: " + raw16);
                            }
                            Short value15 = protocol.readI16();
                            value.put(key14, value15);
                        }
                        protocol.readMapEnd();
                        builder.setResampleFrequencies(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 11:
                    if (field.typeId == 2) {
                        Boolean value = protocol.readBool();
                        builder.setSensorBatching(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 12:
                    if (field.typeId == 2) {
                        Boolean value = protocol.readBool();
                        builder.setStayAwakeForLocations(value);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                default:
                    // Unknown ids are skipped whole, so input that carries fields beyond id 12
                    // still reads.
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            // Closes each field before the next header is read, whether the field was decoded or
            // skipped.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }

    @Override
    public void write(Protocol protocol, TripConfiguration struct) throws IOException {
        protocol.writeStructBegin("TripConfiguration");
        // Optional field: when it is null no header is written, and read then leaves
        // batchConfiguration unset on the builder.
        if (struct.batchConfiguration != null) {
                protocol.writeFieldBegin("batch_configuration", 1, (byte) 12);
                BatchConfiguration.ADAPTER.write(protocol, struct.batchConfiguration);
                protocol.writeFieldEnd();
        }
            // Written without a null check, unlike the optional fields around it.
            protocol.writeFieldBegin("bluetooth_events", 2, (byte) 2);
            protocol.writeBool(struct.bluetoothEvents);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin("call_events", 3, (byte) 2);
            protocol.writeBool(struct.callEvents);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin("enabled_sensors", 4, (byte) 15);
            // The header declares element type 8 (i32) and the element count. Each enum goes out
            // as its value, e.g. GYROSCOPE as 1, which read maps back through findByValue.
            protocol.writeListBegin((byte) 8, struct.enabledSensors.size());
            for (TimeSeriesType item1 : struct.enabledSensors) {
                protocol.writeI32(item1.value);
            }
            protocol.writeListEnd();
            // Ends field 4 after the list end, mirroring read's readListEnd followed by
            // readFieldEnd.
            protocol.writeFieldEnd();
        if (struct.enabledSensorsAndSamplingRates != null) {
                protocol.writeFieldBegin("enabled_sensors_and_sampling_rates", 5, (byte) 13);
                // Header types 3 (byte) for keys and 6 (i16) for values match what field 5 reads;
                // entries go out in the map's iteration order.
                protocol.writeMapBegin((byte) 3, (byte) 6, struct.enabledSensorsAndSamplingRates.size());
                for (Map.Entry<Byte, Short> entry6 : struct.enabledSensorsAndSamplingRates.entrySet()) {
                    protocol.writeByte(entry6.getKey());
                    protocol.writeI16(entry6.getValue());
                }
                protocol.writeMapEnd();
                protocol.writeFieldEnd();
        }
            protocol.writeFieldBegin("crash_detection", 6, (byte) 2);
            protocol.writeBool(struct.crashDetection);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin("location_fix_interval", 7, (byte) 6);
            // A type 6 header with an i16 body, the pair that field 7 reads.
            protocol.writeI16(struct.locationFixInterval);
            protocol.writeFieldEnd();
        // Nullable Boolean that is omitted when null, so after a round trip it stays unset instead
        // of becoming false.
        if (struct.runInForeground != null) {
                protocol.writeFieldBegin("run_in_foreground", 8, (byte) 2);
                protocol.writeBool(struct.runInForeground);
                protocol.writeFieldEnd();
        }
            protocol.writeFieldBegin("screen_events", 9, (byte) 2);
            protocol.writeBool(struct.screenEvents);
            protocol.writeFieldEnd();
        if (struct.resampleFrequencies != null) {
                protocol.writeFieldBegin("resample_frequencies", 10, (byte) 13);
                // Keys go out as i32 enum values under header type 8, e.g. QUATERNION as 3, and
                // values go out as i16; read rejects any key number it cannot map.
                protocol.writeMapBegin((byte) 8, (byte) 6, struct.resampleFrequencies.size());
                for (Map.Entry<TimeSeriesType, Short> entry11 : struct.resampleFrequencies.entrySet()) {
                    protocol.writeI32(entry11.getKey().value);
                    protocol.writeI16(entry11.getValue());
                }
                protocol.writeMapEnd();
                protocol.writeFieldEnd();
        }
        // The last two booleans are optional too; each is written only when non-null.
        if (struct.sensorBatching != null) {
                protocol.writeFieldBegin("sensor_batching", 11, (byte) 2);
                protocol.writeBool(struct.sensorBatching);
                protocol.writeFieldEnd();
        }
        if (struct.stayAwakeForLocations != null) {
                protocol.writeFieldBegin("stay_awake_for_locations", 12, (byte) 2);
                protocol.writeBool(struct.stayAwakeForLocations);
                protocol.writeFieldEnd();
        }
        // Closes the field list; without it, read would not find the type 0 marker that ends its
        // loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
