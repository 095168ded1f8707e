/*
 * Converts EventProperty values to and from the Thrift wire format through a Protocol. write
 * checks the sixty-two nullable event fields of an EventProperty in id order. It emits each one
 * that is present as a nested struct, hands the body to that event type's own ADAPTER, and ends
 * with a stop marker. Reading goes the other way: both instance read methods lead into the static
 * read, which reads field headers in a loop, dispatches on the field id to the matching event
 * adapter, passes each decoded event to the builder, and builds once the stop marker arrives. The
 * adapter has no fields, so one instance can serve any number of calls, and all per-call state
 * lives in the Protocol and the builder.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import java.io.IOException;

/**
 * Thrift adapter for the "EventProperty" struct; every field is an optional nested event struct.
 */
public final class EventPropertyAdapter implements Adapter {

    /**
     * Entry point when the caller has no builder to supply.
     */
    @Override
    public final Object read(Protocol protocol) throws IOException {
        // A new EventProperty.Builder is made for each call, so decoded values never carry over
        // from one message to the next. Because the argument's static type is
        // EventProperty.Builder, this call resolves to the static read rather than to the
        // StructBuilder overload.
        return read(protocol, new EventProperty.Builder());
    }

    /**
     * The passed builder must be an EventProperty.Builder; any other StructBuilder fails the cast
     * with ClassCastException before the protocol is touched.
     */
    @Override
    public final Object read(Protocol protocol, StructBuilder structBuilder)
            throws IOException {
        // The cast also steers overload resolution. With EventProperty.Builder as the static type,
        // Java picks the static read(Protocol, EventProperty.Builder) as the more specific match.
        // Without the cast this method would call itself until the stack overflowed.
        return read(protocol, (EventProperty.Builder) structBuilder);
    }

    /**
     * Encodes obj as a Thrift struct named "EventProperty". obj must be an EventProperty, or the
     * cast throws ClassCastException before anything is written. Each non-null event field is
     * written with its fixed id and type id 12 (struct). Null fields are left out entirely, so on
     * the wire a null field and an absent one look the same. Fields go out in ascending id order
     * from 1 to 62. The reader in this class accepts them in any order, so the ordering keeps
     * output stable but is not needed for decoding here.
     */
    @Override
    public final void write(Protocol protocol, Object obj) throws IOException {
        // A null obj passes the cast but throws NullPointerException at the first field access
        // below. By then writeStructBegin has already gone to the protocol, so that partial output
        // stays there.
        EventProperty oldStruct = (EventProperty) obj;
        // Opens the outer struct. Each field below is framed by writeFieldBegin and writeFieldEnd,
        // and the nested adapter writes the field's value between those two calls.
        protocol.writeStructBegin("EventProperty");
        // Every block below follows this pattern. The null test decides whether the field is
        // present, the name and id go into the header, and type id 12 (struct) tells the reader to
        // decode the value with a struct adapter. The id here, 1, must equal the case label under
        // which the reader decodes LocationEvent. Otherwise a round trip hands the bytes to the
        // wrong adapter.
        if (oldStruct.locationEvent != null) {
            // The name is passed to the protocol along with the id, but the read method in this
            // class dispatches on the id and type id alone and never looks at the name.
            protocol.writeFieldBegin("location_event", 1, (byte) 12);
            // The whole nested body is written by LocationEvent's adapter. An IOException from it
            // propagates with this field's header already written and no matching writeFieldEnd.
            LocationEvent.ADAPTER.write(protocol, oldStruct.locationEvent);
            protocol.writeFieldEnd();
        }
        // Id 2 pairs with case 2 in the reader, which decodes SignificantLocationChangeEvent, the
        // same type written here.
        if (oldStruct.slcEvent != null) {
            protocol.writeFieldBegin("slc_event", 2, (byte) 12);
            SignificantLocationChangeEvent.ADAPTER.write(protocol, oldStruct.slcEvent);
            protocol.writeFieldEnd();
        }
        // Example: an EventProperty with only stoppedStateEvent and heartbeatEvent set produces
        // two field frames, id 3 then id 35, followed by the stop marker. The other sixty null
        // fields add no bytes.
        if (oldStruct.stoppedStateEvent != null) {
            protocol.writeFieldBegin("stopped_state_event", 3, (byte) 12);
            StoppedStateEvent.ADAPTER.write(protocol, oldStruct.stoppedStateEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.unknownStateEvent != null) {
            protocol.writeFieldBegin("unknown_state_event", 4, (byte) 12);
            UnknownStateEvent.ADAPTER.write(protocol, oldStruct.unknownStateEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.stationaryStateEvent != null) {
            protocol.writeFieldBegin("stationary_state_event", 5, (byte) 12);
            StationaryStateEvent.ADAPTER.write(protocol, oldStruct.stationaryStateEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.unconfirmedMovingStateEvent != null) {
            protocol.writeFieldBegin("unconfirmed_moving_state_event", 6, (byte) 12);
            UnconfirmedMovingStateEvent.ADAPTER.write(protocol, oldStruct.unconfirmedMovingStateEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.movingStateEvent != null) {
            protocol.writeFieldBegin("moving_state_event", 7, (byte) 12);
            MovingStateEvent.ADAPTER.write(protocol, oldStruct.movingStateEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.forcedMovingStateEvent != null) {
            protocol.writeFieldBegin("forced_moving_state_event", 8, (byte) 12);
            ForcedMovingStateEvent.ADAPTER.write(protocol, oldStruct.forcedMovingStateEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.geofenceEvent != null) {
            protocol.writeFieldBegin("geofence_event", 9, (byte) 12);
            GeofenceEvent.ADAPTER.write(protocol, oldStruct.geofenceEvent);
            protocol.writeFieldEnd();
        }
        // Ids 10 and 11 hold separate foreground and background events. Both may be set at once,
        // and this method writes each one without checking the other.
        if (oldStruct.foregroundEvent != null) {
            protocol.writeFieldBegin("foreground_event", 10, (byte) 12);
            ForegroundEvent.ADAPTER.write(protocol, oldStruct.foregroundEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.backgroundEvent != null) {
            protocol.writeFieldBegin("background_event", 11, (byte) 12);
            BackgroundEvent.ADAPTER.write(protocol, oldStruct.backgroundEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.visitEvent != null) {
            protocol.writeFieldBegin("visit_event", 12, (byte) 12);
            VisitEvent.ADAPTER.write(protocol, oldStruct.visitEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.exceptionEvent != null) {
            protocol.writeFieldBegin("exception_event", 13, (byte) 12);
            ExceptionEvent.ADAPTER.write(protocol, oldStruct.exceptionEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.timezoneChangeEvent != null) {
            protocol.writeFieldBegin("timezone_change_event", 14, (byte) 12);
            TimezoneChangeEvent.ADAPTER.write(protocol, oldStruct.timezoneChangeEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.sensorDataEvent != null) {
            protocol.writeFieldBegin("sensor_data_event", 15, (byte) 12);
            SensorDataEvent.ADAPTER.write(protocol, oldStruct.sensorDataEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.batteryEvent != null) {
            protocol.writeFieldBegin("battery_event", 16, (byte) 12);
            BatteryEvent.ADAPTER.write(protocol, oldStruct.batteryEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.callEvent != null) {
            protocol.writeFieldBegin("call_event", 17, (byte) 12);
            CallEvent.ADAPTER.write(protocol, oldStruct.callEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.screenEvent != null) {
            protocol.writeFieldBegin("screen_event", 18, (byte) 12);
            ScreenEvent.ADAPTER.write(protocol, oldStruct.screenEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.sdkStartedEvent != null) {
            protocol.writeFieldBegin("sdk_started_event", 19, (byte) 12);
            SdkStartedEvent.ADAPTER.write(protocol, oldStruct.sdkStartedEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.sdkStoppedEvent != null) {
            protocol.writeFieldBegin("sdk_stopped_event", 20, (byte) 12);
            SdkStoppedEvent.ADAPTER.write(protocol, oldStruct.sdkStoppedEvent);
            protocol.writeFieldEnd();
        }
        // Ids 21, 37 and 48 are three separate permission and authorization fields, each with its
        // own event type. Setting one has no effect on whether the others are written.
        if (oldStruct.locationPermissionEvent != null) {
            protocol.writeFieldBegin("location_permission_event", 21, (byte) 12);
            LocationPermissionEvent.ADAPTER.write(protocol, oldStruct.locationPermissionEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.motionActivityEvent != null) {
            protocol.writeFieldBegin("motion_activity_event", 22, (byte) 12);
            MotionActivityEvent.ADAPTER.write(protocol, oldStruct.motionActivityEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.bootCompleteEvent != null) {
            protocol.writeFieldBegin("boot_complete_event", 23, (byte) 12);
            BootCompleteEvent.ADAPTER.write(protocol, oldStruct.bootCompleteEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.crashEvent != null) {
            protocol.writeFieldBegin("crash_event", 24, (byte) 12);
            CrashEvent.ADAPTER.write(protocol, oldStruct.crashEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.offTheGridEvent != null) {
            protocol.writeFieldBegin("off_the_grid_event", 25, (byte) 12);
            OffTheGridEvent.ADAPTER.write(protocol, oldStruct.offTheGridEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.sdkInitializedEvent != null) {
            protocol.writeFieldBegin("sdk_initialized_event", 26, (byte) 12);
            SdkInitializedEvent.ADAPTER.write(protocol, oldStruct.sdkInitializedEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.rawLocationEvent != null) {
            protocol.writeFieldBegin("raw_location_event", 27, (byte) 12);
            RawLocationEvent.ADAPTER.write(protocol, oldStruct.rawLocationEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.deviceInfoChangeEvent != null) {
            protocol.writeFieldBegin("device_info_change_event", 28, (byte) 12);
            DeviceInfoChangeEvent.ADAPTER.write(protocol, oldStruct.deviceInfoChangeEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.metadataEvent != null) {
            protocol.writeFieldBegin("metadata_event", 29, (byte) 12);
            MetadataEvent.ADAPTER.write(protocol, oldStruct.metadataEvent);
            protocol.writeFieldEnd();
        }
        // Ids 5, 30 and 31 are three different stationary-state types. Each id has its own adapter
        // here and its own case in the reader.
        if (oldStruct.unconfirmedStationaryStateEvent != null) {
            protocol.writeFieldBegin("unconfirmed_stationary_state_event", 30, (byte) 12);
            UnconfirmedStationaryStateEvent.ADAPTER.write(protocol, oldStruct.unconfirmedStationaryStateEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.geofencelessStationaryStateEvent != null) {
            protocol.writeFieldBegin("geofenceless_stationary_state_event", 31, (byte) 12);
            GeofencelessStationaryStateEvent.ADAPTER.write(protocol, oldStruct.geofencelessStationaryStateEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.activityTransitionEvent != null) {
            protocol.writeFieldBegin("activity_transition_event", 32, (byte) 12);
            ActivityTransitionEvent.ADAPTER.write(protocol, oldStruct.activityTransitionEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.powerInfoChangeEvent != null) {
            protocol.writeFieldBegin("power_info_change_event", 33, (byte) 12);
            PowerInfoChangeEvent.ADAPTER.write(protocol, oldStruct.powerInfoChangeEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.locationModeChangeEvent != null) {
            protocol.writeFieldBegin("location_mode_change_event", 34, (byte) 12);
            LocationModeChangeEvent.ADAPTER.write(protocol, oldStruct.locationModeChangeEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.heartbeatEvent != null) {
            protocol.writeFieldBegin("heartbeat_event", 35, (byte) 12);
            HeartbeatEvent.ADAPTER.write(protocol, oldStruct.heartbeatEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.tripMetadataEvent != null) {
            protocol.writeFieldBegin("trip_metadata_event", 36, (byte) 12);
            TripMetadataEvent.ADAPTER.write(protocol, oldStruct.tripMetadataEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.activityRecognitionPermissionEvent != null) {
            protocol.writeFieldBegin("activity_recognition_permission_event", 37, (byte) 12);
            ActivityRecognitionPermissionEvent.ADAPTER.write(protocol, oldStruct.activityRecognitionPermissionEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.appConfigChangeEvent != null) {
            protocol.writeFieldBegin("app_config_change_event", 38, (byte) 12);
            AppConfigChangeEvent.ADAPTER.write(protocol, oldStruct.appConfigChangeEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.hardEvent != null) {
            protocol.writeFieldBegin("hard_event", 39, (byte) 12);
            HardEvent.ADAPTER.write(protocol, oldStruct.hardEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.tripProfileEvent != null) {
            protocol.writeFieldBegin("trip_profile_event", 40, (byte) 12);
            TripProfileEvent.ADAPTER.write(protocol, oldStruct.tripProfileEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.tripProfileCompleteEvent != null) {
            protocol.writeFieldBegin("trip_profile_complete_event", 41, (byte) 12);
            TripProfileCompleteEvent.ADAPTER.write(protocol, oldStruct.tripProfileCompleteEvent);
            protocol.writeFieldEnd();
        }
        // hard_events (id 42, HardEvents) is a separate field from hard_event (id 39, HardEvent).
        // Both can be present in one struct, and each is written under its own id.
        if (oldStruct.hardEvents != null) {
            protocol.writeFieldBegin("hard_events", 42, (byte) 12);
            HardEvents.ADAPTER.write(protocol, oldStruct.hardEvents);
            protocol.writeFieldEnd();
        }
        if (oldStruct.transportClassificationEvent != null) {
            protocol.writeFieldBegin("transport_classification_event", 43, (byte) 12);
            TransportClassificationEvent.ADAPTER.write(protocol, oldStruct.transportClassificationEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.logEvent != null) {
            protocol.writeFieldBegin("log_event", 44, (byte) 12);
            LogEvent.ADAPTER.write(protocol, oldStruct.logEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.transportChangeEvent != null) {
            protocol.writeFieldBegin("transport_change_event", 45, (byte) 12);
            TransportChangeEvent.ADAPTER.write(protocol, oldStruct.transportChangeEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.timelineUpdateEvent != null) {
            protocol.writeFieldBegin("timeline_update_event", 46, (byte) 12);
            TimelineUpdateEvent.ADAPTER.write(protocol, oldStruct.timelineUpdateEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.quantizedLocationEvent != null) {
            protocol.writeFieldBegin("quantized_location_event", 47, (byte) 12);
            QuantizedLocationEvent.ADAPTER.write(protocol, oldStruct.quantizedLocationEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.locationAuthorizationChangeEvent != null) {
            protocol.writeFieldBegin("location_authorization_change_event", 48, (byte) 12);
            LocationAuthorizationChangeEvent.ADAPTER.write(protocol, oldStruct.locationAuthorizationChangeEvent);
            protocol.writeFieldEnd();
        }
        // From id 49 on, the reader's cases use a different brace layout, but each still pairs one
        // id with the same event type written here. For example, 49 pairs with
        // DisabledMovingStateEvent.
        if (oldStruct.disabledMovingStateEvent != null) {
            protocol.writeFieldBegin("disabled_moving_state_event", 49, (byte) 12);
            DisabledMovingStateEvent.ADAPTER.write(protocol, oldStruct.disabledMovingStateEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.stationaryVenueUpdateEvent != null) {
            protocol.writeFieldBegin("stationary_venue_update_event", 50, (byte) 12);
            StationaryVenueUpdateEvent.ADAPTER.write(protocol, oldStruct.stationaryVenueUpdateEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.appForegroundSessionEvent != null) {
            protocol.writeFieldBegin("app_foreground_session_event", 51, (byte) 12);
            AppForegroundSessionEvent.ADAPTER.write(protocol, oldStruct.appForegroundSessionEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.segmentsUpdateEvent != null) {
            protocol.writeFieldBegin("segments_update_event", 52, (byte) 12);
            SegmentsUpdateEvent.ADAPTER.write(protocol, oldStruct.segmentsUpdateEvent);
            protocol.writeFieldEnd();
        }
        // anr_event is written with ANREvent's adapter and read back in case 53 with the same
        // adapter.
        if (oldStruct.anrEvent != null) {
            protocol.writeFieldBegin("anr_event", 53, (byte) 12);
            ANREvent.ADAPTER.write(protocol, oldStruct.anrEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.alarmEvent != null) {
            protocol.writeFieldBegin("alarm_event", 54, (byte) 12);
            AlarmEvent.ADAPTER.write(protocol, oldStruct.alarmEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.stepCountEvent != null) {
            protocol.writeFieldBegin("step_count_event", 55, (byte) 12);
            StepCountEvent.ADAPTER.write(protocol, oldStruct.stepCountEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.keyguardUnlockedEvent != null) {
            protocol.writeFieldBegin("keyguard_unlocked_event", 56, (byte) 12);
            KeyguardUnlockedEvent.ADAPTER.write(protocol, oldStruct.keyguardUnlockedEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.statusUpdateEvent != null) {
            protocol.writeFieldBegin("status_update_event", 57, (byte) 12);
            StatusUpdateEvent.ADAPTER.write(protocol, oldStruct.statusUpdateEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.harshDrivingEvaluationEvent != null) {
            protocol.writeFieldBegin("harsh_driving_evaluation_event", 58, (byte) 12);
            HarshDrivingEvaluationEvent.ADAPTER.write(protocol, oldStruct.harshDrivingEvaluationEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.phoneUsageEvaluationEvent != null) {
            protocol.writeFieldBegin("phone_usage_evaluation_event", 59, (byte) 12);
            PhoneUsageEvaluationEvent.ADAPTER.write(protocol, oldStruct.phoneUsageEvaluationEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.resampledSensorDataEvent != null) {
            protocol.writeFieldBegin("resampled_sensor_data_event", 60, (byte) 12);
            ResampledSensorDataEvent.ADAPTER.write(protocol, oldStruct.resampledSensorDataEvent);
            protocol.writeFieldEnd();
        }
        if (oldStruct.smartGeofenceEvent != null) {
            protocol.writeFieldBegin("smart_geofence_event", 61, (byte) 12);
            SmartGeofenceEvent.ADAPTER.write(protocol, oldStruct.smartGeofenceEvent);
            protocol.writeFieldEnd();
        }
        // This is the last and highest id, 62. A field added after it needs both a block here and
        // a case in the static read. Without the case, the reader sends it to the default branch
        // and discards it.
        if (oldStruct.appBackgroundRefreshStatusChangeEvent != null) {
            protocol.writeFieldBegin("app_background_refresh_status_change_event", 62, (byte) 12);
            AppBackgroundRefreshStatusChangeEvent.ADAPTER.write(protocol, oldStruct.appBackgroundRefreshStatusChangeEvent);
            protocol.writeFieldEnd();
        }
        // The reader's loop stops when it sees this marker (type id 0). Without it, a reader would
        // keep treating the bytes that follow the struct as more field headers.
        protocol.writeFieldStop();
        // Closes the struct opened at the top. Nothing more is written, so whatever comes next on
        // the protocol belongs to the caller.
        protocol.writeStructEnd();
    }

    /**
     * Decodes one EventProperty struct from the protocol into the given builder and returns
     * builder.build(). It reads field headers until one with type id 0 appears. Each known id with
     * the struct type goes through its event adapter into the builder, and everything else is
     * skipped so the read position stays aligned. Fields may arrive in any order. Values the
     * builder already held before the call are not reset here, so a reused builder reaches build
     * with them still in place unless a field overwrites them.
     */
    public static EventProperty read(Protocol protocol,
            EventProperty.Builder builder) throws IOException {
        // Pairs with readStructEnd after the loop; together they bracket every header read below.
        protocol.readStructBegin();
        while (true) {
            // Each pass reads exactly one header. Its type id and field id decide everything that
            // happens until readFieldEnd.
            FieldMetadata readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.typeId;
            // Type id 0 is Thrift's stop marker. The break leaves the loop before readFieldEnd,
            // because a stop marker opens no field that would need ending.
            if (b == (byte) 0) {
                break;
            }
            // Field ids are signed 16-bit values. Any id outside 1 to 62, including negative ones,
            // goes to the default branch.
            short s = readFieldBegin.fieldId;
            // Example of the dispatch: a header with id 7 and type 12 reads a MovingStateEvent and
            // passes it to builder.set. The same id with type 8 (i32) is skipped, and the builder
            // is not touched for that header.
            switch (s) {
                case 1:
                    // This check covers data written under this id with a non-struct type. Reading
                    // such a value with a struct adapter would parse its bytes wrongly, whereas
                    // skip consumes exactly one value of type b and keeps the position right.
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        // This break leaves only the switch, not the while loop, so control goes
                        // on to readFieldEnd and then the next header.
                        break;
                    }
                    // builder.set is overloaded, and Java picks the overload from the static type
                    // of the decoded value, here LocationEvent. So the adapter named on each line
                    // decides which set overload receives the value.
                    builder.set(LocationEvent.ADAPTER.read(protocol));
                    // If the same id appears twice in one struct, set is called twice and the
                    // second value is passed last. What that leaves in the builder is decided by
                    // set, not by this loop.
                    break;
                case 2:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    // Case 2 matches the slc_event block in write, and both sides use
                    // SignificantLocationChangeEvent's adapter.
                    builder.set(SignificantLocationChangeEvent.ADAPTER.read(protocol));
                    break;
                case 3:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(StoppedStateEvent.ADAPTER.read(protocol));
                    break;
                case 4:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(UnknownStateEvent.ADAPTER.read(protocol));
                    break;
                case 5:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(StationaryStateEvent.ADAPTER.read(protocol));
                    break;
                case 6:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(UnconfirmedMovingStateEvent.ADAPTER.read(protocol));
                    break;
                case 7:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(MovingStateEvent.ADAPTER.read(protocol));
                    break;
                case 8:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(ForcedMovingStateEvent.ADAPTER.read(protocol));
                    break;
                case 9:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(GeofenceEvent.ADAPTER.read(protocol));
                    break;
                case 10:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(ForegroundEvent.ADAPTER.read(protocol));
                    break;
                case 11:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    // Every case from 1 to 62 repeats the same skip-or-read shape, and only the id
                    // and the adapter change. A new case must follow the same shape so that a
                    // mismatched type is still consumed.
                    builder.set(BackgroundEvent.ADAPTER.read(protocol));
                    break;
                case 12:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(VisitEvent.ADAPTER.read(protocol));
                    break;
                case 13:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(ExceptionEvent.ADAPTER.read(protocol));
                    break;
                case 14:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(TimezoneChangeEvent.ADAPTER.read(protocol));
                    break;
                case 15:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(SensorDataEvent.ADAPTER.read(protocol));
                    break;
                case 16:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(BatteryEvent.ADAPTER.read(protocol));
                    break;
                case 17:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(CallEvent.ADAPTER.read(protocol));
                    break;
                case 18:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(ScreenEvent.ADAPTER.read(protocol));
                    break;
                case 19:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(SdkStartedEvent.ADAPTER.read(protocol));
                    break;
                case 20:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(SdkStoppedEvent.ADAPTER.read(protocol));
                    break;
                case 21:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(LocationPermissionEvent.ADAPTER.read(protocol));
                    break;
                case 22:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(MotionActivityEvent.ADAPTER.read(protocol));
                    break;
                case 23:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(BootCompleteEvent.ADAPTER.read(protocol));
                    break;
                case 24:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(CrashEvent.ADAPTER.read(protocol));
                    break;
                case 25:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(OffTheGridEvent.ADAPTER.read(protocol));
                    break;
                case 26:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(SdkInitializedEvent.ADAPTER.read(protocol));
                    break;
                case 27:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(RawLocationEvent.ADAPTER.read(protocol));
                    break;
                case 28:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(DeviceInfoChangeEvent.ADAPTER.read(protocol));
                    break;
                case 29:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(MetadataEvent.ADAPTER.read(protocol));
                    break;
                case 30:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(UnconfirmedStationaryStateEvent.ADAPTER.read(protocol));
                    break;
                case 31:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(GeofencelessStationaryStateEvent.ADAPTER.read(protocol));
                    break;
                case 32:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(ActivityTransitionEvent.ADAPTER.read(protocol));
                    break;
                case 33:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(PowerInfoChangeEvent.ADAPTER.read(protocol));
                    break;
                case 34:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(LocationModeChangeEvent.ADAPTER.read(protocol));
                    break;
                case 35:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(HeartbeatEvent.ADAPTER.read(protocol));
                    break;
                case 36:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(TripMetadataEvent.ADAPTER.read(protocol));
                    break;
                case 37:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(ActivityRecognitionPermissionEvent.ADAPTER.read(protocol));
                    break;
                case 38:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(AppConfigChangeEvent.ADAPTER.read(protocol));
                    break;
                case 39:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(HardEvent.ADAPTER.read(protocol));
                    break;
                case 40:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(TripProfileEvent.ADAPTER.read(protocol));
                    break;
                case 41:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(TripProfileCompleteEvent.ADAPTER.read(protocol));
                    break;
                case 42:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    // Case 42 decodes HardEvents, which is separate from HardEvent in case 39.
                    // Each id must stay matched to the type that write puts under it.
                    builder.set(HardEvents.ADAPTER.read(protocol));
                    break;
                case 43:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(TransportClassificationEvent.ADAPTER.read(protocol));
                    break;
                case 44:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(LogEvent.ADAPTER.read(protocol));
                    break;
                case 45:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(TransportChangeEvent.ADAPTER.read(protocol));
                    break;
                case 46:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(TimelineUpdateEvent.ADAPTER.read(protocol));
                    break;
                case 47:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(QuantizedLocationEvent.ADAPTER.read(protocol));
                    break;
                case 48:
                    if (b != (byte) 12) {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                    builder.set(LocationAuthorizationChangeEvent.ADAPTER.read(protocol));
                    break;
				// From here on the cases use if/else instead of an early break. The control flow
				// is the same: skip or read, then the shared break.
				case 49:
					if (b != (byte) 12)
						ProtocolUtil.skip(protocol, b);
					else
						builder.set(DisabledMovingStateEvent.ADAPTER.read(protocol));
					// Without this break, execution would fall into case 50 and act on the same
					// header a second time, skipping or reading a value that is not in the stream.
					break;
				case 50:
					if (b != (byte) 12) {
						ProtocolUtil.skip(protocol, b);
					} else {
						builder.set(StationaryVenueUpdateEvent.ADAPTER.read(protocol));
					}
					break;
				case 51:
					if (b != (byte) 12) {
						ProtocolUtil.skip(protocol, b);
					} else {
						builder.set(AppForegroundSessionEvent.ADAPTER.read(protocol));
					}
					break;
				case 52:
					if (b != (byte) 12) {
						ProtocolUtil.skip(protocol, b);
					} else {
						builder.set(SegmentsUpdateEvent.ADAPTER.read(protocol));
					}
					break;
				case 53:
					if (b != (byte) 12) {
						ProtocolUtil.skip(protocol, b);
					} else {
						// Case 53 reads with ANREvent's adapter, matching the anr_event block in
						// write.
						builder.set(ANREvent.ADAPTER.read(protocol));
					}
					break;
				case 54:
					if (b != (byte) 12) {
						ProtocolUtil.skip(protocol, b);
					} else {
						builder.set(AlarmEvent.ADAPTER.read(protocol));
					}
					break;
				case 55:
					if (b != (byte) 12) {
						ProtocolUtil.skip(protocol, b);
					} else {
						builder.set(StepCountEvent.ADAPTER.read(protocol));
					}
					break;
                case 56:
                    if (b != (byte) 12)
                        ProtocolUtil.skip(protocol, b);
                    else
                        builder.set(KeyguardUnlockedEvent.ADAPTER.read(protocol));
                    break;
                case 57:
                    if (b != (byte) 12)
                        ProtocolUtil.skip(protocol, b);
                    else
                        builder.set(StatusUpdateEvent.ADAPTER.read(protocol));
                    break;
                case 58:
                    if (b != (byte) 12)
                        ProtocolUtil.skip(protocol, b);
                    else
                        builder.set(HarshDrivingEvaluationEvent.ADAPTER.read(protocol));
                    break;
                case 59:
                    if (b != (byte) 12)
                        ProtocolUtil.skip(protocol, b);
                    else
                        builder.set(PhoneUsageEvaluationEvent.ADAPTER.read(protocol));
                    break;
                case 60:
                    if (b != (byte) 12)
                        ProtocolUtil.skip(protocol, b);
                    else
                        builder.set(ResampledSensorDataEvent.ADAPTER.read(protocol));
                    break;
                case 61:
                    if (b != (byte) 12)
                        ProtocolUtil.skip(protocol, b);
                    else
                        builder.set(SmartGeofenceEvent.ADAPTER.read(protocol));
                    break;
                case 62:
                    if (b != (byte) 12)
                        ProtocolUtil.skip(protocol, b);
                    else
                        builder.set(AppBackgroundRefreshStatusChangeEvent.ADAPTER.read(protocol));
                    break;
                // Ids with no case here are skipped by their declared type, so a sender that
                // writes extra fields does not break this reader. An unknown field of type 12 is
                // consumed whole, including its nested fields, and is not decoded.
                default:
                    ProtocolUtil.skip(protocol, b);
                    break;
            }
            // Called once for each non-stop field, whether its value was read or skipped, so every
            // readFieldBegin that opened a field has a matching end.
            protocol.readFieldEnd();
        }
        // Reached only through the stop-marker break. An IOException from any read leaves the
        // method before this line and before build, and the builder keeps whatever was set up to
        // that point.
        protocol.readStructEnd();
        // build() runs once, after every field has been passed to the builder. An empty struct,
        // where the stop marker comes first, reaches it without any set call.
        return builder.build();
    }
}
