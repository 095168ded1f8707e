/*
 * Holds one event payload as a Thrifty union of sixty-two nullable slots, one per event struct
 * type. Instances come only from Builder.build(), which counts the non-null slots and rejects any
 * count but one; the private constructor then copies the builder's slots. equals, hashCode and
 * toString all walk the slots in declaration order, and write hands the whole object to the shared
 * ADAPTER. To change the payload, copy an instance into a Builder, clear the old slot, set the new
 * one and build again.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;

/**
 * The event payload of an Event: a union holding exactly one event struct.
 */
public final class EventProperty implements Struct {
    /**
     * Created once when the class loads and shared by every instance; write() delegates to it, so
     * the wire layout is defined by EventPropertyAdapter and not by this class.
     */
    public static final Adapter<EventProperty, Builder> ADAPTER = new EventPropertyAdapter();

    /**
     * Slot 1. It is non-null only when the payload is a LocationEvent, and in a built instance
     * every other slot is then null.
     */
    @Nullable
    public final LocationEvent locationEvent;

    /**
     * Slot 2. toString prints it as slc_event, and the builder sets it through
     * set(SignificantLocationChangeEvent).
     */
    @Nullable
    public final SignificantLocationChangeEvent slcEvent;

    /**
     * Slot 3, printed as stopped_state_event. Like every slot, it is compared, hashed and printed
     * at the same position.
     */
    @Nullable
    public final StoppedStateEvent stoppedStateEvent;

    /**
     * Slot 4, printed as unknown_state_event. Its hash is mixed in after three earlier multiply
     * steps, so its position changes the final code.
     */
    @Nullable
    public final UnknownStateEvent unknownStateEvent;

    /**
     * Slot 5, printed as stationary_state_event. It is a separate slot from the unconfirmed and
     * geofenceless stationary variants further down.
     */
    @Nullable
    public final StationaryStateEvent stationaryStateEvent;

    /**
     * Slot 6, printed as unconfirmed_moving_state_event. It is distinct from movingStateEvent in
     * slot 7.
     */
    @Nullable
    public final UnconfirmedMovingStateEvent unconfirmedMovingStateEvent;

    /**
     * Slot 7, printed as moving_state_event. Setting it together with another moving variant makes
     * build() count 2.
     */
    @Nullable
    public final MovingStateEvent movingStateEvent;

    /**
     * Slot 8, printed as forced_moving_state_event, and set through set(ForcedMovingStateEvent).
     */
    @Nullable
    public final ForcedMovingStateEvent forcedMovingStateEvent;

    /**
     * Slot 9, printed as geofence_event. It is distinct from smartGeofenceEvent in slot 61.
     */
    @Nullable
    public final GeofenceEvent geofenceEvent;

    /**
     * Slot 10, printed as foreground_event. It is distinct from appForegroundSessionEvent in slot
     * 51.
     */
    @Nullable
    public final ForegroundEvent foregroundEvent;

    /**
     * Slot 11, printed as background_event. It is non-null only for that payload type.
     */
    @Nullable
    public final BackgroundEvent backgroundEvent;

    /**
     * Slot 12, printed as visit_event, and set through set(VisitEvent).
     */
    @Nullable
    public final VisitEvent visitEvent;

    /**
     * Slot 13, printed as exception_event. It is distinct from crashEvent in slot 24 and anrEvent
     * in slot 53.
     */
    @Nullable
    public final ExceptionEvent exceptionEvent;

    /**
     * Slot 14, printed as timezone_change_event; like the rest, it is null in every built instance
     * that holds another member.
     */
    @Nullable
    public final TimezoneChangeEvent timezoneChangeEvent;

    /**
     * Slot 15, printed as sensor_data_event. It is distinct from resampledSensorDataEvent in slot
     * 60.
     */
    @Nullable
    public final SensorDataEvent sensorDataEvent;

    /**
     * Slot 16, printed as battery_event. It is distinct from powerInfoChangeEvent in slot 33.
     */
    @Nullable
    public final BatteryEvent batteryEvent;

    /**
     * Slot 17, printed as call_event, and set through set(CallEvent).
     */
    @Nullable
    public final CallEvent callEvent;

    /**
     * Slot 18, printed as screen_event. It is non-null only for that payload type.
     */
    @Nullable
    public final ScreenEvent screenEvent;

    /**
     * Slot 19, printed as sdk_started_event. It is separate from the stopped and initialized slots
     * that follow.
     */
    @Nullable
    public final SdkStartedEvent sdkStartedEvent;

    /**
     * Slot 20, printed as sdk_stopped_event, and set through set(SdkStoppedEvent).
     */
    @Nullable
    public final SdkStoppedEvent sdkStoppedEvent;

    /**
     * Slot 21, printed as location_permission_event. It is distinct from
     * locationAuthorizationChangeEvent in slot 48.
     */
    @Nullable
    public final LocationPermissionEvent locationPermissionEvent;

    /**
     * Slot 22, printed as motion_activity_event. It is distinct from activityTransitionEvent in
     * slot 32.
     */
    @Nullable
    public final MotionActivityEvent motionActivityEvent;

    /**
     * Slot 23, printed as boot_complete_event, and set through set(BootCompleteEvent).
     */
    @Nullable
    public final BootCompleteEvent bootCompleteEvent;

    /**
     * Slot 24, printed as crash_event. It is non-null only for that payload type.
     */
    @Nullable
    public final CrashEvent crashEvent;

    /**
     * Slot 25, printed as off_the_grid_event, and set through set(OffTheGridEvent).
     */
    @Nullable
    public final OffTheGridEvent offTheGridEvent;

    /**
     * Slot 26, printed as sdk_initialized_event. It is distinct from sdkStartedEvent in slot 19.
     */
    @Nullable
    public final SdkInitializedEvent sdkInitializedEvent;

    /**
     * Slot 27, printed as raw_location_event. It is separate from locationEvent in slot 1 and
     * quantizedLocationEvent in slot 47.
     */
    @Nullable
    public final RawLocationEvent rawLocationEvent;

    /**
     * Slot 28, printed as device_info_change_event, and set through set(DeviceInfoChangeEvent).
     */
    @Nullable
    public final DeviceInfoChangeEvent deviceInfoChangeEvent;

    /**
     * Slot 29, printed as metadata_event. It is distinct from tripMetadataEvent in slot 36.
     */
    @Nullable
    public final MetadataEvent metadataEvent;

    /**
     * Slot 30, printed as unconfirmed_stationary_state_event. It is distinct from
     * stationaryStateEvent in slot 5.
     */
    @Nullable
    public final UnconfirmedStationaryStateEvent unconfirmedStationaryStateEvent;

    /**
     * Slot 31, printed as geofenceless_stationary_state_event, and set through
     * set(GeofencelessStationaryStateEvent).
     */
    @Nullable
    public final GeofencelessStationaryStateEvent geofencelessStationaryStateEvent;

    /**
     * Slot 32, printed as activity_transition_event. It is non-null only for that payload type.
     */
    @Nullable
    public final ActivityTransitionEvent activityTransitionEvent;

    /**
     * Slot 33, printed as power_info_change_event, and set through set(PowerInfoChangeEvent).
     */
    @Nullable
    public final PowerInfoChangeEvent powerInfoChangeEvent;

    /**
     * Slot 34, printed as location_mode_change_event. It is distinct from the location permission
     * and authorization slots.
     */
    @Nullable
    public final LocationModeChangeEvent locationModeChangeEvent;

    /**
     * Slot 35, printed as heartbeat_event, and set through set(HeartbeatEvent).
     */
    @Nullable
    public final HeartbeatEvent heartbeatEvent;

    /**
     * Slot 36, printed as trip_metadata_event. It is separate from the two trip profile slots.
     */
    @Nullable
    public final TripMetadataEvent tripMetadataEvent;

    /**
     * Slot 37, printed as activity_recognition_permission_event, and set through
     * set(ActivityRecognitionPermissionEvent).
     */
    @Nullable
    public final ActivityRecognitionPermissionEvent activityRecognitionPermissionEvent;

    /**
     * Slot 38, printed as app_config_change_event. It is non-null only for that payload type.
     */
    @Nullable
    public final AppConfigChangeEvent appConfigChangeEvent;

    /**
     * Slot 39, printed as hard_event. HardEvent and HardEvents in slot 42 are different slots, so
     * setting both makes build() count 2.
     */
    @Nullable
    public final HardEvent hardEvent;

    /**
     * Slot 40, printed as trip_profile_event. It is distinct from tripProfileCompleteEvent in slot
     * 41.
     */
    @Nullable
    public final TripProfileEvent tripProfileEvent;

    /**
     * Slot 41, printed as trip_profile_complete_event, and set through
     * set(TripProfileCompleteEvent).
     */
    @Nullable
    public final TripProfileCompleteEvent tripProfileCompleteEvent;

    /**
     * Slot 42, printed as hard_events. It holds a HardEvents value, not the single HardEvent of
     * slot 39.
     */
    @Nullable
    public final HardEvents hardEvents;

    /**
     * Slot 43, printed as transport_classification_event. It is distinct from transportChangeEvent
     * in slot 45.
     */
    @Nullable
    public final TransportClassificationEvent transportClassificationEvent;

    /**
     * Slot 44, printed as log_event, and set through set(LogEvent).
     */
    @Nullable
    public final LogEvent logEvent;

    /**
     * Slot 45, printed as transport_change_event. It is non-null only for that payload type.
     */
    @Nullable
    public final TransportChangeEvent transportChangeEvent;

    /**
     * Slot 46, printed as timeline_update_event, and set through set(TimelineUpdateEvent).
     */
    @Nullable
    public final TimelineUpdateEvent timelineUpdateEvent;

    /**
     * Slot 47, printed as quantized_location_event. It is one of three separate location slots.
     */
    @Nullable
    public final QuantizedLocationEvent quantizedLocationEvent;

    /**
     * Slot 48, printed as location_authorization_change_event, and set through
     * set(LocationAuthorizationChangeEvent).
     */
    @Nullable
    public final LocationAuthorizationChangeEvent locationAuthorizationChangeEvent;

    /**
     * Slot 49, printed as disabled_moving_state_event. It is separate from the other moving-state
     * slots.
     */
    @Nullable
    public final DisabledMovingStateEvent disabledMovingStateEvent;

    /**
     * Slot 50, printed as stationary_venue_update_event, and set through
     * set(StationaryVenueUpdateEvent).
     */
    @Nullable
    public final StationaryVenueUpdateEvent stationaryVenueUpdateEvent;

    /**
     * Slot 51, printed as app_foreground_session_event. It is distinct from foregroundEvent in
     * slot 10.
     */
    @Nullable
    public final AppForegroundSessionEvent appForegroundSessionEvent;

    /**
     * Slot 52, printed as segments_update_event, and set through set(SegmentsUpdateEvent).
     */
    @Nullable
    public final SegmentsUpdateEvent segmentsUpdateEvent;

    /**
     * Slot 53, printed as anr_event. Its type is ANREvent, and the builder overload is
     * set(ANREvent).
     */
    @Nullable
    public final ANREvent anrEvent;

    /**
     * Slot 54, printed as alarm_event. It is non-null only for that payload type.
     */
    @Nullable
    public final AlarmEvent alarmEvent;

    /**
     * Slot 55, printed as step_count_event, and set through set(StepCountEvent).
     */
    @Nullable
    public final StepCountEvent stepCountEvent;

    /**
     * Slot 56, printed as keyguard_unlocked_event, and set through set(KeyguardUnlockedEvent).
     */
    @Nullable
    public final KeyguardUnlockedEvent keyguardUnlockedEvent;

    /**
     * Slot 57, printed as status_update_event. It is non-null only for that payload type.
     */
    @Nullable
    public final StatusUpdateEvent statusUpdateEvent;

    /**
     * Slot 58, printed as harsh_driving_evaluation_event. It is distinct from
     * phoneUsageEvaluationEvent in slot 59.
     */
    @Nullable
    public final HarshDrivingEvaluationEvent harshDrivingEvaluationEvent;

    /**
     * Slot 59, printed as phone_usage_evaluation_event, and set through
     * set(PhoneUsageEvaluationEvent).
     */
    @Nullable
    public final PhoneUsageEvaluationEvent phoneUsageEvaluationEvent;

    /**
     * Slot 60, printed as resampled_sensor_data_event. It is distinct from sensorDataEvent in slot
     * 15.
     */
    @Nullable
    public final ResampledSensorDataEvent resampledSensorDataEvent;

    /**
     * Slot 61, printed as smart_geofence_event. It is distinct from geofenceEvent in slot 9.
     */
    @Nullable
    public final SmartGeofenceEvent smartGeofenceEvent;

    /**
     * Slot 62, the last. Its hash is xored in just before the final multiply, and toString prints
     * it as app_background_refresh_status_change_event.
     */
    @Nullable
    public final AppBackgroundRefreshStatusChangeEvent appBackgroundRefreshStatusChangeEvent;

    /**
     * Private, and called only from Builder.build() after the slot count was checked, so each
     * instance holds one non-null slot provided the builder is not changed from another thread
     * during build. Member references are copied as they are, so the members are shared with the
     * builder.
     */
    private EventProperty(Builder builder) {
        // A new slot has to go into every list in this file. A final field left out here fails to
        // compile, but a slot missing from equals, hashCode, toString, the build count or reset is
        // simply ignored there.
        this.locationEvent = builder.locationEvent;
        this.slcEvent = builder.slcEvent;
        this.stoppedStateEvent = builder.stoppedStateEvent;
        this.unknownStateEvent = builder.unknownStateEvent;
        this.stationaryStateEvent = builder.stationaryStateEvent;
        this.unconfirmedMovingStateEvent = builder.unconfirmedMovingStateEvent;
        this.movingStateEvent = builder.movingStateEvent;
        this.forcedMovingStateEvent = builder.forcedMovingStateEvent;
        this.geofenceEvent = builder.geofenceEvent;
        this.foregroundEvent = builder.foregroundEvent;
        this.backgroundEvent = builder.backgroundEvent;
        this.visitEvent = builder.visitEvent;
        this.exceptionEvent = builder.exceptionEvent;
        this.timezoneChangeEvent = builder.timezoneChangeEvent;
        this.sensorDataEvent = builder.sensorDataEvent;
        this.batteryEvent = builder.batteryEvent;
        this.callEvent = builder.callEvent;
        this.screenEvent = builder.screenEvent;
        this.sdkStartedEvent = builder.sdkStartedEvent;
        this.sdkStoppedEvent = builder.sdkStoppedEvent;
        this.locationPermissionEvent = builder.locationPermissionEvent;
        this.motionActivityEvent = builder.motionActivityEvent;
        this.bootCompleteEvent = builder.bootCompleteEvent;
        this.crashEvent = builder.crashEvent;
        this.offTheGridEvent = builder.offTheGridEvent;
        this.sdkInitializedEvent = builder.sdkInitializedEvent;
        this.rawLocationEvent = builder.rawLocationEvent;
        this.deviceInfoChangeEvent = builder.deviceInfoChangeEvent;
        this.metadataEvent = builder.metadataEvent;
        this.unconfirmedStationaryStateEvent = builder.unconfirmedStationaryStateEvent;
        this.geofencelessStationaryStateEvent = builder.geofencelessStationaryStateEvent;
        this.activityTransitionEvent = builder.activityTransitionEvent;
        this.powerInfoChangeEvent = builder.powerInfoChangeEvent;
        this.locationModeChangeEvent = builder.locationModeChangeEvent;
        this.heartbeatEvent = builder.heartbeatEvent;
        this.tripMetadataEvent = builder.tripMetadataEvent;
        this.activityRecognitionPermissionEvent = builder.activityRecognitionPermissionEvent;
        this.appConfigChangeEvent = builder.appConfigChangeEvent;
        this.hardEvent = builder.hardEvent;
        this.tripProfileEvent = builder.tripProfileEvent;
        this.tripProfileCompleteEvent = builder.tripProfileCompleteEvent;
        this.hardEvents = builder.hardEvents;
        this.transportClassificationEvent = builder.transportClassificationEvent;
        this.logEvent = builder.logEvent;
        this.transportChangeEvent = builder.transportChangeEvent;
        this.timelineUpdateEvent = builder.timelineUpdateEvent;
        this.quantizedLocationEvent = builder.quantizedLocationEvent;
        this.locationAuthorizationChangeEvent = builder.locationAuthorizationChangeEvent;
        this.disabledMovingStateEvent = builder.disabledMovingStateEvent;
        this.stationaryVenueUpdateEvent = builder.stationaryVenueUpdateEvent;
        this.appForegroundSessionEvent = builder.appForegroundSessionEvent;
        this.segmentsUpdateEvent = builder.segmentsUpdateEvent;
        this.anrEvent = builder.anrEvent;
        this.alarmEvent = builder.alarmEvent;
        this.stepCountEvent = builder.stepCountEvent;
        this.keyguardUnlockedEvent = builder.keyguardUnlockedEvent;
        this.statusUpdateEvent = builder.statusUpdateEvent;
        this.harshDrivingEvaluationEvent = builder.harshDrivingEvaluationEvent;
        this.phoneUsageEvaluationEvent = builder.phoneUsageEvaluationEvent;
        this.resampledSensorDataEvent = builder.resampledSensorDataEvent;
        this.smartGeofenceEvent = builder.smartGeofenceEvent;
        this.appBackgroundRefreshStatusChangeEvent = builder.appBackgroundRefreshStatusChangeEvent;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        // Serialization goes through ADAPTER, and this class keeps no field ids or wire order of
        // its own.
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns early, before the 62 slot comparisons.
        if (this == other) return true;
        if (other == null) return false;
        // EventProperty is final, so instanceof accepts only this exact class, which keeps equals
        // symmetric.
        if (!(other instanceof EventProperty)) return false;
        EventProperty that = (EventProperty) other;
        // A slot matches when both references are the same (both null included), or when this side
        // is non-null and its equals accepts the other. The && chain stops at the first slot that
        // fails, in declaration order. For two built unions holding the same slot, only that
        // member's equals decides the result.
        return (this.locationEvent == that.locationEvent || (this.locationEvent != null && this.locationEvent.equals(that.locationEvent)))
            && (this.slcEvent == that.slcEvent || (this.slcEvent != null && this.slcEvent.equals(that.slcEvent)))
            && (this.stoppedStateEvent == that.stoppedStateEvent || (this.stoppedStateEvent != null && this.stoppedStateEvent.equals(that.stoppedStateEvent)))
            && (this.unknownStateEvent == that.unknownStateEvent || (this.unknownStateEvent != null && this.unknownStateEvent.equals(that.unknownStateEvent)))
            && (this.stationaryStateEvent == that.stationaryStateEvent || (this.stationaryStateEvent != null && this.stationaryStateEvent.equals(that.stationaryStateEvent)))
            && (this.unconfirmedMovingStateEvent == that.unconfirmedMovingStateEvent || (this.unconfirmedMovingStateEvent != null && this.unconfirmedMovingStateEvent.equals(that.unconfirmedMovingStateEvent)))
            && (this.movingStateEvent == that.movingStateEvent || (this.movingStateEvent != null && this.movingStateEvent.equals(that.movingStateEvent)))
            && (this.forcedMovingStateEvent == that.forcedMovingStateEvent || (this.forcedMovingStateEvent != null && this.forcedMovingStateEvent.equals(that.forcedMovingStateEvent)))
            && (this.geofenceEvent == that.geofenceEvent || (this.geofenceEvent != null && this.geofenceEvent.equals(that.geofenceEvent)))
            && (this.foregroundEvent == that.foregroundEvent || (this.foregroundEvent != null && this.foregroundEvent.equals(that.foregroundEvent)))
            && (this.backgroundEvent == that.backgroundEvent || (this.backgroundEvent != null && this.backgroundEvent.equals(that.backgroundEvent)))
            && (this.visitEvent == that.visitEvent || (this.visitEvent != null && this.visitEvent.equals(that.visitEvent)))
            && (this.exceptionEvent == that.exceptionEvent || (this.exceptionEvent != null && this.exceptionEvent.equals(that.exceptionEvent)))
            && (this.timezoneChangeEvent == that.timezoneChangeEvent || (this.timezoneChangeEvent != null && this.timezoneChangeEvent.equals(that.timezoneChangeEvent)))
            && (this.sensorDataEvent == that.sensorDataEvent || (this.sensorDataEvent != null && this.sensorDataEvent.equals(that.sensorDataEvent)))
            && (this.batteryEvent == that.batteryEvent || (this.batteryEvent != null && this.batteryEvent.equals(that.batteryEvent)))
            && (this.callEvent == that.callEvent || (this.callEvent != null && this.callEvent.equals(that.callEvent)))
            && (this.screenEvent == that.screenEvent || (this.screenEvent != null && this.screenEvent.equals(that.screenEvent)))
            && (this.sdkStartedEvent == that.sdkStartedEvent || (this.sdkStartedEvent != null && this.sdkStartedEvent.equals(that.sdkStartedEvent)))
            && (this.sdkStoppedEvent == that.sdkStoppedEvent || (this.sdkStoppedEvent != null && this.sdkStoppedEvent.equals(that.sdkStoppedEvent)))
            && (this.locationPermissionEvent == that.locationPermissionEvent || (this.locationPermissionEvent != null && this.locationPermissionEvent.equals(that.locationPermissionEvent)))
            && (this.motionActivityEvent == that.motionActivityEvent || (this.motionActivityEvent != null && this.motionActivityEvent.equals(that.motionActivityEvent)))
            && (this.bootCompleteEvent == that.bootCompleteEvent || (this.bootCompleteEvent != null && this.bootCompleteEvent.equals(that.bootCompleteEvent)))
            && (this.crashEvent == that.crashEvent || (this.crashEvent != null && this.crashEvent.equals(that.crashEvent)))
            && (this.offTheGridEvent == that.offTheGridEvent || (this.offTheGridEvent != null && this.offTheGridEvent.equals(that.offTheGridEvent)))
            && (this.sdkInitializedEvent == that.sdkInitializedEvent || (this.sdkInitializedEvent != null && this.sdkInitializedEvent.equals(that.sdkInitializedEvent)))
            && (this.rawLocationEvent == that.rawLocationEvent || (this.rawLocationEvent != null && this.rawLocationEvent.equals(that.rawLocationEvent)))
            && (this.deviceInfoChangeEvent == that.deviceInfoChangeEvent || (this.deviceInfoChangeEvent != null && this.deviceInfoChangeEvent.equals(that.deviceInfoChangeEvent)))
            && (this.metadataEvent == that.metadataEvent || (this.metadataEvent != null && this.metadataEvent.equals(that.metadataEvent)))
            && (this.unconfirmedStationaryStateEvent == that.unconfirmedStationaryStateEvent || (this.unconfirmedStationaryStateEvent != null && this.unconfirmedStationaryStateEvent.equals(that.unconfirmedStationaryStateEvent)))
            && (this.geofencelessStationaryStateEvent == that.geofencelessStationaryStateEvent || (this.geofencelessStationaryStateEvent != null && this.geofencelessStationaryStateEvent.equals(that.geofencelessStationaryStateEvent)))
            && (this.activityTransitionEvent == that.activityTransitionEvent || (this.activityTransitionEvent != null && this.activityTransitionEvent.equals(that.activityTransitionEvent)))
            && (this.powerInfoChangeEvent == that.powerInfoChangeEvent || (this.powerInfoChangeEvent != null && this.powerInfoChangeEvent.equals(that.powerInfoChangeEvent)))
            && (this.locationModeChangeEvent == that.locationModeChangeEvent || (this.locationModeChangeEvent != null && this.locationModeChangeEvent.equals(that.locationModeChangeEvent)))
            && (this.heartbeatEvent == that.heartbeatEvent || (this.heartbeatEvent != null && this.heartbeatEvent.equals(that.heartbeatEvent)))
            && (this.tripMetadataEvent == that.tripMetadataEvent || (this.tripMetadataEvent != null && this.tripMetadataEvent.equals(that.tripMetadataEvent)))
            && (this.activityRecognitionPermissionEvent == that.activityRecognitionPermissionEvent || (this.activityRecognitionPermissionEvent != null && this.activityRecognitionPermissionEvent.equals(that.activityRecognitionPermissionEvent)))
            && (this.appConfigChangeEvent == that.appConfigChangeEvent || (this.appConfigChangeEvent != null && this.appConfigChangeEvent.equals(that.appConfigChangeEvent)))
            && (this.hardEvent == that.hardEvent || (this.hardEvent != null && this.hardEvent.equals(that.hardEvent)))
            && (this.tripProfileEvent == that.tripProfileEvent || (this.tripProfileEvent != null && this.tripProfileEvent.equals(that.tripProfileEvent)))
            && (this.tripProfileCompleteEvent == that.tripProfileCompleteEvent || (this.tripProfileCompleteEvent != null && this.tripProfileCompleteEvent.equals(that.tripProfileCompleteEvent)))
            && (this.hardEvents == that.hardEvents || (this.hardEvents != null && this.hardEvents.equals(that.hardEvents)))
            && (this.transportClassificationEvent == that.transportClassificationEvent || (this.transportClassificationEvent != null && this.transportClassificationEvent.equals(that.transportClassificationEvent)))
            && (this.logEvent == that.logEvent || (this.logEvent != null && this.logEvent.equals(that.logEvent)))
            && (this.transportChangeEvent == that.transportChangeEvent || (this.transportChangeEvent != null && this.transportChangeEvent.equals(that.transportChangeEvent)))
            && (this.timelineUpdateEvent == that.timelineUpdateEvent || (this.timelineUpdateEvent != null && this.timelineUpdateEvent.equals(that.timelineUpdateEvent)))
            && (this.quantizedLocationEvent == that.quantizedLocationEvent || (this.quantizedLocationEvent != null && this.quantizedLocationEvent.equals(that.quantizedLocationEvent)))
            && (this.locationAuthorizationChangeEvent == that.locationAuthorizationChangeEvent || (this.locationAuthorizationChangeEvent != null && this.locationAuthorizationChangeEvent.equals(that.locationAuthorizationChangeEvent)))
            && (this.disabledMovingStateEvent == that.disabledMovingStateEvent || (this.disabledMovingStateEvent != null && this.disabledMovingStateEvent.equals(that.disabledMovingStateEvent)))
            && (this.stationaryVenueUpdateEvent == that.stationaryVenueUpdateEvent || (this.stationaryVenueUpdateEvent != null && this.stationaryVenueUpdateEvent.equals(that.stationaryVenueUpdateEvent)))
            && (this.appForegroundSessionEvent == that.appForegroundSessionEvent || (this.appForegroundSessionEvent != null && this.appForegroundSessionEvent.equals(that.appForegroundSessionEvent)))
            && (this.segmentsUpdateEvent == that.segmentsUpdateEvent || (this.segmentsUpdateEvent != null && this.segmentsUpdateEvent.equals(that.segmentsUpdateEvent)))
            && (this.anrEvent == that.anrEvent || (this.anrEvent != null && this.anrEvent.equals(that.anrEvent)))
            && (this.alarmEvent == that.alarmEvent || (this.alarmEvent != null && this.alarmEvent.equals(that.alarmEvent)))
            && (this.stepCountEvent == that.stepCountEvent || (this.stepCountEvent != null && this.stepCountEvent.equals(that.stepCountEvent)))
            && (this.keyguardUnlockedEvent == that.keyguardUnlockedEvent || (this.keyguardUnlockedEvent != null && this.keyguardUnlockedEvent.equals(that.keyguardUnlockedEvent)))
            && (this.statusUpdateEvent == that.statusUpdateEvent || (this.statusUpdateEvent != null && this.statusUpdateEvent.equals(that.statusUpdateEvent)))
            && (this.harshDrivingEvaluationEvent == that.harshDrivingEvaluationEvent || (this.harshDrivingEvaluationEvent != null && this.harshDrivingEvaluationEvent.equals(that.harshDrivingEvaluationEvent)))
            && (this.phoneUsageEvaluationEvent == that.phoneUsageEvaluationEvent || (this.phoneUsageEvaluationEvent != null && this.phoneUsageEvaluationEvent.equals(that.phoneUsageEvaluationEvent)))
            && (this.resampledSensorDataEvent == that.resampledSensorDataEvent || (this.resampledSensorDataEvent != null && this.resampledSensorDataEvent.equals(that.resampledSensorDataEvent)))
            && (this.smartGeofenceEvent == that.smartGeofenceEvent || (this.smartGeofenceEvent != null && this.smartGeofenceEvent.equals(that.smartGeofenceEvent)))
            && (this.appBackgroundRefreshStatusChangeEvent == that.appBackgroundRefreshStatusChangeEvent || (this.appBackgroundRefreshStatusChangeEvent != null && this.appBackgroundRefreshStatusChangeEvent.equals(that.appBackgroundRefreshStatusChangeEvent)));
    }

    /**
     * Every slot compared in equals is also hashed here, in the same order, so equal payloads give
     * equal codes.
     */
    @Override
    public int hashCode() {
        // The code starts from 16777619, not 0, and every slot, set or null, goes through an xor
        // and then a wrapping multiply. The result therefore depends on which slot holds the
        // payload and not only on the member's own hash.
        int code = 16777619;
        // A null slot xors in 0. With locationEvent null this line leaves 16777619, and the
        // multiply below turns it into 84696351.
        code ^= (this.locationEvent == null) ? 0 : this.locationEvent.hashCode();
        // As an int, 0x811c9dc5 is -2128831035. The multiply wraps on overflow, as Java int
        // arithmetic does, and never throws.
        code *= 0x811c9dc5;
        code ^= (this.slcEvent == null) ? 0 : this.slcEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.stoppedStateEvent == null) ? 0 : this.stoppedStateEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.unknownStateEvent == null) ? 0 : this.unknownStateEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.stationaryStateEvent == null) ? 0 : this.stationaryStateEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.unconfirmedMovingStateEvent == null) ? 0 : this.unconfirmedMovingStateEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.movingStateEvent == null) ? 0 : this.movingStateEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.forcedMovingStateEvent == null) ? 0 : this.forcedMovingStateEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.geofenceEvent == null) ? 0 : this.geofenceEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.foregroundEvent == null) ? 0 : this.foregroundEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.backgroundEvent == null) ? 0 : this.backgroundEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.visitEvent == null) ? 0 : this.visitEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.exceptionEvent == null) ? 0 : this.exceptionEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.timezoneChangeEvent == null) ? 0 : this.timezoneChangeEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.sensorDataEvent == null) ? 0 : this.sensorDataEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.batteryEvent == null) ? 0 : this.batteryEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.callEvent == null) ? 0 : this.callEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.screenEvent == null) ? 0 : this.screenEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.sdkStartedEvent == null) ? 0 : this.sdkStartedEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.sdkStoppedEvent == null) ? 0 : this.sdkStoppedEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.locationPermissionEvent == null) ? 0 : this.locationPermissionEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.motionActivityEvent == null) ? 0 : this.motionActivityEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.bootCompleteEvent == null) ? 0 : this.bootCompleteEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.crashEvent == null) ? 0 : this.crashEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.offTheGridEvent == null) ? 0 : this.offTheGridEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.sdkInitializedEvent == null) ? 0 : this.sdkInitializedEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.rawLocationEvent == null) ? 0 : this.rawLocationEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.deviceInfoChangeEvent == null) ? 0 : this.deviceInfoChangeEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.metadataEvent == null) ? 0 : this.metadataEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.unconfirmedStationaryStateEvent == null) ? 0 : this.unconfirmedStationaryStateEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.geofencelessStationaryStateEvent == null) ? 0 : this.geofencelessStationaryStateEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.activityTransitionEvent == null) ? 0 : this.activityTransitionEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.powerInfoChangeEvent == null) ? 0 : this.powerInfoChangeEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.locationModeChangeEvent == null) ? 0 : this.locationModeChangeEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.heartbeatEvent == null) ? 0 : this.heartbeatEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.tripMetadataEvent == null) ? 0 : this.tripMetadataEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.activityRecognitionPermissionEvent == null) ? 0 : this.activityRecognitionPermissionEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.appConfigChangeEvent == null) ? 0 : this.appConfigChangeEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.hardEvent == null) ? 0 : this.hardEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.tripProfileEvent == null) ? 0 : this.tripProfileEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.tripProfileCompleteEvent == null) ? 0 : this.tripProfileCompleteEvent.hashCode();
        code *= 0x811c9dc5;
        // Slot 42 is hashed separately from hardEvent in slot 39, so moving a value between these
        // two slots changes the code.
        code ^= (this.hardEvents == null) ? 0 : this.hardEvents.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.transportClassificationEvent == null) ? 0 : this.transportClassificationEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.logEvent == null) ? 0 : this.logEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.transportChangeEvent == null) ? 0 : this.transportChangeEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.timelineUpdateEvent == null) ? 0 : this.timelineUpdateEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.quantizedLocationEvent == null) ? 0 : this.quantizedLocationEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.locationAuthorizationChangeEvent == null) ? 0 : this.locationAuthorizationChangeEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.disabledMovingStateEvent == null) ? 0 : this.disabledMovingStateEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.stationaryVenueUpdateEvent == null) ? 0 : this.stationaryVenueUpdateEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.appForegroundSessionEvent == null) ? 0 : this.appForegroundSessionEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.segmentsUpdateEvent == null) ? 0 : this.segmentsUpdateEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.anrEvent == null) ? 0 : this.anrEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.alarmEvent == null) ? 0 : this.alarmEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.stepCountEvent == null) ? 0 : this.stepCountEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.keyguardUnlockedEvent == null) ? 0 : this.keyguardUnlockedEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.statusUpdateEvent == null) ? 0 : this.statusUpdateEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.harshDrivingEvaluationEvent == null) ? 0 : this.harshDrivingEvaluationEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.phoneUsageEvaluationEvent == null) ? 0 : this.phoneUsageEvaluationEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.resampledSensorDataEvent == null) ? 0 : this.resampledSensorDataEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.smartGeofenceEvent == null) ? 0 : this.smartGeofenceEvent.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.appBackgroundRefreshStatusChangeEvent == null) ? 0 : this.appBackgroundRefreshStatusChangeEvent.hashCode();
        // The last slot is also followed by a multiply, so the returned code is (previous ^ last
        // slot hash) * 0x811c9dc5.
        code *= 0x811c9dc5;
        return code;
    }

    /**
     * Prints all 62 slots in declaration order under their snake_case keys. Unset slots show as
     * =null, so a built payload prints 61 nulls and one member's own toString.
     */
    @Override
    public String toString() {
        return "EventProperty{"
            + "location_event=" + this.locationEvent
            + ", slc_event=" + this.slcEvent
            + ", stopped_state_event=" + this.stoppedStateEvent
            + ", unknown_state_event=" + this.unknownStateEvent
            + ", stationary_state_event=" + this.stationaryStateEvent
            + ", unconfirmed_moving_state_event=" + this.unconfirmedMovingStateEvent
            + ", moving_state_event=" + this.movingStateEvent
            + ", forced_moving_state_event=" + this.forcedMovingStateEvent
            + ", geofence_event=" + this.geofenceEvent
            + ", foreground_event=" + this.foregroundEvent
            + ", background_event=" + this.backgroundEvent
            + ", visit_event=" + this.visitEvent
            + ", exception_event=" + this.exceptionEvent
            + ", timezone_change_event=" + this.timezoneChangeEvent
            + ", sensor_data_event=" + this.sensorDataEvent
            + ", battery_event=" + this.batteryEvent
            + ", call_event=" + this.callEvent
            + ", screen_event=" + this.screenEvent
            + ", sdk_started_event=" + this.sdkStartedEvent
            + ", sdk_stopped_event=" + this.sdkStoppedEvent
            + ", location_permission_event=" + this.locationPermissionEvent
            + ", motion_activity_event=" + this.motionActivityEvent
            + ", boot_complete_event=" + this.bootCompleteEvent
            + ", crash_event=" + this.crashEvent
            + ", off_the_grid_event=" + this.offTheGridEvent
            + ", sdk_initialized_event=" + this.sdkInitializedEvent
            + ", raw_location_event=" + this.rawLocationEvent
            + ", device_info_change_event=" + this.deviceInfoChangeEvent
            + ", metadata_event=" + this.metadataEvent
            + ", unconfirmed_stationary_state_event=" + this.unconfirmedStationaryStateEvent
            + ", geofenceless_stationary_state_event=" + this.geofencelessStationaryStateEvent
            + ", activity_transition_event=" + this.activityTransitionEvent
            + ", power_info_change_event=" + this.powerInfoChangeEvent
            + ", location_mode_change_event=" + this.locationModeChangeEvent
            + ", heartbeat_event=" + this.heartbeatEvent
            + ", trip_metadata_event=" + this.tripMetadataEvent
            + ", activity_recognition_permission_event=" + this.activityRecognitionPermissionEvent
            + ", app_config_change_event=" + this.appConfigChangeEvent
            + ", hard_event=" + this.hardEvent
            + ", trip_profile_event=" + this.tripProfileEvent
            + ", trip_profile_complete_event=" + this.tripProfileCompleteEvent
            + ", hard_events=" + this.hardEvents
            + ", transport_classification_event=" + this.transportClassificationEvent
            + ", log_event=" + this.logEvent
            + ", transport_change_event=" + this.transportChangeEvent
            + ", timeline_update_event=" + this.timelineUpdateEvent
            + ", quantized_location_event=" + this.quantizedLocationEvent
            + ", location_authorization_change_event=" + this.locationAuthorizationChangeEvent
            + ", disabled_moving_state_event=" + this.disabledMovingStateEvent
            + ", stationary_venue_update_event=" + this.stationaryVenueUpdateEvent
            + ", app_foreground_session_event=" + this.appForegroundSessionEvent
            + ", segments_update_event=" + this.segmentsUpdateEvent
            + ", anr_event=" + this.anrEvent
            + ", alarm_event=" + this.alarmEvent
            + ", step_count_event=" + this.stepCountEvent
            + ", keyguard_unlocked_event=" + this.keyguardUnlockedEvent
            + ", status_update_event=" + this.statusUpdateEvent
            + ", harsh_driving_evaluation_event=" + this.harshDrivingEvaluationEvent
            + ", phone_usage_evaluation_event=" + this.phoneUsageEvaluationEvent
            + ", resampled_sensor_data_event=" + this.resampledSensorDataEvent
            + ", smart_geofence_event=" + this.smartGeofenceEvent
            + ", app_background_refresh_status_change_event=" + this.appBackgroundRefreshStatusChangeEvent
            + "}";
    }

    /**
     * Mutable and unchecked until build(). Its public slots can be assigned directly or through
     * the set overloads, and several may be non-null at once while the payload is assembled;
     * build() then demands exactly one.
     */
    public static final class Builder implements StructBuilder<EventProperty> {
        /**
         * The builder slots mirror the EventProperty fields one to one, in the same order, and
         * start out null.
         */
        public LocationEvent locationEvent;
        public SignificantLocationChangeEvent slcEvent;
        public StoppedStateEvent stoppedStateEvent;
        public UnknownStateEvent unknownStateEvent;
        public StationaryStateEvent stationaryStateEvent;
        public UnconfirmedMovingStateEvent unconfirmedMovingStateEvent;
        public MovingStateEvent movingStateEvent;
        public ForcedMovingStateEvent forcedMovingStateEvent;
        public GeofenceEvent geofenceEvent;
        public ForegroundEvent foregroundEvent;
        public BackgroundEvent backgroundEvent;
        public VisitEvent visitEvent;
        public ExceptionEvent exceptionEvent;
        public TimezoneChangeEvent timezoneChangeEvent;
        public SensorDataEvent sensorDataEvent;
        public BatteryEvent batteryEvent;
        public CallEvent callEvent;
        public ScreenEvent screenEvent;
        public SdkStartedEvent sdkStartedEvent;
        public SdkStoppedEvent sdkStoppedEvent;
        public LocationPermissionEvent locationPermissionEvent;
        public MotionActivityEvent motionActivityEvent;
        public BootCompleteEvent bootCompleteEvent;
        public CrashEvent crashEvent;
        public OffTheGridEvent offTheGridEvent;
        public SdkInitializedEvent sdkInitializedEvent;
        public RawLocationEvent rawLocationEvent;
        public DeviceInfoChangeEvent deviceInfoChangeEvent;
        public MetadataEvent metadataEvent;
        public UnconfirmedStationaryStateEvent unconfirmedStationaryStateEvent;
        public GeofencelessStationaryStateEvent geofencelessStationaryStateEvent;
        public ActivityTransitionEvent activityTransitionEvent;
        public PowerInfoChangeEvent powerInfoChangeEvent;
        public LocationModeChangeEvent locationModeChangeEvent;
        public HeartbeatEvent heartbeatEvent;
        public TripMetadataEvent tripMetadataEvent;
        public ActivityRecognitionPermissionEvent activityRecognitionPermissionEvent;
        public AppConfigChangeEvent appConfigChangeEvent;
        /**
         * hardEvent and hardEvents below are independent slots here too.
         */
        public HardEvent hardEvent;
        public TripProfileEvent tripProfileEvent;
        public TripProfileCompleteEvent tripProfileCompleteEvent;
        public HardEvents hardEvents;
        public TransportClassificationEvent transportClassificationEvent;
        public LogEvent logEvent;
        public TransportChangeEvent transportChangeEvent;
        public TimelineUpdateEvent timelineUpdateEvent;
        public QuantizedLocationEvent quantizedLocationEvent;
        public LocationAuthorizationChangeEvent locationAuthorizationChangeEvent;
        public DisabledMovingStateEvent disabledMovingStateEvent;
        public StationaryVenueUpdateEvent stationaryVenueUpdateEvent;
        public AppForegroundSessionEvent appForegroundSessionEvent;
        public SegmentsUpdateEvent segmentsUpdateEvent;
        public ANREvent anrEvent;
        public AlarmEvent alarmEvent;
        public StepCountEvent stepCountEvent;
        public KeyguardUnlockedEvent keyguardUnlockedEvent;
        public StatusUpdateEvent statusUpdateEvent;
        public HarshDrivingEvaluationEvent harshDrivingEvaluationEvent;
        public PhoneUsageEvaluationEvent phoneUsageEvaluationEvent;
        public ResampledSensorDataEvent resampledSensorDataEvent;
        public SmartGeofenceEvent smartGeofenceEvent;
        /**
         * The last builder slot, counted as the 62nd by build().
         */
        public AppBackgroundRefreshStatusChangeEvent appBackgroundRefreshStatusChangeEvent;

        /**
         * Every slot starts null, so build() on a fresh builder throws with a count of 0.
         */
        public Builder() {
        }

        /**
         * Copies all slot references from an existing payload, so exactly one slot starts set. To
         * switch the payload type, clear that slot with a typed null first, or build() will count
         * 2. A null source throws NullPointerException at the first field read.
         */
        public Builder(@NonNull EventProperty source) {
            this.locationEvent = source.locationEvent;
            this.slcEvent = source.slcEvent;
            this.stoppedStateEvent = source.stoppedStateEvent;
            this.unknownStateEvent = source.unknownStateEvent;
            this.stationaryStateEvent = source.stationaryStateEvent;
            this.unconfirmedMovingStateEvent = source.unconfirmedMovingStateEvent;
            this.movingStateEvent = source.movingStateEvent;
            this.forcedMovingStateEvent = source.forcedMovingStateEvent;
            this.geofenceEvent = source.geofenceEvent;
            this.foregroundEvent = source.foregroundEvent;
            this.backgroundEvent = source.backgroundEvent;
            this.visitEvent = source.visitEvent;
            this.exceptionEvent = source.exceptionEvent;
            this.timezoneChangeEvent = source.timezoneChangeEvent;
            this.sensorDataEvent = source.sensorDataEvent;
            this.batteryEvent = source.batteryEvent;
            this.callEvent = source.callEvent;
            this.screenEvent = source.screenEvent;
            this.sdkStartedEvent = source.sdkStartedEvent;
            this.sdkStoppedEvent = source.sdkStoppedEvent;
            this.locationPermissionEvent = source.locationPermissionEvent;
            this.motionActivityEvent = source.motionActivityEvent;
            this.bootCompleteEvent = source.bootCompleteEvent;
            this.crashEvent = source.crashEvent;
            this.offTheGridEvent = source.offTheGridEvent;
            this.sdkInitializedEvent = source.sdkInitializedEvent;
            this.rawLocationEvent = source.rawLocationEvent;
            this.deviceInfoChangeEvent = source.deviceInfoChangeEvent;
            this.metadataEvent = source.metadataEvent;
            this.unconfirmedStationaryStateEvent = source.unconfirmedStationaryStateEvent;
            this.geofencelessStationaryStateEvent = source.geofencelessStationaryStateEvent;
            this.activityTransitionEvent = source.activityTransitionEvent;
            this.powerInfoChangeEvent = source.powerInfoChangeEvent;
            this.locationModeChangeEvent = source.locationModeChangeEvent;
            this.heartbeatEvent = source.heartbeatEvent;
            this.tripMetadataEvent = source.tripMetadataEvent;
            this.activityRecognitionPermissionEvent = source.activityRecognitionPermissionEvent;
            this.appConfigChangeEvent = source.appConfigChangeEvent;
            this.hardEvent = source.hardEvent;
            this.tripProfileEvent = source.tripProfileEvent;
            this.tripProfileCompleteEvent = source.tripProfileCompleteEvent;
            this.hardEvents = source.hardEvents;
            this.transportClassificationEvent = source.transportClassificationEvent;
            this.logEvent = source.logEvent;
            this.transportChangeEvent = source.transportChangeEvent;
            this.timelineUpdateEvent = source.timelineUpdateEvent;
            this.quantizedLocationEvent = source.quantizedLocationEvent;
            this.locationAuthorizationChangeEvent = source.locationAuthorizationChangeEvent;
            this.disabledMovingStateEvent = source.disabledMovingStateEvent;
            this.stationaryVenueUpdateEvent = source.stationaryVenueUpdateEvent;
            this.appForegroundSessionEvent = source.appForegroundSessionEvent;
            this.segmentsUpdateEvent = source.segmentsUpdateEvent;
            this.anrEvent = source.anrEvent;
            this.alarmEvent = source.alarmEvent;
            this.stepCountEvent = source.stepCountEvent;
            this.keyguardUnlockedEvent = source.keyguardUnlockedEvent;
            this.statusUpdateEvent = source.statusUpdateEvent;
            this.harshDrivingEvaluationEvent = source.harshDrivingEvaluationEvent;
            this.phoneUsageEvaluationEvent = source.phoneUsageEvaluationEvent;
            this.resampledSensorDataEvent = source.resampledSensorDataEvent;
            this.smartGeofenceEvent = source.smartGeofenceEvent;
            this.appBackgroundRefreshStatusChangeEvent = source.appBackgroundRefreshStatusChangeEvent;
        }

        /**
         * The set overloads check nothing and clear no other slot. To clear this slot, pass a
         * typed null such as set((LocationEvent) null) so that the right overload is chosen.
         */
        public Builder set(@Nullable LocationEvent locationEvent) {
            this.locationEvent = locationEvent;
            return this;
        }

        /**
         * Writes slot 2 only; clear it with set((SignificantLocationChangeEvent) null).
         */
        public Builder set(@Nullable SignificantLocationChangeEvent slcEvent) {
            this.slcEvent = slcEvent;
            return this;
        }

        /**
         * Writes slot 3 only; clear it with set((StoppedStateEvent) null).
         */
        public Builder set(@Nullable StoppedStateEvent stoppedStateEvent) {
            this.stoppedStateEvent = stoppedStateEvent;
            return this;
        }

        /**
         * Writes slot 4 only; clear it with set((UnknownStateEvent) null).
         */
        public Builder set(@Nullable UnknownStateEvent unknownStateEvent) {
            this.unknownStateEvent = unknownStateEvent;
            return this;
        }

        /**
         * Writes slot 5 only; clear it with set((StationaryStateEvent) null).
         */
        public Builder set(@Nullable StationaryStateEvent stationaryStateEvent) {
            this.stationaryStateEvent = stationaryStateEvent;
            return this;
        }

        /**
         * Writes slot 6 only; clear it with set((UnconfirmedMovingStateEvent) null).
         */
        public Builder set(@Nullable UnconfirmedMovingStateEvent unconfirmedMovingStateEvent) {
            this.unconfirmedMovingStateEvent = unconfirmedMovingStateEvent;
            return this;
        }

        /**
         * Writes slot 7 only; clear it with set((MovingStateEvent) null).
         */
        public Builder set(@Nullable MovingStateEvent movingStateEvent) {
            this.movingStateEvent = movingStateEvent;
            return this;
        }

        /**
         * Writes slot 8 only; clear it with set((ForcedMovingStateEvent) null).
         */
        public Builder set(@Nullable ForcedMovingStateEvent forcedMovingStateEvent) {
            this.forcedMovingStateEvent = forcedMovingStateEvent;
            return this;
        }

        /**
         * Writes slot 9 only; clear it with set((GeofenceEvent) null).
         */
        public Builder set(@Nullable GeofenceEvent geofenceEvent) {
            this.geofenceEvent = geofenceEvent;
            return this;
        }

        /**
         * Writes slot 10 only; clear it with set((ForegroundEvent) null).
         */
        public Builder set(@Nullable ForegroundEvent foregroundEvent) {
            this.foregroundEvent = foregroundEvent;
            return this;
        }

        /**
         * Writes slot 11 only; clear it with set((BackgroundEvent) null).
         */
        public Builder set(@Nullable BackgroundEvent backgroundEvent) {
            this.backgroundEvent = backgroundEvent;
            return this;
        }

        /**
         * Writes slot 12 only; clear it with set((VisitEvent) null).
         */
        public Builder set(@Nullable VisitEvent visitEvent) {
            this.visitEvent = visitEvent;
            return this;
        }

        /**
         * Writes slot 13 only; clear it with set((ExceptionEvent) null).
         */
        public Builder set(@Nullable ExceptionEvent exceptionEvent) {
            this.exceptionEvent = exceptionEvent;
            return this;
        }

        /**
         * Writes slot 14 only; clear it with set((TimezoneChangeEvent) null).
         */
        public Builder set(@Nullable TimezoneChangeEvent timezoneChangeEvent) {
            this.timezoneChangeEvent = timezoneChangeEvent;
            return this;
        }

        /**
         * Writes slot 15 only; clear it with set((SensorDataEvent) null).
         */
        public Builder set(@Nullable SensorDataEvent sensorDataEvent) {
            this.sensorDataEvent = sensorDataEvent;
            return this;
        }

        /**
         * Writes slot 16 only; clear it with set((BatteryEvent) null).
         */
        public Builder set(@Nullable BatteryEvent batteryEvent) {
            this.batteryEvent = batteryEvent;
            return this;
        }

        /**
         * Writes slot 17 only; clear it with set((CallEvent) null).
         */
        public Builder set(@Nullable CallEvent callEvent) {
            this.callEvent = callEvent;
            return this;
        }

        /**
         * Writes slot 18 only; clear it with set((ScreenEvent) null).
         */
        public Builder set(@Nullable ScreenEvent screenEvent) {
            this.screenEvent = screenEvent;
            return this;
        }

        /**
         * Writes slot 19 only; clear it with set((SdkStartedEvent) null).
         */
        public Builder set(@Nullable SdkStartedEvent sdkStartedEvent) {
            this.sdkStartedEvent = sdkStartedEvent;
            return this;
        }

        /**
         * Writes slot 20 only; clear it with set((SdkStoppedEvent) null).
         */
        public Builder set(@Nullable SdkStoppedEvent sdkStoppedEvent) {
            this.sdkStoppedEvent = sdkStoppedEvent;
            return this;
        }

        /**
         * Writes slot 21 only; clear it with set((LocationPermissionEvent) null).
         */
        public Builder set(@Nullable LocationPermissionEvent locationPermissionEvent) {
            this.locationPermissionEvent = locationPermissionEvent;
            return this;
        }

        /**
         * Writes slot 22 only; clear it with set((MotionActivityEvent) null).
         */
        public Builder set(@Nullable MotionActivityEvent motionActivityEvent) {
            this.motionActivityEvent = motionActivityEvent;
            return this;
        }

        /**
         * Writes slot 23 only; clear it with set((BootCompleteEvent) null).
         */
        public Builder set(@Nullable BootCompleteEvent bootCompleteEvent) {
            this.bootCompleteEvent = bootCompleteEvent;
            return this;
        }

        /**
         * Writes slot 24 only; clear it with set((CrashEvent) null).
         */
        public Builder set(@Nullable CrashEvent crashEvent) {
            this.crashEvent = crashEvent;
            return this;
        }

        /**
         * Writes slot 25 only; clear it with set((OffTheGridEvent) null).
         */
        public Builder set(@Nullable OffTheGridEvent offTheGridEvent) {
            this.offTheGridEvent = offTheGridEvent;
            return this;
        }

        /**
         * Writes slot 26 only; clear it with set((SdkInitializedEvent) null).
         */
        public Builder set(@Nullable SdkInitializedEvent sdkInitializedEvent) {
            this.sdkInitializedEvent = sdkInitializedEvent;
            return this;
        }

        /**
         * Writes slot 27 only; clear it with set((RawLocationEvent) null).
         */
        public Builder set(@Nullable RawLocationEvent rawLocationEvent) {
            this.rawLocationEvent = rawLocationEvent;
            return this;
        }

        /**
         * Writes slot 28 only; clear it with set((DeviceInfoChangeEvent) null).
         */
        public Builder set(@Nullable DeviceInfoChangeEvent deviceInfoChangeEvent) {
            this.deviceInfoChangeEvent = deviceInfoChangeEvent;
            return this;
        }

        /**
         * Writes slot 29 only; clear it with set((MetadataEvent) null).
         */
        public Builder set(@Nullable MetadataEvent metadataEvent) {
            this.metadataEvent = metadataEvent;
            return this;
        }

        /**
         * Writes slot 30 only; clear it with set((UnconfirmedStationaryStateEvent) null).
         */
        public Builder set(@Nullable UnconfirmedStationaryStateEvent unconfirmedStationaryStateEvent) {
            this.unconfirmedStationaryStateEvent = unconfirmedStationaryStateEvent;
            return this;
        }

        /**
         * Writes slot 31 only; clear it with set((GeofencelessStationaryStateEvent) null).
         */
        public Builder set(@Nullable GeofencelessStationaryStateEvent geofencelessStationaryStateEvent) {
            this.geofencelessStationaryStateEvent = geofencelessStationaryStateEvent;
            return this;
        }

        /**
         * Writes slot 32 only; clear it with set((ActivityTransitionEvent) null).
         */
        public Builder set(@Nullable ActivityTransitionEvent activityTransitionEvent) {
            this.activityTransitionEvent = activityTransitionEvent;
            return this;
        }

        /**
         * Writes slot 33 only; clear it with set((PowerInfoChangeEvent) null).
         */
        public Builder set(@Nullable PowerInfoChangeEvent powerInfoChangeEvent) {
            this.powerInfoChangeEvent = powerInfoChangeEvent;
            return this;
        }

        /**
         * Writes slot 34 only; clear it with set((LocationModeChangeEvent) null).
         */
        public Builder set(@Nullable LocationModeChangeEvent locationModeChangeEvent) {
            this.locationModeChangeEvent = locationModeChangeEvent;
            return this;
        }

        /**
         * Writes slot 35 only; clear it with set((HeartbeatEvent) null).
         */
        public Builder set(@Nullable HeartbeatEvent heartbeatEvent) {
            this.heartbeatEvent = heartbeatEvent;
            return this;
        }

        /**
         * Writes slot 36 only; clear it with set((TripMetadataEvent) null).
         */
        public Builder set(@Nullable TripMetadataEvent tripMetadataEvent) {
            this.tripMetadataEvent = tripMetadataEvent;
            return this;
        }

        /**
         * Writes slot 37 only; clear it with set((ActivityRecognitionPermissionEvent) null).
         */
        public Builder set(@Nullable ActivityRecognitionPermissionEvent activityRecognitionPermissionEvent) {
            this.activityRecognitionPermissionEvent = activityRecognitionPermissionEvent;
            return this;
        }

        /**
         * Writes slot 38 only; clear it with set((AppConfigChangeEvent) null).
         */
        public Builder set(@Nullable AppConfigChangeEvent appConfigChangeEvent) {
            this.appConfigChangeEvent = appConfigChangeEvent;
            return this;
        }

        /**
         * Writes slot 39 only and leaves hardEvents alone; clear it with set((HardEvent) null).
         */
        public Builder set(@Nullable HardEvent hardEvent) {
            this.hardEvent = hardEvent;
            return this;
        }

        /**
         * Writes slot 40 only; clear it with set((TripProfileEvent) null).
         */
        public Builder set(@Nullable TripProfileEvent tripProfileEvent) {
            this.tripProfileEvent = tripProfileEvent;
            return this;
        }

        /**
         * Writes slot 41 only; clear it with set((TripProfileCompleteEvent) null).
         */
        public Builder set(@Nullable TripProfileCompleteEvent tripProfileCompleteEvent) {
            this.tripProfileCompleteEvent = tripProfileCompleteEvent;
            return this;
        }

        /**
         * Writes slot 42 only and leaves hardEvent alone; clear it with set((HardEvents) null).
         */
        public Builder set(@Nullable HardEvents hardEvents) {
            this.hardEvents = hardEvents;
            return this;
        }

        /**
         * Writes slot 43 only; clear it with set((TransportClassificationEvent) null).
         */
        public Builder set(@Nullable TransportClassificationEvent transportClassificationEvent) {
            this.transportClassificationEvent = transportClassificationEvent;
            return this;
        }

        /**
         * Writes slot 44 only; clear it with set((LogEvent) null).
         */
        public Builder set(@Nullable LogEvent logEvent) {
            this.logEvent = logEvent;
            return this;
        }

        /**
         * Writes slot 45 only; clear it with set((TransportChangeEvent) null).
         */
        public Builder set(@Nullable TransportChangeEvent transportChangeEvent) {
            this.transportChangeEvent = transportChangeEvent;
            return this;
        }

        /**
         * Writes slot 46 only; clear it with set((TimelineUpdateEvent) null).
         */
        public Builder set(@Nullable TimelineUpdateEvent timelineUpdateEvent) {
            this.timelineUpdateEvent = timelineUpdateEvent;
            return this;
        }

        /**
         * Writes slot 47 only; clear it with set((QuantizedLocationEvent) null).
         */
        public Builder set(@Nullable QuantizedLocationEvent quantizedLocationEvent) {
            this.quantizedLocationEvent = quantizedLocationEvent;
            return this;
        }

        /**
         * Writes slot 48 only; clear it with set((LocationAuthorizationChangeEvent) null).
         */
        public Builder set(@Nullable LocationAuthorizationChangeEvent locationAuthorizationChangeEvent) {
            this.locationAuthorizationChangeEvent = locationAuthorizationChangeEvent;
            return this;
        }

        /**
         * Writes slot 49 only; clear it with set((DisabledMovingStateEvent) null).
         */
        public Builder set(@Nullable DisabledMovingStateEvent disabledMovingStateEvent) {
            this.disabledMovingStateEvent = disabledMovingStateEvent;
            return this;
        }

        /**
         * Writes slot 50 only; clear it with set((StationaryVenueUpdateEvent) null).
         */
        public Builder set(@Nullable StationaryVenueUpdateEvent stationaryVenueUpdateEvent) {
            this.stationaryVenueUpdateEvent = stationaryVenueUpdateEvent;
            return this;
        }

        /**
         * Writes slot 51 only; clear it with set((AppForegroundSessionEvent) null).
         */
        public Builder set(@Nullable AppForegroundSessionEvent appForegroundSessionEvent) {
            this.appForegroundSessionEvent = appForegroundSessionEvent;
            return this;
        }

        /**
         * Writes slot 52 only; clear it with set((SegmentsUpdateEvent) null).
         */
        public Builder set(@Nullable SegmentsUpdateEvent segmentsUpdateEvent) {
            this.segmentsUpdateEvent = segmentsUpdateEvent;
            return this;
        }

        /**
         * Writes slot 53 only; clear it with set((ANREvent) null).
         */
        public Builder set(@Nullable ANREvent anrEvent) {
            this.anrEvent = anrEvent;
            return this;
        }

        /**
         * Writes slot 54 only; clear it with set((AlarmEvent) null).
         */
        public Builder set(@Nullable AlarmEvent alarmEvent) {
            this.alarmEvent = alarmEvent;
            return this;
        }

        /**
         * Writes slot 55 only; clear it with set((StepCountEvent) null).
         */
        public Builder set(@Nullable StepCountEvent stepCountEvent) {
            this.stepCountEvent = stepCountEvent;
            return this;
        }

        /**
         * Writes slot 56 only; clear it with set((KeyguardUnlockedEvent) null).
         */
        public Builder set(@Nullable KeyguardUnlockedEvent keyguardUnlockedEvent) {
            this.keyguardUnlockedEvent = keyguardUnlockedEvent;
            return this;
        }

        /**
         * Writes slot 57 only; clear it with set((StatusUpdateEvent) null).
         */
        public Builder set(@Nullable StatusUpdateEvent statusUpdateEvent) {
            this.statusUpdateEvent = statusUpdateEvent;
            return this;
        }

        /**
         * Writes slot 58 only; clear it with set((HarshDrivingEvaluationEvent) null).
         */
        public Builder set(@Nullable HarshDrivingEvaluationEvent harshDrivingEvaluationEvent) {
            this.harshDrivingEvaluationEvent = harshDrivingEvaluationEvent;
            return this;
        }

        /**
         * Writes slot 59 only; clear it with set((PhoneUsageEvaluationEvent) null).
         */
        public Builder set(@Nullable PhoneUsageEvaluationEvent phoneUsageEvaluationEvent) {
            this.phoneUsageEvaluationEvent = phoneUsageEvaluationEvent;
            return this;
        }

        /**
         * Writes slot 60 only; clear it with set((ResampledSensorDataEvent) null).
         */
        public Builder set(@Nullable ResampledSensorDataEvent resampledSensorDataEvent) {
            this.resampledSensorDataEvent = resampledSensorDataEvent;
            return this;
        }

        /**
         * Writes slot 61 only; clear it with set((SmartGeofenceEvent) null).
         */
        public Builder set(@Nullable SmartGeofenceEvent smartGeofenceEvent) {
            this.smartGeofenceEvent = smartGeofenceEvent;
            return this;
        }

        /**
         * Writes slot 62, the last, only; clear it with
         * set((AppBackgroundRefreshStatusChangeEvent) null).
         */
        public Builder set(@Nullable AppBackgroundRefreshStatusChangeEvent appBackgroundRefreshStatusChangeEvent) {
            this.appBackgroundRefreshStatusChangeEvent = appBackgroundRefreshStatusChangeEvent;
            return this;
        }

        /**
         * Only non-null slots count, so a slot that was set and then set back to null is not
         * counted.
         */
        @Override
        public EventProperty build() {
            // Every slot is counted, even past the second, so the error message reports the exact
            // number set.
            int setFields = 0;
            if (this.locationEvent != null) setFields++;
            if (this.slcEvent != null) setFields++;
            if (this.stoppedStateEvent != null) setFields++;
            if (this.unknownStateEvent != null) setFields++;
            if (this.stationaryStateEvent != null) setFields++;
            if (this.unconfirmedMovingStateEvent != null) setFields++;
            if (this.movingStateEvent != null) setFields++;
            if (this.forcedMovingStateEvent != null) setFields++;
            if (this.geofenceEvent != null) setFields++;
            if (this.foregroundEvent != null) setFields++;
            if (this.backgroundEvent != null) setFields++;
            if (this.visitEvent != null) setFields++;
            if (this.exceptionEvent != null) setFields++;
            if (this.timezoneChangeEvent != null) setFields++;
            if (this.sensorDataEvent != null) setFields++;
            if (this.batteryEvent != null) setFields++;
            if (this.callEvent != null) setFields++;
            if (this.screenEvent != null) setFields++;
            if (this.sdkStartedEvent != null) setFields++;
            if (this.sdkStoppedEvent != null) setFields++;
            if (this.locationPermissionEvent != null) setFields++;
            if (this.motionActivityEvent != null) setFields++;
            if (this.bootCompleteEvent != null) setFields++;
            if (this.crashEvent != null) setFields++;
            if (this.offTheGridEvent != null) setFields++;
            if (this.sdkInitializedEvent != null) setFields++;
            if (this.rawLocationEvent != null) setFields++;
            if (this.deviceInfoChangeEvent != null) setFields++;
            if (this.metadataEvent != null) setFields++;
            if (this.unconfirmedStationaryStateEvent != null) setFields++;
            if (this.geofencelessStationaryStateEvent != null) setFields++;
            if (this.activityTransitionEvent != null) setFields++;
            if (this.powerInfoChangeEvent != null) setFields++;
            if (this.locationModeChangeEvent != null) setFields++;
            if (this.heartbeatEvent != null) setFields++;
            if (this.tripMetadataEvent != null) setFields++;
            if (this.activityRecognitionPermissionEvent != null) setFields++;
            if (this.appConfigChangeEvent != null) setFields++;
            // hardEvent and hardEvents count separately, so a builder holding both gives 2.
            if (this.hardEvent != null) setFields++;
            if (this.tripProfileEvent != null) setFields++;
            if (this.tripProfileCompleteEvent != null) setFields++;
            if (this.hardEvents != null) setFields++;
            if (this.transportClassificationEvent != null) setFields++;
            if (this.logEvent != null) setFields++;
            if (this.transportChangeEvent != null) setFields++;
            if (this.timelineUpdateEvent != null) setFields++;
            if (this.quantizedLocationEvent != null) setFields++;
            if (this.locationAuthorizationChangeEvent != null) setFields++;
            if (this.disabledMovingStateEvent != null) setFields++;
            if (this.stationaryVenueUpdateEvent != null) setFields++;
            if (this.appForegroundSessionEvent != null) setFields++;
            if (this.segmentsUpdateEvent != null) setFields++;
            if (this.anrEvent != null) setFields++;
            if (this.alarmEvent != null) setFields++;
            if (this.stepCountEvent != null) setFields++;
            if (this.keyguardUnlockedEvent != null) setFields++;
            if (this.statusUpdateEvent != null) setFields++;
            if (this.harshDrivingEvaluationEvent != null) setFields++;
            if (this.phoneUsageEvaluationEvent != null) setFields++;
            if (this.resampledSensorDataEvent != null) setFields++;
            if (this.smartGeofenceEvent != null) setFields++;
            if (this.appBackgroundRefreshStatusChangeEvent != null) setFields++;
            // Zero and two-or-more both fail. A fresh builder gives "Invalid union; 0 field(s)
            // were set", and setting a LocationEvent and then a BatteryEvent without clearing the
            // first gives 2.
            if (setFields != 1) {
                throw new IllegalStateException("Invalid union; " + setFields + " field(s) were set");
            }
            // The builder stays usable after build(). The new payload copies the slot references
            // into final fields, so later changes to the builder do not reach it.
            return new EventProperty(this);
        }

        /**
         * Nulls every slot and returns the builder to the fresh state, in which build() reports 0
         * set fields. Call it before reusing one builder for a different payload type.
         */
        @Override
        public void reset() {
            this.locationEvent = null;
            this.slcEvent = null;
            this.stoppedStateEvent = null;
            this.unknownStateEvent = null;
            this.stationaryStateEvent = null;
            this.unconfirmedMovingStateEvent = null;
            this.movingStateEvent = null;
            this.forcedMovingStateEvent = null;
            this.geofenceEvent = null;
            this.foregroundEvent = null;
            this.backgroundEvent = null;
            this.visitEvent = null;
            this.exceptionEvent = null;
            this.timezoneChangeEvent = null;
            this.sensorDataEvent = null;
            this.batteryEvent = null;
            this.callEvent = null;
            this.screenEvent = null;
            this.sdkStartedEvent = null;
            this.sdkStoppedEvent = null;
            this.locationPermissionEvent = null;
            this.motionActivityEvent = null;
            this.bootCompleteEvent = null;
            this.crashEvent = null;
            this.offTheGridEvent = null;
            this.sdkInitializedEvent = null;
            this.rawLocationEvent = null;
            this.deviceInfoChangeEvent = null;
            this.metadataEvent = null;
            this.unconfirmedStationaryStateEvent = null;
            this.geofencelessStationaryStateEvent = null;
            this.activityTransitionEvent = null;
            this.powerInfoChangeEvent = null;
            this.locationModeChangeEvent = null;
            this.heartbeatEvent = null;
            this.tripMetadataEvent = null;
            this.activityRecognitionPermissionEvent = null;
            this.appConfigChangeEvent = null;
            this.hardEvent = null;
            this.tripProfileEvent = null;
            this.tripProfileCompleteEvent = null;
            this.hardEvents = null;
            this.transportClassificationEvent = null;
            this.logEvent = null;
            this.transportChangeEvent = null;
            this.timelineUpdateEvent = null;
            this.quantizedLocationEvent = null;
            this.locationAuthorizationChangeEvent = null;
            this.disabledMovingStateEvent = null;
            this.stationaryVenueUpdateEvent = null;
            this.appForegroundSessionEvent = null;
            this.segmentsUpdateEvent = null;
            this.anrEvent = null;
            this.alarmEvent = null;
            this.stepCountEvent = null;
            this.keyguardUnlockedEvent = null;
            this.statusUpdateEvent = null;
            this.harshDrivingEvaluationEvent = null;
            this.phoneUsageEvaluationEvent = null;
            this.resampledSensorDataEvent = null;
            this.smartGeofenceEvent = null;
            // The last slot. A slot missing from this list would survive reset and be counted by
            // the next build().
            this.appBackgroundRefreshStatusChangeEvent = null;
        }
    }
}
