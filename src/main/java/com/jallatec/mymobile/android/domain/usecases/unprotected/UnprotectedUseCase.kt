/*
 * Gives the unprotected-home code one entry point to its repository, where each get method is
 * paired with a set method for the same value. Every method is a one-line delegation with no
 * caching, validation or conversion.
 */
package com.jallatec.mymobile.android.domain.usecases.unprotected

import com.jallatec.mymobile.android.domain.repositories.UnprotectedRepository
import javax.inject.Inject

/**
 * Stores what the unprotected-home feature needs between runs: ids, geofences, tokens and the
 * event waiting to be sent.
 */
class UnprotectedUseCase @Inject constructor(
    private val unprotectedRepository: UnprotectedRepository
) {
    /**
     * Values come back as plain strings; any structure inside them is left for callers to parse.
     */
    fun getUnprotectedIds(): String = unprotectedRepository.getUnprotectedIds()

    fun setUnprotectedIds(ids: String) = unprotectedRepository.setUnprotectedIds(ids)

    fun getUnprotectedGeofences(): String = unprotectedRepository.getUnprotectedGeofences()

    fun setUnprotectedGeofences(geofences: String) = unprotectedRepository.setUnprotectedGeofences(geofences)

    fun getUnprotectedTokens(): String = unprotectedRepository.getUnprotectedTokens()

    fun setUnprotectedTokens(tokens: String) = unprotectedRepository.setUnprotectedTokens(tokens)

    fun getUnprotectedTokenToSend(): String = unprotectedRepository.getUnprotectedTokenToSend()

    fun setUnprotectedTokenToSend(token: String) = unprotectedRepository.setUnprotectedTokenToSend(token)

    fun getUnprotectedEventToSend(): String = unprotectedRepository.getUnprotectedEventToSend()

    fun setUnprotectedEventToSend(event: String) = unprotectedRepository.setUnprotectedEventToSend(event)

    /**
     * The counter is only read and written here, never changed. Callers do the arithmetic, for
     * example reading 2 and setting 3 after a failed retry.
     */
    fun getRetrySendingUnprotectedHomeEventCounter(): Int = unprotectedRepository.getRetrySendingUnprotectedHomeEventCounter()

    fun setRetrySendingUnprotectedHomeEventCounter(counter: Int) =
        unprotectedRepository.setRetrySendingUnprotectedHomeEventCounter(counter)
}
