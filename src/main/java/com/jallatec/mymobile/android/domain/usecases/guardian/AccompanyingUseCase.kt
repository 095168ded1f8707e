/*
 * Exposes the guardian accompanying settings and state as read-write properties. Each property
 * passes straight through to the GuardianRepository property of matching name, with no caching or
 * validation in this class. Every get reads the repository anew and every set writes directly to
 * it. The repository therefore decides where values live and how long they last, and this class
 * needs no particular call order.
 */
package com.jallatec.mymobile.android.domain.usecases.guardian

import com.jallatec.mymobile.android.domain.repositories.GuardianRepository

import javax.inject.Inject

class AccompanyingUseCase @Inject constructor(private val guardianRepository: GuardianRepository) {

    var accompanyingDuration: Int
        get() {
            return guardianRepository.accompanyingDuration
        }
        set(value) {
            guardianRepository.accompanyingDuration = value
        }

    var accompanyingEndCounter: Int
        get() {
            return guardianRepository.accompanyingEndCounter
        }
        set(value) {
            guardianRepository.accompanyingEndCounter = value
        }

    var accompanyingEndDate: Long
        get() {
            return guardianRepository.accompanyingEndDate
        }
        set(value) {
            guardianRepository.accompanyingEndDate = value
        }

    var accompanyingEndTrackingDate: Long
        get() {
            return guardianRepository.accompanyingEndTrackingDate
        }
        set(value) {
            guardianRepository.accompanyingEndTrackingDate = value
        }

    /**
     * Backed by the same repository property that WidgetAccompanyingUseCase exposes as
     * widgetExtendTime, so a write through either class changes what the other reads when both
     * hold one repository instance.
     */
    var accompanyingExtendedTime: Long
        get() {
            return guardianRepository.accompanyingExtendedTime
        }
        set(value) {
            guardianRepository.accompanyingExtendedTime = value
        }

    var accompanyingFrequency: Int
        get() {
            return guardianRepository.accompanyingFrequency
        }
        set(value) {
            guardianRepository.accompanyingFrequency = value
        }

    var accompanyingFrequencyAfter: Int
        get() {
            return guardianRepository.accompanyingFrequencyAfter
        }
        set(value) {
            guardianRepository.accompanyingFrequencyAfter = value
        }

    var accompanyingIsDefaultTimer: Boolean
        get() {
            return guardianRepository.accompanyingIsDefaultTimer
        }
        set(value) {
            guardianRepository.accompanyingIsDefaultTimer = value
        }

    var accompanyingMode: Int
        get() {
            return guardianRepository.accompanyingMode
        }
        set(value) {
            guardianRepository.accompanyingMode = value
        }

    var destinationLocation: String
        get() {
            return guardianRepository.destinationLocation
        }
        set(value) {
            guardianRepository.destinationLocation = value
        }

    /**
     * The public name differs from the backing one: this reads and writes the repository's
     * accompanyingStatus.
     */
    var statusAccompanying: String
        get() {
            return guardianRepository.accompanyingStatus
        }
        set(value) {
            guardianRepository.accompanyingStatus = value
        }

    var isAccompanyingActivated: Boolean
        get() {
            return guardianRepository.isAccompanyingActivated
        }
        set(value) {
            guardianRepository.isAccompanyingActivated = value
        }

    /**
     * Read-only here; the only way to change it through this class is
     * setAutocompletedDestinationMode below, which writes the same repository property.
     */
    val isAutocompletingDestinationMode: Boolean
        get() {
            return guardianRepository.isAutocompletingDestinationMode
        }

    /**
     * A plain setter kept apart from the read-only property above; enable is stored exactly as
     * given.
     */
    fun setAutocompletedDestinationMode(enable: Boolean) {
        guardianRepository.isAutocompletingDestinationMode = enable
    }
}
