/*
 * Exposes accompanying, widget and SOS state by forwarding every property read and write to
 * MemoryDataSource, and turns three GraphQL calls into RxJava Singles. The repository holds no
 * values of its own: each getter reads the data source when it is called, so the next read returns
 * whatever was last set through it. The remote methods bridge suspend calls on
 * GuardianGraphQLDataSource into Single with rxSingle and turn a null result into an ApiError. No
 * call order is required among the accessors.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.MemoryDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.GuardianGraphQLDataSource
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingTrackingInputModel
import com.jallatec.mymobile.android.domain.repositories.GuardianRepository
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class GuardianRepositoryImpl @Inject constructor(
    private val memoryDataSource: MemoryDataSource,
    private val guardianGraphQLDataSource: GuardianGraphQLDataSource,
) : GuardianRepository {

    /**
     * Each var below follows one pattern: the getter and setter use the same MemoryDataSource
     * property, with no checks, defaults or conversions, so any value passed in, including an
     * empty string or a negative number, is stored as it is.
     */
    override var isAutocompletingDestinationMode: Boolean
        get() = memoryDataSource.isAutocompletingDestinationMode
        set(value) {
            memoryDataSource.isAutocompletingDestinationMode = value
        }

    override var destinationLocation: String
        get() = memoryDataSource.destinationLocation
        set(value) {
            memoryDataSource.destinationLocation = value
        }

    override var isAccompanyingActivated: Boolean
        get() = memoryDataSource.isAccompanyingActivated
        set(value) {
            memoryDataSource.isAccompanyingActivated = value
        }

    override var widgetAccompanyingEndDate: Long
        get() = memoryDataSource.widgetAccompanyingEndDate
        set(value) {
            memoryDataSource.widgetAccompanyingEndDate = value
        }

    override var accompanyingEndDate: Long
        get() = memoryDataSource.accompanyingEndDate
        set(value) {
            memoryDataSource.accompanyingEndDate = value
        }

    /**
     * The widget values use separate data-source accessors from the accompanying properties. Setting
     * an accompanying value does not change its widget counterpart, and the reverse also holds.
     */
    override var widgetAccompanyingEndTrackingDate: Long
        get() = memoryDataSource.widgetAccompanyingEndTrackingDate
        set(value) {
            memoryDataSource.widgetAccompanyingEndTrackingDate = value
        }

    override var accompanyingToken: String
        get() = memoryDataSource.accompanyingToken
        set(value) {
            memoryDataSource.accompanyingToken = value
        }

    override var widgetAccompanyingFrequency: Int
        get() = memoryDataSource.widgetAccompanyingFrequency
        set(value) {
            memoryDataSource.widgetAccompanyingFrequency = value
        }

    override var accompanyingFrequency: Int
        get() = memoryDataSource.accompanyingFrequency
        set(value) {
            memoryDataSource.accompanyingFrequency = value
        }

    /**
     * The property name ends in Minus while the data-source field it forwards to is
     * widgetAccompanyingMaxTimerMinutes; renaming either side means updating this mapping and the
     * matching one below.
     */
    override var widgetAccompanyingMaxTimerMinus: Int
        get() = memoryDataSource.widgetAccompanyingMaxTimerMinutes
        set(value) {
            memoryDataSource.widgetAccompanyingMaxTimerMinutes = value
        }

    override var widgetAccompanyingMinTimerMinus: Int
        get() = memoryDataSource.widgetAccompanyingMinTimerMinutes
        set(value) {
            memoryDataSource.widgetAccompanyingMinTimerMinutes = value
        }

    override var widgetAccompanyingFrequencyAfter: Int
        get() = memoryDataSource.widgetAccompanyingFrequencyAfter
        set(value) {
            memoryDataSource.widgetAccompanyingFrequencyAfter = value
        }

    override var widgetAccompanyingEndCounter: Int
        get() = memoryDataSource.widgetAccompanyingEndCounter
        set(value) {
            memoryDataSource.widgetAccompanyingEndCounter = value
        }

    override var accompanyingEndCounter: Int
        get() = memoryDataSource.accompanyingEndCounter
        set(value) {
            memoryDataSource.accompanyingEndCounter = value
        }

    override var isWidgetAccompanyingActivated: Boolean
        get() = memoryDataSource.isWidgetAccompanyingActivated
        set(value) {
            memoryDataSource.isWidgetAccompanyingActivated = value
        }

    override var accompanyingEndTrackingDate: Long
        get() = memoryDataSource.accompanyingEndTrackingDate
        set(value) {
            memoryDataSource.accompanyingEndTrackingDate = value
        }

    override var accompanyingFrequencyAfter: Int
        get() = memoryDataSource.accompanyingFrequencyAfter
        set(value) {
            memoryDataSource.accompanyingFrequencyAfter = value
        }

    override var widgetExtendTime: Long
        get() = memoryDataSource.widgetExtendTime
        set(value) {
            memoryDataSource.widgetExtendTime = value
        }

    /**
     * isSosActivated and sosStatus are separate fields, and setting one does not update the other,
     * so callers that track both must write both.
     */
    override var isSosActivated: Boolean
        get() = memoryDataSource.isSosActivated
        set(value) {
            memoryDataSource.isSosActivated = value
        }

    override var accompanyingExtendedTime: Long
        get() = memoryDataSource.accompanyingExtendedTime
        set(value) {
            memoryDataSource.accompanyingExtendedTime = value
        }

    override var accompanyingMode: Int
        get() = memoryDataSource.accompanyingMode
        set(value) {
            memoryDataSource.accompanyingMode = value
        }

    override var accompanyingIsDefaultTimer: Boolean
        get() = memoryDataSource.accompanyingIsDefaultTimer
        set(value) {
            memoryDataSource.accompanyingIsDefaultTimer = value
        }

    override var accompanyingStatus: String
        get() = memoryDataSource.accompanyingStatus
        set(value) {
            memoryDataSource.accompanyingStatus = value
        }

    override var accompanyingDuration: Int
        get() = memoryDataSource.accompanyingDuration
        set(value) {
            memoryDataSource.accompanyingDuration = value
        }

    override var widgetAccompanyingDuration: Int
        get() = memoryDataSource.widgetAccompanyingDuration
        set(value) {
            memoryDataSource.widgetAccompanyingDuration = value
        }

    override var sosStatus: String
        get() = memoryDataSource.sosStatus
        set(value) {
            memoryDataSource.sosStatus = value
        }

    /**
     * Unlike the vars above, sosTimeStamp, sosProtocolTime and widgetAccompanyingTimerMillis are
     * read-only here. Writes go through the separate set method that follows each one, which
     * stores into the same data-source field the getter reads.
     */
    override val sosTimeStamp: Long
        get() = memoryDataSource.sosTimeStamp

    override fun setTimeStamp(value: Long) {
        memoryDataSource.sosTimeStamp = value
    }

    override val sosProtocolTime: Int
        get() = memoryDataSource.sosProtocolTime

    override fun setProtocolTime(value: Int) {
        memoryDataSource.sosProtocolTime = value
    }

    override val widgetAccompanyingTimerMillis: Long
        get() = memoryDataSource.widgetAccompanyingTimerMillis

    /**
     * The duration argument is stored with no conversion, so the getter above returns exactly the
     * value passed here.
     */
    override fun setWidgetAccompanyingTimer(duration: Long) {
        memoryDataSource.widgetAccompanyingTimerMillis = duration
    }

    /**
     * The remote calls are sent on subscription; a missing answer fails the Single with an
     * ApiError.
     */
    override fun cancelAccompanying(
        token: String,
        idDevice: String,
        locationX: String,
        locationY: String,
        batteryLevel: Int
    ) = rxSingle {
        // The Elvis operator catches only a null result. An exception thrown inside the
        // data-source call also propagates out of rxSingle and reaches the subscriber as an error,
        // but as that exception and not as ApiError.
        guardianGraphQLDataSource.cancelAccompanying(token, idDevice, locationX, locationY, batteryLevel)
            ?: throw ApiError()
    }

    /**
     * rxSingle starts its block once per subscriber, so subscribing to the returned Single twice
     * sends two requests.
     */
    override fun getAccompanyingTimers(token: String, idDevice: String) = rxSingle {
        guardianGraphQLDataSource.getAccompanyingTimers(token, idDevice) ?: throw ApiError()
    }

    /**
     * The repository neither checks nor changes the input before it is passed to the data source.
     */
    override fun sendAccompanyingTracking(input: AccompanyingTrackingInputModel) = rxSingle {
        guardianGraphQLDataSource.sendAccompanyingTracking(input) ?: throw ApiError()
    }
}
