/*
 * Serializes and parses a person property value holding up to twenty optional nested structs, from
 * trip and device data to step counts and status updates, each under its own field id. write walks
 * the fields in id order 1 to 20, emits each non-null one by delegating to that type's static
 * adapter, and closes with a stop marker; read loops over incoming fields, dispatches by id to the
 * same nested adapter, passes results to the builder, and builds once the stop marker arrives.
 * Nothing here limits how many fields are set, so every non-null one is written and every
 * recognized one read.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.TType;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import com.dortelor.core.model.thrift.timelinemarkers.Timeline;
import com.dortelor.core.model.thrift.usersegments.UserSegments;

import java.io.IOException;

public final class PersonPropertyValueAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        // A fresh builder each call, so fields missing from the input stay unset and nothing
        // carries over between reads.
        return read(protocol, new PersonPropertyValue.Builder());
    }
  
    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // Requires a PersonPropertyValue.Builder; the cast throws ClassCastException for any other
        // builder type.
        return read(protocol, (PersonPropertyValue.Builder)builder);
    }
  
    @Override
    public final void write(Protocol protocol, Object object) throws IOException {
        PersonPropertyValue struct = (PersonPropertyValue) object;
        protocol.writeStructBegin("PersonPropertyValue");
        // Each block has the same shape: skip when null, otherwise a field header with the id and
        // STRUCT type, the nested struct in full via its adapter, then the field end. The id is
        // what read dispatches on, so the ids here and the case labels below must stay identical.
        if (struct.trip != null) {
            protocol.writeFieldBegin("trip", 1, TType.STRUCT);
            // The nested adapter writes the inner struct's own begin, fields and stop; the outer
            // field end comes after it.
            Trip.ADAPTER.write(protocol, struct.trip);
            protocol.writeFieldEnd();
        }
        if (struct.deviceInfo != null) {
            protocol.writeFieldBegin("device_info", 2, TType.STRUCT);
            DeviceInfo.ADAPTER.write(protocol, struct.deviceInfo);
            protocol.writeFieldEnd();
        }
        if (struct.metadata != null) {
            protocol.writeFieldBegin("metadata", 3, TType.STRUCT);
            MetaData.ADAPTER.write(protocol, struct.metadata);
            protocol.writeFieldEnd();
        }
        if (struct.tripEvent != null) {
            protocol.writeFieldBegin("tripEvent", 4, TType.STRUCT);
            TripEvent.ADAPTER.write(protocol, struct.tripEvent);
            protocol.writeFieldEnd();
        }
        if (struct.stationaryEvent != null) {
            protocol.writeFieldBegin("stationaryEvent", 5, TType.STRUCT);
            StationaryEvent.ADAPTER.write(protocol, struct.stationaryEvent);
            protocol.writeFieldEnd();
        }
        if (struct.sleep != null) {
            protocol.writeFieldBegin("sleep", 6, TType.STRUCT);
            Sleep.ADAPTER.write(protocol, struct.sleep);
            protocol.writeFieldEnd();
        }
        if (struct.externalEvent != null) {
            protocol.writeFieldBegin("externalEvent", 7, TType.STRUCT);
            ExternalEvent.ADAPTER.write(protocol, struct.externalEvent);
            protocol.writeFieldEnd();
        }
        if (struct.offTheGridEvent != null) {
            protocol.writeFieldBegin("offTheGridEvent", 8, TType.STRUCT);
            OffTheGridEvent.ADAPTER.write(protocol, struct.offTheGridEvent);
            protocol.writeFieldEnd();
        }
        if (struct.augmentedTransport != null) {
            protocol.writeFieldBegin("augmentedTransport", 9, TType.STRUCT);
            AugmentedTransport.ADAPTER.write(protocol, struct.augmentedTransport);
            protocol.writeFieldEnd();
        }
        // Written from the thirdParty field with ThirdPartyId's adapter; on read, id 10 goes to
        // setThirdPartyEvent, so the two ends use different names but share the id and the type.
        if (struct.thirdParty != null) {
            protocol.writeFieldBegin("third_party", 10, TType.STRUCT);
            ThirdPartyId.ADAPTER.write(protocol, struct.thirdParty);
            protocol.writeFieldEnd();
        }
        if (struct.customEvent != null) {
            protocol.writeFieldBegin("custom_event", 11, TType.STRUCT);
            CustomEvent.ADAPTER.write(protocol, struct.customEvent);
            protocol.writeFieldEnd();
        }
        if (struct.tripProfile != null) {
            protocol.writeFieldBegin("trip_profile", 12, TType.STRUCT);
            TripProfile.ADAPTER.write(protocol, struct.tripProfile);
            protocol.writeFieldEnd();
        }
        if (struct.tripProfileComplete != null) {
            protocol.writeFieldBegin("trip_profile_complete", 13, TType.STRUCT);
            TripProfileComplete.ADAPTER.write(protocol, struct.tripProfileComplete);
            protocol.writeFieldEnd();
        }
        // Timeline and UserSegments come from sibling packages but are written the same way as the
        // rest.
        if (struct.timeline != null) {
            protocol.writeFieldBegin("timeline", 14, TType.STRUCT);
            Timeline.ADAPTER.write(protocol, struct.timeline);
            protocol.writeFieldEnd();
        }
        if (struct.quantizedLocationEvent != null) {
            protocol.writeFieldBegin("quantized_location_event", 15, TType.STRUCT);
            QuantizedLocationEvent.ADAPTER.write(protocol, struct.quantizedLocationEvent);
            protocol.writeFieldEnd();
        }
        if (struct.appForegroundSession != null) {
            protocol.writeFieldBegin("app_foreground_session", 16, TType.STRUCT);
            AppForegroundSession.ADAPTER.write(protocol, struct.appForegroundSession);
            protocol.writeFieldEnd();
        }
        if (struct.stepCountEvent != null) {
            protocol.writeFieldBegin("step_count_event", 17, TType.STRUCT);
            StepCountEvent.ADAPTER.write(protocol, struct.stepCountEvent);
            protocol.writeFieldEnd();
        }
        if (struct.userSegments != null) {
            protocol.writeFieldBegin("user_segments", 18, TType.STRUCT);
            UserSegments.ADAPTER.write(protocol, struct.userSegments);
            protocol.writeFieldEnd();
        }
        // SDKReset and StatusUpdate, ids 19 and 20, are the last fields written; any added field
        // needs its own id and a matching case in read.
        if (struct.sdkReset != null) {
            protocol.writeFieldBegin("sdk_reset", 19, TType.STRUCT);
            SDKReset.ADAPTER.write(protocol, struct.sdkReset);
            protocol.writeFieldEnd();
        }
        if (struct.statusUpdate != null) {
            protocol.writeFieldBegin("status_update", 20, TType.STRUCT);
            StatusUpdate.ADAPTER.write(protocol, struct.statusUpdate);
            protocol.writeFieldEnd();
        }
        // Without the stop marker the reader's loop would run on into bytes that follow the
        // struct.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
  
    /**
     * Public and taking any builder, so a caller may pass one that already has fields set; read
     * adds to it without resetting, and fields absent from the input keep those values.
     */
    public static PersonPropertyValue read(Protocol protocol,
            PersonPropertyValue.Builder builder) throws IOException {
        protocol.readStructBegin();
        // If an id repeats in the input, its setter is called again and the builder receives the
        // later struct.
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Only the stop marker ends the loop, and builder.build() is reached only after it.
            if (field.typeId == TType.STOP) { break; }
            // Every case checks the wire type first: for example id 6 with STRUCT is read by
            // Sleep's adapter and set, while id 6 sent as I32 is skipped and sleep stays unset.
            switch (field.fieldId) {
                case 1:
                    if (field.typeId == TType.STRUCT) {
                        // The nested adapter consumes the whole inner struct, including its own
                        // stop marker, so the outer loop resumes at the next outer field header.
                        builder.setTrip(Trip.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == TType.STRUCT) {
                        builder.setDeviceInfo(DeviceInfo.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 3:
                    if (field.typeId == TType.STRUCT) {
                        builder.setMetadata(MetaData.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 4:
                    if (field.typeId == TType.STRUCT) {
                        builder.setTripEvent(TripEvent.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 5:
                    if (field.typeId == TType.STRUCT) {
                        builder.setStationaryEvent(StationaryEvent.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 6:
                    if (field.typeId == TType.STRUCT) {
                        builder.setSleep(Sleep.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 7:
                    if (field.typeId == TType.STRUCT) {
                        builder.setExternalEvent(ExternalEvent.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 8:
                    if (field.typeId == TType.STRUCT) {
                        builder.setOffTheGridEvent(OffTheGridEvent.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 9:
                    if (field.typeId == TType.STRUCT) {
                        builder.setAugmentedTransport(AugmentedTransport.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 10:
                    // Field 10 holds a ThirdPartyId struct and lands in setThirdPartyEvent, the
                    // counterpart of the thirdParty field that write reads from.
                    if (field.typeId == TType.STRUCT) {
                        builder.setThirdPartyEvent(ThirdPartyId.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 11:
                    if (field.typeId == TType.STRUCT) {
                        builder.setCustomEvent(CustomEvent.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 12:
                    if (field.typeId == TType.STRUCT) {
                        builder.setTripProfile(TripProfile.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 13:
                    if (field.typeId == TType.STRUCT) {
                        builder.setTripProfileComplete(TripProfileComplete.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 14:
                    if (field.typeId == TType.STRUCT) {
                        builder.setTimeline(Timeline.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 15:
                    if (field.typeId == TType.STRUCT) {
                        builder.setQuantizedLocationEvent(QuantizedLocationEvent.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 16:
                    if (field.typeId == TType.STRUCT) {
                        builder.setAppForegroundSession(AppForegroundSession.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 17:
                    if (field.typeId == TType.STRUCT) {
                        builder.setStepCountEvent(StepCountEvent.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 18:
                    if (field.typeId == TType.STRUCT) {
                        builder.setUserSegments(UserSegments.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 19:
                    if (field.typeId == TType.STRUCT) {
                        builder.setSdkReset(SDKReset.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 20:
                    if (field.typeId == TType.STRUCT) {
                        builder.setStatusUpdate(StatusUpdate.ADAPTER.read(protocol));
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                // Ids outside 1 to 20 are skipped by their wire type, so extra fields do not stop
                // the read.
                default:
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            // Runs after every field, whether read, skipped, or dropped for a wrong type.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // build() runs once, after readStructEnd, so the result reflects every field read from
        // this struct.
        return builder.build();
    }
}
