/*
 * Holds accompanying and SOS state, much of it in parallel app and widget properties such as
 * accompanyingFrequency and widgetAccompanyingFrequency, beside three requests that return an
 * RxJava Single. sosTimeStamp, widgetAccompanyingTimerMillis and sosProtocolTime are read-only
 * here, so callers cannot assign them through a property.
 */
package com.jallatec.mymobile.android.domain.repositories

import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingCancelResponseModel
import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingTimersResponseModel
import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingTrackingInputModel
import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingTrackingResponseModel
import io.reactivex.Single

/**
 * Silences the static-analysis rule on function count for this large interface.
 */
@Suppress("TooManyFunctions")
interface GuardianRepository {
    var isAutocompletingDestinationMode: Boolean
    var destinationLocation: String
    val sosTimeStamp: Long
    fun setTimeStamp(value: Long)
    var isAccompanyingActivated: Boolean
    var widgetAccompanyingEndDate: Long
    var accompanyingEndDate: Long
    var widgetAccompanyingEndTrackingDate: Long
    val widgetAccompanyingTimerMillis: Long
    var accompanyingToken: String
    var widgetAccompanyingFrequency: Int
    var accompanyingFrequency: Int
    var widgetAccompanyingMaxTimerMinus: Int
    var widgetAccompanyingMinTimerMinus: Int
    var widgetAccompanyingFrequencyAfter: Int
    var widgetAccompanyingEndCounter: Int
    var accompanyingEndCounter: Int
    var isWidgetAccompanyingActivated: Boolean
    var accompanyingEndTrackingDate: Long
    var accompanyingFrequencyAfter: Int
    var widgetExtendTime: Long
    val sosProtocolTime: Int
    var isSosActivated: Boolean
    var accompanyingExtendedTime: Long
    var accompanyingMode: Int
    var accompanyingIsDefaultTimer: Boolean
    var accompanyingStatus: String
    var accompanyingDuration: Int
    var widgetAccompanyingDuration: Int
    var sosStatus: String

    fun setWidgetAccompanyingTimer(duration: Long)
    fun setProtocolTime(value: Int)

    /**
     * Cancelling sends the token and device id with coordinates as strings and an integer battery
     * level.
     */
    fun cancelAccompanying(
        token: String,
        idDevice: String,
        locationX: String,
        locationY: String,
        batteryLevel: Int
    ): Single<AccompanyingCancelResponseModel>

    /**
     * Takes the same token and device id pair as cancelAccompanying.
     */
    fun getAccompanyingTimers(token: String, idDevice: String): Single<AccompanyingTimersResponseModel>

    /**
     * Tracking data comes in one input model instead of separate arguments.
     */
    fun sendAccompanyingTracking(input: AccompanyingTrackingInputModel): Single<AccompanyingTrackingResponseModel>
}
