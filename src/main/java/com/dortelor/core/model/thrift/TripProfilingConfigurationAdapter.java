/*
 * Converts TripProfilingConfiguration values to and from the Thrift field encoding, as seven
 * 16-bit numbers, three 32-bit numbers, two lists of bytes and a map from a byte to a list of
 * bytes, all optional. write emits each non-null field with its fixed id and type code and ends
 * with a stop marker. parse reads headers until that marker, rebuilds each list or map into a new
 * ArrayList or HashMap before passing it to the builder, and skips fields whose id is unknown or
 * whose type does not match. Container sizes come from the headers that write produces, so the
 * element counts written and read must agree.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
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

public final class TripProfilingConfigurationAdapter implements Adapter {

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return parse(protocol, new TripProfilingConfiguration.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return parse(protocol, (TripProfilingConfiguration.Builder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object o) throws IOException {
        TripProfilingConfiguration value = (TripProfilingConfiguration) o;
        protocol.writeStructBegin("TripProfilingConfiguration");
        // Fields 1 to 7 use type code 6, a 16-bit integer, and fields 8 to 10 use code 8, a 32-bit
        // integer; parse checks the same codes.
        if (value.transitionDurationThreshold != null) {
            protocol.writeFieldBegin("transition_duration_threshold", 1, (byte) 6);
            ThriftWriting.ProtocolUtils.writeI16Field(value.transitionDurationThreshold, protocol);
        }
        if (value.allowedStartingGap != null) {
            protocol.writeFieldBegin("allowed_starting_gap", 2, (byte) 6);
            ThriftWriting.ProtocolUtils.writeI16Field(value.allowedStartingGap, protocol);
        }
        if (value.speedStationaryThreshold != null) {
            protocol.writeFieldBegin("speed_stationary_threshold", 3, (byte) 6);
            ThriftWriting.ProtocolUtils.writeI16Field(value.speedStationaryThreshold, protocol);
        }
        if (value.speedNoVehicleThreshold != null) {
            protocol.writeFieldBegin("speed_no_vehicle_threshold", 4, (byte) 6);
            ThriftWriting.ProtocolUtils.writeI16Field(value.speedNoVehicleThreshold, protocol);
        }
        if (value.maxSpeed != null) {
            protocol.writeFieldBegin("max_speed", 5, (byte) 6);
            ThriftWriting.ProtocolUtils.writeI16Field(value.maxSpeed, protocol);
        }
        if (value.horizontalAccuracyThreshold != null) {
            protocol.writeFieldBegin("horizontal_accuracy_threshold", 6, (byte) 6);
            ThriftWriting.ProtocolUtils.writeI16Field(value.horizontalAccuracyThreshold, protocol);
        }
        if (value.maxAcceleration != null) {
            protocol.writeFieldBegin("max_acceleration", 7, (byte) 6);
            ThriftWriting.ProtocolUtils.writeI16Field(value.maxAcceleration, protocol);
        }
        if (value.hardEventTripEdgesThreshold != null) {
            protocol.writeFieldBegin("hard_event_trip_edges_threshold", 8, (byte) 8);
            ThriftWriting.ProtocolUtils.writeI32Field(value.hardEventTripEdgesThreshold, protocol);
        }
        if (value.hardEventDurationThresholdToFilter != null) {
            protocol.writeFieldBegin("hard_event_duration_threshold_to_filter", 9, (byte) 8);
            ThriftWriting.ProtocolUtils.writeI32Field(value.hardEventDurationThresholdToFilter, protocol);
        }
        if (value.hardEventDurationThresholdToMerge != null) {
            protocol.writeFieldBegin("hard_event_duration_threshold_to_merge", 10, (byte) 8);
            ThriftWriting.ProtocolUtils.writeI32Field(value.hardEventDurationThresholdToMerge, protocol);
        }
        // The list header records element type 3 and the size, then each Byte is unboxed and
        // written in iteration order; a list of two bytes costs a header plus two byte writes
        // before writeListEnd.
        if (value.wifiEligiblePayloads != null) {
            protocol.writeFieldBegin("wifi_eligible_payloads", 11, (byte) 15);
            protocol.writeListBegin((byte) 3, value.wifiEligiblePayloads.size());
            for (Byte b : value.wifiEligiblePayloads) {
                protocol.writeByte(b.byteValue());
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // Same layout as field 11, under id 12.
        if (value.mobileEligiblePayloads != null) {
            protocol.writeFieldBegin("mobile_eligible_payloads", 12, (byte) 15);
            protocol.writeListBegin((byte) 3, value.mobileEligiblePayloads.size());
            for (Byte b : value.mobileEligiblePayloads) {
                protocol.writeByte(b.byteValue());
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }

        // Type code 13 is a map. Its header names key type 3 and value type 15, and each entry is
        // then written as its key byte followed directly by a complete byte list with its own
        // header.
        if (value.payloadSubmissionCategory != null) {
            protocol.writeFieldBegin("payload_submission_category", 13, (byte) 13);
            // The size is the entry count, not the total byte count. A map with two keys holding
            // three bytes and zero bytes has size 2, and the empty list is still written with size
            // 0.
            protocol.writeMapBegin((byte) 3, (byte) 15, value.payloadSubmissionCategory.size());
            // Entries are written in the map's own iteration order; parse does not rely on that
            // order, since each key is read together with its list.
            for (Map.Entry<Byte, List<Byte>> entry : value.payloadSubmissionCategory.entrySet()) {
                Byte key = entry.getKey();
                List<Byte> value2 = entry.getValue();
                protocol.writeByte(key.byteValue());
                protocol.writeListBegin((byte) 3, value2.size());
                for (Byte b : value2) {
                    protocol.writeByte(b.byteValue());
                }
                protocol.writeListEnd();
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static TripProfilingConfiguration parse(Protocol protocol,
                                                   TripProfilingConfiguration.Builder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata nextField = protocol.readFieldBegin();
            if (nextField.typeId == 0) {
                protocol.readStructEnd();
                return builder.build();
            }
            // Declared outside the switch so that cases 11, 12 and 13 can reuse them; each use
            // reassigns them first, so no value carries over from one field to the next.
            ListMetadata listMetadata;
            int i;
            List<Byte> wifiEligiblePayloads;
            switch (nextField.fieldId) {
                case 1:
                    // A matching id with another type code is skipped, which leaves the builder's
                    // value as it was.
                    if (nextField.typeId == (byte) 6) {
                        builder.setTransitionDurationThreshold(protocol.readI16());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 2:
                    if (nextField.typeId == (byte) 6) {
                        builder.setAllowedStartingGap(protocol.readI16());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 3:
                    if (nextField.typeId == (byte) 6) {
                        builder.setSpeedStationaryThreshold(protocol.readI16());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 4:
                    if (nextField.typeId == (byte) 6) {
                        builder.setSpeedNoVehicleThreshold(protocol.readI16());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 5:
                    if (nextField.typeId == (byte) 6) {
                        builder.setMaxSpeed(protocol.readI16());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 6:
                    if (nextField.typeId == (byte) 6) {
                        builder.setHorizontalAccuracyThreshold(protocol.readI16());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 7:
                    if (nextField.typeId == (byte) 6) {
                        builder.setMaxAcceleration(protocol.readI16());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 8:
                    if (nextField.typeId == (byte) 8) {
                        builder.setHardEventTripEdgesThreshold(protocol.readI32());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 9:
                    if (nextField.typeId == (byte) 8) {
                        builder.setHardEventDurationThresholdToFilter(protocol.readI32());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                case 10:
                    if (nextField.typeId == (byte) 8) {
                        builder.setHardEventDurationThresholdToMerge(protocol.readI32());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, nextField.typeId);
                        break;
                    }
                // The element type in the list header is not checked; readByte is called as many
                // times as the header size says.
                case 11:
                    if (nextField.typeId == (byte) 15) {
                        listMetadata = protocol.readListBegin();
                        wifiEligiblePayloads = new ArrayList<>(listMetadata.size);
                        for (i = 0; i < listMetadata.size; i++) {
                            wifiEligiblePayloads.add(protocol.readByte());
                        }
                        protocol.readListEnd();
                        builder.setWifiEligiblePayloads(wifiEligiblePayloads);
                        break;
                    }
                    ProtocolUtil.skip(protocol, nextField.typeId);
                    break;
                case 12:
                    if (nextField.typeId == (byte) 15) {
                        listMetadata = protocol.readListBegin();
                        // The shared local named wifiEligiblePayloads holds the mobile list here.
                        // A fresh ArrayList is allocated, so the list already passed to
                        // setWifiEligiblePayloads is not altered.
                        wifiEligiblePayloads = new ArrayList<>(listMetadata.size);
                        for (i = 0; i < listMetadata.size; i++) {
                            wifiEligiblePayloads.add(protocol.readByte());
                        }
                        protocol.readListEnd();
                        builder.setMobileEligiblePayloads(wifiEligiblePayloads);
                        break;
                    }
                    ProtocolUtil.skip(protocol, nextField.typeId);
                    break;
                case 13:
                    if (nextField.typeId == (byte) 13) {
                        // Reads the map header for its entry count; the key and value type codes
                        // in it are not compared with 3 and 15.
                        MapMetadata mapInfo = protocol.readMapBegin();
                        Map<Byte, List<Byte>> payloadSubmissionCategory = new HashMap<>(mapInfo.size);
                        // i2 counts map entries while the shared i counts the bytes in each inner
                        // list, so the two nested loops need separate counters.
                        for (int i2 = 0; i2 < mapInfo.size; i2++) {
                            // Each entry must be read key first and then its whole list, mirroring
                            // the order that write uses.
                            byte setElementKey = protocol.readByte();
                            ListMetadata setElementList = protocol.readListBegin();
                            List<Byte> setElementValue = new ArrayList<>(setElementList.size);
                            for (i = 0; i < setElementList.size; i++) {
                                setElementValue.add(protocol.readByte());
                            }
                            protocol.readListEnd();
                            // A key that appears twice replaces the earlier list, so the map can
                            // end up with fewer entries than the header size.
                            payloadSubmissionCategory.put(setElementKey, setElementValue);
                        }
                        protocol.readMapEnd();
                        // An empty map (size 0) still reaches the builder as an empty HashMap
                        // rather than leaving the field unset.
                        builder.setPayloadSubmissionCategory(payloadSubmissionCategory);
                        break;
                    }
                    ProtocolUtil.skip(protocol, nextField.typeId);
                    break;
                // Unknown ids are skipped along with their full value, so extra fields do not stop
                // decoding.
                default:
                    ProtocolUtil.skip(protocol, nextField.typeId);
                    break;
            }
            protocol.readFieldEnd();
        }
    }

}
