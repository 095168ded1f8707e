package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.MemoryDataSource
import com.jallatec.mymobile.android.domain.repositories.GuardianRepository
import javax.inject.Inject

/**
 * Every property is re-read from MemoryDataSource on each access and nothing is cached, so two
 * reads can differ if a setter runs in between.
 */
class GuardianRepositoryImpl @Inject constructor(
    private val memoryDataSource: MemoryDataSource,
) : GuardianRepository {

    override val destinationLocation: String
        get() = memoryDataSource.getDestinationLocation()

    override val isAccompanyingActivated: Boolean
        get() = memoryDataSource.isAccompanyingActivated()

    override val isAutocompletingDestinationMode: Boolean
        get() = memoryDataSource.isAutocompletingDestinationMode()

    override val isSosActivated: Boolean
        get() = memoryDataSource.isSosActivated()

    override val sosTimeStamp: Long
        get() = memoryDataSource.getSosTimeStamp()

    override val accompanyingStatus: String
        get() = memoryDataSource.getAccompanyingStatus()

    override val accompanyingEndDate: Long
        get() = memoryDataSource.getAccompanyingEndDate()

    override val accompanyingEndTrackingDate: Long
        get() = memoryDataSource.getAccompanyingEndTrackingDate()

    override val accompanyingEndCounter: Int
        get() = memoryDataSource.getAccompanyingEndCounter()

    override val sosProtocolTime: Int
        get() = memoryDataSource.getSosProtocolTime()

    override val accompanyingDuration: Int
        get() = memoryDataSource.getAccompanyingDuration()

    override val accompanyingExtendedTime: Long
        get() = memoryDataSource.getAccompanyingExtendedTime()

    override val accompanyingFrequency: Int
        get() = memoryDataSource.getAccompanyingFrequency()

    override val accompanyingFrequencyAfter: Int
        get() = memoryDataSource.getAccompanyingFrequencyAfter()

    override val accompanyingMode: Int
        get() = memoryDataSource.getAccompanyingMode()

    override val accompanyingToken: String
        get() = memoryDataSource.getAccompanyingToken()

    override val accompanyingIsDefaultTimer: Boolean
        get() = memoryDataSource.getAccompanyingIsDefaultTimer()

    override fun setDestinationLocation(location: String) =
        memoryDataSource.setDestinationLocation(location)

    override fun setAccompanyingActivated(value: Boolean) =
        memoryDataSource.setAccompanyingActivated(value)

    override fun setAutocompletingDestinationMode(enable: Boolean) =
        memoryDataSource.setAutocompletingDestinationMode(enable)

    override fun setSosActivated(value: Boolean) =
        memoryDataSource.setSosActivated(value)

    /**
     * Writes the value exposed as sosTimeStamp; the name differs but the stored field is the same.
     */
    override fun setTimeStamp(value: Long) =
        memoryDataSource.setSosTimeStamp(value)

    override fun setAccompanyingStatus(status: String) =
        memoryDataSource.setAccompanyingStatus(status)

    override fun setAccompanyingEndDate(value: Long) =
        memoryDataSource.setAccompanyingEndDate(value)

    override fun setAccompanyingEndTrackingDate(value: Long) =
        memoryDataSource.setAccompanyingEndTrackingDate(value)

    override fun setAccompanyingEndCounter(value: Int) =
        memoryDataSource.setAccompanyingEndCounter(value)

    override fun setAccompanyingDuration(duration: Int) =
        memoryDataSource.setAccompanyingDuration(duration)

    override fun setAccompanyingExtendedTime(value: Long) =
        memoryDataSource.setAccompanyingExtendedTime(value)

    override fun setAccompanyingMode(mode: Int) =
        memoryDataSource.setAccompanyingMode(mode)

    override fun setAccompanyingToken(value: String) =
        memoryDataSource.setAccompanyingToken(value)

    override fun setAccompanyingFrequency(value: Int) =
        memoryDataSource.setAccompanyingFrequency(value)

    override fun setAccompanyingFrequencyAfter(value: Int) =
        memoryDataSource.setAccompanyingFrequencyAfter(value)

    override fun setAccompanyingIsDefaultTimer(value: Boolean) =
        memoryDataSource.setAccompanyingIsDefaultTimer(value)

    /**
     * Writes the value exposed as sosProtocolTime.
     */
    override fun setProtocolTime(value: Int) =
        memoryDataSource.setSosProtocolTime(value)

    override fun getSosStatus(): String =
        memoryDataSource.getSosStatus()

    override fun setSosStatus(status: String) =
        memoryDataSource.setSosStatus(status)

    /**
     * The widget values use separate data-source accessors from the accompanying properties above.
     * Setting an accompanying value does not change its widget counterpart, and the reverse also
     * holds.
     */
    override fun getWidgetAccompanyingEndTrackingDate(): Long =
        memoryDataSource.getWidgetAccompanyingEndTrackingDate()

    override fun setWidgetAccompanyingEndTrackingDate(date: Long) =
        memoryDataSource.setWidgetAccompanyingEndTrackingDate(date)

    override fun isWidgetAccompanyingActivated(): Boolean =
        memoryDataSource.isWidgetAccompanyingActivated()

    /**
     * "Minus" in the repository name maps to the data source's minutes accessor, so the value is
     * in minutes.
     */
    override fun getWidgetAccompanyingMaxTimerMinus(): Int =
        memoryDataSource.getWidgetAccompanyingMaxTimerMinutes()

    override fun getWidgetAccompanyingMinTimerMinus(): Int =
        memoryDataSource.getWidgetAccompanyingMinTimerMinutes()

    /**
     * This is milliseconds, while the max and min timers are in minutes. It is written through
     * setWidgetAccompanyingTimer.
     */
    override fun getWidgetAccompanyingTimerMillis(): Long =
        memoryDataSource.getWidgetAccompanyingTimerMillis()

    override fun getWidgetAccompanyingEndDate(): Long =
        memoryDataSource.getWidgetAccompanyingEndDate()

    override fun setWidgetAccompanyingEndDate(date: Long) =
        memoryDataSource.setWidgetAccompanyingEndDate(date)

    override fun getWidgetAccompanyingDuration(): Int =
        memoryDataSource.getWidgetAccompanyingDuration()

    override fun getWidgetAccompanyingEndCounter(): Int =
        memoryDataSource.getWidgetAccompanyingEndCounter()

    override fun getWidgetAccompanyingFrequency(): Int =
        memoryDataSource.getWidgetAccompanyingFrequency()

    override fun getWidgetAccompanyingFrequencyAfter(): Int =
        memoryDataSource.getWidgetAccompanyingFrequencyAfter()

    override fun setWidgetAccompanyingActivated(activated: Boolean) =
        memoryDataSource.setWidgetAccompanyingActivated(activated)

    override fun setWidgetAccompanyingDuration(duration: Int) =
        memoryDataSource.setWidgetAccompanyingDuration(duration)

    /**
     * The parameter is named token but carries the end counter value.
     */
    override fun setWidgetAccompanyingEndCounter(token: Int) =
        memoryDataSource.setWidgetAccompanyingEndCounter(token)

    override fun setWidgetAccompanyingFrequency(frequency: Int) =
        memoryDataSource.setWidgetAccompanyingFrequency(frequency)

    override fun setWidgetAccompanyingFrequencyAfter(frequency: Int) =
        memoryDataSource.setWidgetAccompanyingFrequencyAfter(frequency)

    override fun setWidgetAccompanyingMaxTimerMinus(minutes: Int) =
        memoryDataSource.setWidgetAccompanyingMaxTimerMinutes(minutes)

    override fun setWidgetAccompanyingMinTimerMinus(minutes: Int) =
        memoryDataSource.setWidgetAccompanyingMinTimerMinutes(minutes)

    override fun setWidgetAccompanyingTimer(duration: Long) =
        memoryDataSource.setWidgetAccompanyingTimerMillis(duration)

    override fun getWidgetExtendTime(): Long =
        memoryDataSource.getWidgetExtendTime()

    override fun setWidgetExtendTime(value: Long) =
        memoryDataSource.setWidgetExtendTime(value)
}
