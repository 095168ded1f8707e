/*
 * Converts GeoLocation values to and from a Thrift stream. write always emits latitude and
 * longitude as 32-bit integers. It emits horizontal accuracy, vertical accuracy, elevation and
 * provider only when they are non-null, so absent optional fields take no space on the wire.
 * readFields reads fields until the stop marker into a builder, maps the provider integer back to
 * a LocationProvider constant and returns builder.build().
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class GeoLocationAdapter implements Adapter {

    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readFields(protocol, new GeoLocation.GeoLocationBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        return readFields(protocol, (GeoLocation.GeoLocationBuilder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object value) throws IOException {
        // The cast throws ClassCastException if value is not a GeoLocation.
        GeoLocation struct = (GeoLocation) value;
        protocol.writeStructBegin("GeoLocation");
        protocol.writeFieldBegin("latitude", 1, (byte) 8);
        protocol.writeI32(struct.latitude);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("longitude", 2, (byte) 8);
        protocol.writeI32(struct.longitude);
        protocol.writeFieldEnd();
        // Optional 16-bit fields are written only when set; a null value produces no field header
        // at all rather than a default value.
        if (struct.horizontalAccuracy != null) {
            protocol.writeFieldBegin("horizontal_accuracy", 3, (byte) 6);
            protocol.writeI16(struct.horizontalAccuracy);
            protocol.writeFieldEnd();
        }
        if (struct.verticalAccuracy != null) {
            protocol.writeFieldBegin("vertical_accuracy", 4, (byte) 6);
            protocol.writeI16(struct.verticalAccuracy);
            protocol.writeFieldEnd();
        }
        if (struct.elevation != null) {
            protocol.writeFieldBegin("elevation", 5, (byte) 6);
            protocol.writeI16(struct.elevation);
            protocol.writeFieldEnd();
        }
        if (struct.provider != null) {
            protocol.writeFieldBegin("provider", 6, (byte) 8);
            // The enum travels as its integer value under type 8, the same wire type as latitude
            // and longitude.
            protocol.writeI32(struct.provider.value);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static GeoLocation readFields(Protocol protocol,
                                         GeoLocation.GeoLocationBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type id 0 marks the end of the struct's fields.
            if (field.typeId == 0) {
                break;
            }
            switch (field.fieldId) {
                case 1:
                      // Each id is matched to its expected wire type: latitude and longitude use
                      // type 8 (i32) and ids 3 to 5 use type 6 (i16); a mismatch is skipped and
                      // that setter is never called.
                      if (field.typeId == 8) {
                          builder.setLatitude(protocol.readI32());
                        } else {
                          ProtocolUtil.skip(protocol, field.typeId);
                        }  
                    break;
                case 2:
                      if (field.typeId == 8) {
                          builder.setLongitude(protocol.readI32());
                        } else {
                          ProtocolUtil.skip(protocol, field.typeId);
                        }  
                    break;
                case 3:
                      if (field.typeId == 6) {
                          builder.setHorizontalAccuracy(protocol.readI16());
                        } else {
                          ProtocolUtil.skip(protocol, field.typeId);
                        }  
                    break;
                case 4:
                      if (field.typeId == 6) {
                          builder.setVerticalAccuracy(protocol.readI16());
                        } else {
                          ProtocolUtil.skip(protocol, field.typeId);
                        }  
                    break;
                case 5:
                      if (field.typeId == 6) {
                          builder.setElevation(protocol.readI16());
                        } else {
                          ProtocolUtil.skip(protocol, field.typeId);
                        }  
                    break;
                case 6:
                      if (field.typeId == 8) {
                          // The raw integer is kept in temp so the error message can quote it if
                          // it matches no constant.
                          int temp = protocol.readI32();
                          LocationProvider builderVariable = LocationProvider.findByValue(temp);
                          if(builderVariable != null) {
                              builder.setProvider(builderVariable);
                          } else {
                              // Unlike a wrong wire type, which is silently skipped, an integer
                              // with no matching LocationProvider ends the whole read with a
                              // protocol error; if a provider value of 99 maps to no constant, the
                              // read throws instead of returning a GeoLocation.
                              throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, "Unexpected value for enum-type LocationProvider: " + temp);
                          }
                        } else {
                          ProtocolUtil.skip(protocol, field.typeId);
                        }  
                    break;
                default:
                    // Unrecognised ids are consumed without touching the builder.
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            // Ending each field, skipped ones included, keeps reads aligned with the next field
            // header.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        return builder.build();
    }
}
