/*
 * Serializes and deserializes StationaryConfiguration, six optional 16-bit settings: iOS fields
 * under ids 1 to 4 and Android fields under ids 5 and 6. For each non-null setting, write emits a
 * header with type 6 and writes the value through FieldWriter.writeShortValue, then ends with a
 * stop field. read loops over headers until that stop field, sends each id to its setter when the
 * type is 6, skips anything else, and builds the result from the builder it was given.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import com.dortelor.core.model.thrift.FieldWriter;

import java.io.IOException;

public final class StationaryConfigurationAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return read(protocol, new StationaryConfiguration.Builder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
        // Throws ClassCastException unless the builder is a StationaryConfiguration.Builder.
        return read(protocol, (StationaryConfiguration.Builder) structBuilder);
    }

    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        StationaryConfiguration stationaryConfiguration = (StationaryConfiguration) obj;
        // Fields are written in id order, though read accepts them in any order.
        protocol.writeStructBegin("StationaryConfiguration");
        if (stationaryConfiguration.iosStationaryConfirmDelay != null) {
            // Each setting is 16-bit, so it holds only values from -32768 to 32767 on the wire.
            protocol.writeFieldBegin("ios_stationary_confirm_delay", 1, (byte) 6);
            FieldWriter.writeShortValue(stationaryConfiguration.iosStationaryConfirmDelay, protocol);
        }
        if (stationaryConfiguration.iosGeofenceRadius != null) {
            protocol.writeFieldBegin("ios_geofence_radius", 2, (byte) 6);
            FieldWriter.writeShortValue(stationaryConfiguration.iosGeofenceRadius, protocol);
        }
        if (stationaryConfiguration.iosGeofenceFallbackRadius != null) {
            protocol.writeFieldBegin("ios_geofence_fallback_radius", 3, (byte) 6);
            FieldWriter.writeShortValue(stationaryConfiguration.iosGeofenceFallbackRadius, protocol);
        }
        if (stationaryConfiguration.iosCentroidDistance != null) {
            protocol.writeFieldBegin("ios_centroid_distance", 4, (byte) 6);
            FieldWriter.writeShortValue(stationaryConfiguration.iosCentroidDistance, protocol);
        }
        if (stationaryConfiguration.androidStationaryConfirmDelay != null) {
            protocol.writeFieldBegin("android_stationary_confirm_delay", 5, (byte) 6);
            FieldWriter.writeShortValue(stationaryConfiguration.androidStationaryConfirmDelay, protocol);
        }
        if (stationaryConfiguration.androidInaccurateStationaryConfirmDelay != null) {
            protocol.writeFieldBegin("android_inaccurate_stationary_confirm_delay", 6, (byte) 6);
            FieldWriter.writeShortValue(stationaryConfiguration.androidInaccurateStationaryConfirmDelay, protocol);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * The builder is not reset first, so settings missing from the input keep whatever the builder
     * already held, and a repeated id calls its setter again.
     */
    public static StationaryConfiguration read(Protocol protocol, StationaryConfiguration.Builder stationaryConfigurationBuilder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // a stop field ends the struct
            if (b == 0) {
                protocol.readStructEnd();
                return stationaryConfigurationBuilder.build();
            }
            // Example: header id 5 with type 6 reads a short into androidStationaryConfirmDelay.
            // Id 5 with type 8 is skipped because of its type, and id 7 is skipped by default,
            // leaving those settings as they were. Skipping reads past the whole value, so the
            // next readFieldBegin lands on a header.
            switch (readFieldBegin.fieldId) {
                case 1:
                    if (b == 6) {
                        stationaryConfigurationBuilder.setIosStationaryConfirmDelay(protocol.readI16());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 2:
                    if (b == 6) {
                        stationaryConfigurationBuilder.setIosGeofenceRadius(protocol.readI16());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 3:
                    if (b == 6) {
                        stationaryConfigurationBuilder.setIosGeofenceFallbackRadius(Short.valueOf(protocol.readI16()));
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 4:
                    if (b == 6) {
                        stationaryConfigurationBuilder.setIosCentroidDistance(protocol.readI16());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 5:
                    if (b == 6) {
                        stationaryConfigurationBuilder.setAndroidStationaryConfirmDelay(protocol.readI16());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 6:
                    if (b == 6) {
                        stationaryConfigurationBuilder.setAndroidInaccurateStationaryConfirmDelay(protocol.readI16());
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                default:
                    ProtocolUtil.skip(protocol, b);
                    break;
            }
            // Closes every field header, whether it was handled or skipped.
            protocol.readFieldEnd();
        }
    }
}
