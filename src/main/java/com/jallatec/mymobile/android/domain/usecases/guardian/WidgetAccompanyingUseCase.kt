/*
 * Holds the widget-specific accompanying settings and state: duration, end counter and dates,
 * frequencies, timer bounds and the activation flag. Every member passes straight through to
 * GuardianRepository, with no caching or checks. Reads hit the repository each time and writes go
 * to it immediately.
 */
package com.jallatec.mymobile.android.domain.usecases.guardian

import com.jallatec.mymobile.android.domain.repositories.GuardianRepository

import javax.inject.Inject

class WidgetAccompanyingUseCase @Inject constructor(private val guardianRepository: GuardianRepository) {

    var widgetAccompanyingDuration: Int
        get() {
            return guardianRepository.widgetAccompanyingDuration
        }
        set(value) {
            guardianRepository.widgetAccompanyingDuration = value
        }

    var widgetAccompanyingEndCounter: Int
        get() {
            return guardianRepository.widgetAccompanyingEndCounter
        }
        set(value) {
            guardianRepository.widgetAccompanyingEndCounter = value
        }

    var widgetAccompanyingEndDate: Long
        get() {
            return guardianRepository.widgetAccompanyingEndDate
        }
        set(value) {
            guardianRepository.widgetAccompanyingEndDate = value
        }

    var widgetAccompanyingEndTrackingDate: Long
        get() {
            return guardianRepository.widgetAccompanyingEndTrackingDate
        }
        set(value) {
            guardianRepository.widgetAccompanyingEndTrackingDate = value
        }

    var widgetAccompanyingFrequency: Int
        get() {
            return guardianRepository.widgetAccompanyingFrequency
        }
        set(value) {
            guardianRepository.widgetAccompanyingFrequency = value
        }

    var widgetAccompanyingFrequencyAfter: Int
        get() {
            return guardianRepository.widgetAccompanyingFrequencyAfter
        }
        set(value) {
            guardianRepository.widgetAccompanyingFrequencyAfter = value
        }

    /**
     * Stored as given; this class does not check that the min bound stays below the max bound.
     */
    var widgetAccompanyingMaxTimerMinus: Int
        get() {
            return guardianRepository.widgetAccompanyingMaxTimerMinus
        }
        set(value) {
            guardianRepository.widgetAccompanyingMaxTimerMinus = value
        }

    var widgetAccompanyingMinTimerMinus: Int
        get() {
            return guardianRepository.widgetAccompanyingMinTimerMinus
        }
        set(value) {
            guardianRepository.widgetAccompanyingMinTimerMinus = value
        }

    /**
     * Read-only view; writes go through setWidgetAccompanyingTimer below, which takes a Long
     * duration and hands it to the repository method of the same name.
     */
    val widgetAccompanyingTimerMillis: Long
        get() {
            return guardianRepository.widgetAccompanyingTimerMillis
        }

    fun setWidgetAccompanyingTimer(duration: Long) {
        guardianRepository.setWidgetAccompanyingTimer(duration)
    }

    /**
     * Unlike every other property here, this one has no widget-specific backing. It reads and
     * writes accompanyingExtendedTime, the value AccompanyingUseCase.accompanyingExtendedTime also
     * exposes. Extending from the widget or from the app therefore changes one shared number when
     * both use the same repository.
     */
    var widgetExtendTime: Long
        get() {
            return guardianRepository.accompanyingExtendedTime
        }
        set(value) {
            guardianRepository.accompanyingExtendedTime = value
        }

    var isWidgetAccompanyingActivated: Boolean
        get() {
            return guardianRepository.isWidgetAccompanyingActivated
        }
        set(value) {
            guardianRepository.isWidgetAccompanyingActivated = value
        }
}
