/*
 * Converts on-device timeline records into protobuf datasync messages through their generated
 * builders. The records covered are transport waypoints, crash entries, raw locations,
 * harsh-driving, phone-usage, call-while-moving and speeding records, tags, occupant roles and
 * safety scores. Every timestamp passes through toDateTime, which pairs UTC milliseconds with the
 * offset TimelineUtil reports at that instant, and every coordinate passes through
 * buildGeoLocation. With omitLocationData, the harsh-driving, phone-usage, call-while-moving and
 * speeding converters send an empty waypoint list, while the crash waypoint keeps time and speed
 * but gets zeroed coordinates. Optional source values are copied when present; otherwise the
 * matching proto field is cleared.
 */
package com.dortelor.sdk.ondevice.datasyncing.util

import android.annotation.SuppressLint
import com.dortelor.core.model.datasync.CallWhileMovingEvent
import com.dortelor.core.model.datasync.DateTime
import com.dortelor.core.model.datasync.GeoLocation
import com.dortelor.core.model.datasync.HarshDrivingEvent
import com.dortelor.core.model.datasync.HarshDrivingEventType.*
import com.dortelor.core.model.datasync.MLModel
import com.dortelor.core.model.datasync.PhoneUsageEvent
import com.dortelor.core.model.datasync.SafetyScores
import com.dortelor.core.model.datasync.SpeedLimit
import com.dortelor.core.model.datasync.SpeedingEvent
import com.dortelor.core.model.datasync.SpeedingEvents
import com.dortelor.core.model.datasync.TransportMode
import com.dortelor.core.model.datasync.TransportMode.*
import com.dortelor.core.model.datasync.TransportOccupantRole.*
import com.dortelor.core.model.datasync.TransportTag
import com.dortelor.core.model.datasync.VehicleCrashEvent
import com.dortelor.core.model.datasync.VehicleCrashEventSeverity
import com.dortelor.core.model.datasync.Waypoint
import com.dortelor.core.model.events.Location2
import com.dortelor.sdk.TimelineUtil
import com.dortelor.sdk.eventtimeline.timelines.creators.HarshDrivingEntryType
import com.dortelor.sdk.eventtimeline.timelines.creators.HarshDrivingEntryType.*
import com.dortelor.sdk.eventtimeline.timelines.creators.MLModelInfo
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScoreType
import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType
import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType.*
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.CrashEntry
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.OccupantRoleInternal
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.OccupantRoleInternal.*
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.SafetyScoreEntry
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint
import com.dortelor.sdk.eventtimeline.transporttags.TransportTagSource
import com.dortelor.sdk.ondevice.internal.CallWhileMovingData
import com.dortelor.sdk.ondevice.internal.HarshDrivingEvaluation
import com.dortelor.sdk.ondevice.internal.PhoneUsageData
import com.dortelor.sdk.ondevice.internal.SpeedingData
import com.dortelor.sdk.ondevice.internal.SpeedingEventEntry
import com.dortelor.sdk.ondevicecommon.CrashSeverityInternal

/**
 * Maps twelve TransportChangeType values one-to-one (BIKING becomes BICYCLE); any other value
 * throws IllegalArgumentException, so callers must only pass the listed kinds.
 */
@SuppressLint("ThrowingMethodWithNoThrowsInName", "UncaughtException")
internal fun TransportChangeType.toTransportMode(): TransportMode {
    return when (this) {
        TRANSPORT_UNKNOWN -> TRANSPORT_MODE_UNKNOWN
        TRANSPORT_ON_FOOT -> TRANSPORT_MODE_ON_FOOT
        TRANSPORT_WALKING -> TRANSPORT_MODE_WALKING
        TRANSPORT_RUNNING -> TRANSPORT_MODE_RUNNING
        TRANSPORT_BIKING -> TRANSPORT_MODE_BICYCLE
        TRANSPORT_TRAIN -> TRANSPORT_MODE_TRAIN
        TRANSPORT_TRAM -> TRANSPORT_MODE_TRAM
        TRANSPORT_BUS -> TRANSPORT_MODE_BUS
        TRANSPORT_CAR -> TRANSPORT_MODE_CAR
        TRANSPORT_RAIL -> TRANSPORT_MODE_RAIL
        TRANSPORT_VEHICLE -> TRANSPORT_MODE_VEHICLE
        TRANSPORT_MOTORCYCLE -> TRANSPORT_MODE_MOTORCYCLE
        else -> throw IllegalArgumentException("Unsupported transport mode: $this")
    }
}

/**
 * Accuracy is converted with toInt, so a fractional value is truncated, e.g. 12.7 becomes 12; a
 * null accuracy clears the field.
 */
internal fun TransportWaypoint.toGeoLocation(): GeoLocation {
    return buildGeoLocation(latitude, longitude, accuracy?.toInt())
}

fun TransportWaypoint.toWaypoint(timelineUtil: TimelineUtil): Waypoint = Waypoint.newBuilder().apply {
    location = toGeoLocation()
    // The receiver label is needed because an unqualified time inside apply names the Waypoint
    // builder's own field.
    time = DateTime.newBuilder().toDateTime(this@toWaypoint.time, timelineUtil)
    synthetic = isSynthetic
    // hasSpeed is checked first so the non-null assertion on speed cannot fail.
    if (this@toWaypoint.hasSpeed()) speed = this@toWaypoint.speed!!.toFloat() else clearSpeed()

    // The SpeedLimit builder is built and assigned only in the first two branches. An unlimited
    // limit wins over a numeric one and is encoded as isUnlimited plus Float.MAX_VALUE; with
    // neither, the waypoint has no speed limit.
    SpeedLimit.newBuilder().apply {
        when {
            isSpeedLimitUnlimited -> {
                isUnlimited = true
                speedLimitMps = Float.MAX_VALUE
                speedLimit = build()
            }
            this@toWaypoint.hasSpeedLimit() -> {
                isUnlimited = false
                // The label is needed because an unqualified speedLimit here names the Waypoint
                // field that is being assigned.
                speedLimitMps = this@toWaypoint.speedLimit!!.toFloat()
                speedLimit = build()
            }
            else -> clearSpeedLimit()
        }
    }
}.build()

@SuppressLint("ThrowingMethodWithNoThrowsInName", "UncaughtException")
internal fun CrashEntry.toCrashWaypoint(timelineUtil: TimelineUtil, omitLocationData: Boolean): Waypoint {
    // The coordinate check runs even when omitLocationData is true, so a crash without a position
    // throws IllegalStateException regardless of the flag.
    if (latitude() == null || longitude() == null) {
        throw IllegalStateException("Crash entry must have a valid latitude/longitude")
    }
    return Waypoint.newBuilder().apply {
        // When location is omitted, the coordinates become 0.0, 0.0 and accuracy is set to -1
        // rather than cleared.
        location = buildGeoLocation(
            if (omitLocationData) 0.0 else latitude()!!.toDouble(),
            if (omitLocationData) 0.0 else longitude()!!.toDouble(),
            if (omitLocationData) -1 else horizontalAccuracy()?.toInt())
        time = DateTime.newBuilder().toDateTime(this@toCrashWaypoint.time(), timelineUtil)
        if (this@toCrashWaypoint.speedAtImpact() != null) speed = this@toCrashWaypoint.speedAtImpact()!!.toFloat() else clearSpeed()
        // Crash waypoints never carry a speed limit.
        clearSpeedLimit()
    }.build()
}

/**
 * Fills a builder supplied by the caller. Each optional numeric field is cleared before being set
 * from the entry, so a value left on the builder never survives when the entry lacks it.
 */
internal fun VehicleCrashEvent.Builder.toVehicleCrashEvent(
    crashEntry: CrashEntry,
    timelineUtil: TimelineUtil,
    omitLocationData: Boolean
): VehicleCrashEvent {
    timestamp = DateTime.newBuilder().toDateTime(crashEntry.time(), timelineUtil)
    waypoint = crashEntry.toCrashWaypoint(timelineUtil, omitLocationData)
    addAllMlModels(crashEntry.models().map { it.toMLModel() })

    clearMaxMagnitudeMps2()
    if (crashEntry.maxMagnitude() != null) {
        maxMagnitudeMps2 = crashEntry.maxMagnitude()!!.toFloat()
    }

    clearConfidencePercentage()
    if (crashEntry.confidence() != null) {
        // Confidence is multiplied by 100 and truncated, e.g. 0.876 gives 87.
        confidencePercentage = (crashEntry.confidence()!! * 100).toInt()
    }

    clearSpeedAtImpactMps()
    if (crashEntry.speedAtImpact() != null) {
        speedAtImpactMps = crashEntry.speedAtImpact()!!.toFloat()
    }

    clearDeltaVMps()
    if (crashEntry.deltaV() != null) {
        deltaVMps = crashEntry.deltaV()!!.toFloat()
    }

    // A missing severity leaves the field unset
    when (crashEntry.severity()) {
        // For null, let is skipped and severity is not cleared, unlike the numeric fields above.
        // Any internal severity other than LOW, MEDIUM or HIGH becomes UNSPECIFIED.
        null -> null
        CrashSeverityInternal.LOW -> VehicleCrashEventSeverity.VEHICLE_CRASH_EVENT_SEVERITY_LOW
        CrashSeverityInternal.MEDIUM -> VehicleCrashEventSeverity.VEHICLE_CRASH_EVENT_SEVERITY_MEDIUM
        CrashSeverityInternal.HIGH -> VehicleCrashEventSeverity.VEHICLE_CRASH_EVENT_SEVERITY_HIGH
        else -> VehicleCrashEventSeverity.VEHICLE_CRASH_EVENT_SEVERITY_UNSPECIFIED
    }?.let { severity = it }
    return build()
}

/**
 * The model flavor is written into the proto type field.
 */
internal fun MLModelInfo.toMLModel() = MLModel.newBuilder()
        .setName(name())
        .setType(flavor())
        .setVersion(version()).build()

/**
 * Latitude and longitude are asserted non-null, so a Location2 without coordinates throws
 * NullPointerException.
 */
internal fun Location2.toRawLocationWaypoint(timelineUtil: TimelineUtil) = Waypoint.newBuilder().apply {
    // Raw coordinates are stored scaled by 1e5
    location = buildGeoLocation(latitude!! / 1e5, longitude!! / 1e5, horizontalAccuracy?.toInt())
    time = DateTime.newBuilder().toDateTime(timestamp.toLong(), timelineUtil)
    // A present speed is set as a Float; when speed is null the run branch clears it instead.
    this@toRawLocationWaypoint.speed?.toFloat()?.run {
        speed = this
    } ?: run { clearSpeed() }
    clearSpeedLimit()
}.build()

/**
 * Converts each waypoint with toWaypoint and keeps the list order.
 */
internal fun List<TransportWaypoint>.toWaypoints(timelineUtil: TimelineUtil) =
        map { it.toWaypoint(timelineUtil) }

/**
 * The when has no else, so adding a HarshDrivingEntryType value stops compilation until it is
 * mapped here.
 */
private fun HarshDrivingEntryType.toHarshDrivingEventType() = when (this) {
    ACCELERATING ->  HARSH_DRIVING_EVENT_TYPE_ACCELERATING
    BRAKING -> HARSH_DRIVING_EVENT_TYPE_BRAKING
    TURN -> HARSH_DRIVING_EVENT_TYPE_TURN
    NO_EVENT -> HARSH_DRIVING_EVENT_TYPE_NO_EVENT
}

/**
 * The car evaluation fills type and the motorcycle evaluation fills typeMotorcycle. Each missing
 * optional value clears its field, so a HarshDrivingEvent may carry either, both or neither
 * classification.
 */
internal fun HarshDrivingEvaluation.toHarshDrivingEvent(
        timelineUtil: TimelineUtil, omitLocationData: Boolean) = HarshDrivingEvent.newBuilder().apply {
    this@toHarshDrivingEvent.let {
        start = DateTime.newBuilder().toDateTime(it.start, timelineUtil)
        end = DateTime.newBuilder().toDateTime(it.end, timelineUtil)
        addAllWaypoints(if (omitLocationData) listOf() else it.waypoints.toWaypoints(timelineUtil))
        it.carEvaluation?.let { type ->
            setType(type.toHarshDrivingEventType())
        } ?: clearType()
        it.magnitude?.let { magnitude ->
            setMagnitudeMps2(magnitude.toFloat())
        } ?: clearMagnitudeMps2()
        it.motorcycleEvaluation?.let { type ->
            setTypeMotorcycle(type.toHarshDrivingEventType())
        } ?: clearTypeMotorcycle()
        it.confidenceMotorcycle?.let { magnitude ->
            setConfidenceMotorcyclePercent(magnitude.toInt())
        } ?: clearConfidenceMotorcyclePercent()
        // Confidence values are passed through toInt with no scaling, unlike crash confidence,
        // which is multiplied by 100.
        it.confidence?.let { acceleration ->
            setConfidencePercent(acceleration.toInt())
        } ?: clearConfidencePercent()
    }
}.build()

/**
 * Copies only the interval and, unless omitted, the waypoints.
 */
internal fun PhoneUsageData.toPhoneUsageEvent(timelineUtil: TimelineUtil, omitLocationData: Boolean) =
        PhoneUsageEvent.newBuilder()
        .setStart(DateTime.newBuilder().toDateTime(start, timelineUtil))
        .setEnd(DateTime.newBuilder().toDateTime(end, timelineUtil))
        .addAllWaypoints(if (omitLocationData) listOf() else waypoints.toWaypoints(timelineUtil))
        .build()

internal fun CallWhileMovingData.toCallWhileMovingEvent(timelineUtil: TimelineUtil, omitLocationData: Boolean) =
        CallWhileMovingEvent.newBuilder().apply {
            this@toCallWhileMovingEvent.let {
                start = DateTime.newBuilder().toDateTime(it.start, timelineUtil)
                end = DateTime.newBuilder().toDateTime(it.end, timelineUtil)
                addAllWaypoints(if (omitLocationData) listOf() else it.waypoints.toWaypoints(timelineUtil))
                // Speeds are passed through unchanged; an absent minimum or maximum clears its
                // field.
                it.minSpeed?.let { averageSpeed ->
                    setMinSpeedMps2(averageSpeed)
                } ?: clearMinSpeedMps2()
                it.maxSpeed?.let { maxSpeed ->
                    setMaxSpeedMps2(maxSpeed)
                } ?: clearMaxSpeedMps2()
            }
        }.build()

/**
 * Wraps all entries in one SpeedingEvents message in list order; an empty list yields a message
 * with no events.
 */
internal fun List<SpeedingEventEntry>.toSpeedingEvents(timelineUtil: TimelineUtil, omitLocationData: Boolean) =
        SpeedingEvents.newBuilder().apply {
            addAllSpeedingEvents(map {entry ->
                (entry as SpeedingData).let {
                    SpeedingEvent.newBuilder().setStart(
                            DateTime.newBuilder().toDateTime(it.start, timelineUtil))
                        .setEnd(
                            DateTime.newBuilder().toDateTime(it.end, timelineUtil)
                        )
                        .addAllWaypoints(
                            if (omitLocationData) listOf() else it.waypoints.toWaypoints(timelineUtil)
                        )
                        .build()
                }
            })
        }.build()


/**
 * The offset is looked up at the event's own timestamp, so two events on either side of a
 * daylight-saving change get different offsets.
 */
internal fun DateTime.Builder.toDateTime(timestamp: Long, timelineUtil: TimelineUtil): DateTime =
        setTimestampUtcMilliseconds(timestamp)
                .setTimezoneOffsetMinutes(timelineUtil.getTimeZoneAt(timestamp).timezoneOffsetInMinutes)
                .build()

private fun buildGeoLocation(latitude: Double, longitude: Double, accuracy: Int?) = GeoLocation.newBuilder()
        .setLatitude(latitude)
        .setLongitude(longitude).apply {
            accuracy?.run {
                setHorizontalAccuracyMeters(this)
            } ?: clearHorizontalAccuracyMeters()
        }.build()

/**
 * Produces one TransportTag per map entry, with the key as the name and the value as the value, in
 * map iteration order.
 */
internal fun TransportTagSource.toTransportTags() = tags.map {
    TransportTag.newBuilder().setName2(it.key).setValue2(it.value).build()
}

/**
 * The nullable receiver lets callers convert a missing role directly; null and UNAVAILABLE both
 * become UNAVAILABLE.
 */
internal fun OccupantRoleInternal?.toTransportOccupantRole() = when (this) {
    null, UNAVAILABLE -> TRANSPORT_OCCUPANT_ROLE_UNAVAILABLE
    DRIVER -> TRANSPORT_OCCUPANT_ROLE_DRIVER
    PASSENGER -> TRANSPORT_OCCUPANT_ROLE_PASSENGER
}

/**
 * Entries are applied in list order, so a later entry of the same type overwrites an earlier one.
 * Types not listed are ignored, and a type with no entry leaves that builder field as it was.
 */
@SuppressLint("ThrowingMethodWithNoThrowsInName", "UncaughtException")
internal fun SafetyScores.Builder.toSafetyScores(safetyScores: List<SafetyScoreEntry>): SafetyScores {
    safetyScores.forEach {
        when (it.type) {
            SafetyScoreType.SMOOTH -> smooth = it.value.toFloat()
            SafetyScoreType.LEGAL -> legal = it.value.toFloat()
            SafetyScoreType.OVERALL -> overallSafety = it.value.toFloat()
            SafetyScoreType.FOCUS -> focus = it.value.toFloat()
            SafetyScoreType.CALL_WHILE_MOVING -> callWhileMoving = it.value.toFloat()
            else -> {}
        }
    }
    return build()
}
