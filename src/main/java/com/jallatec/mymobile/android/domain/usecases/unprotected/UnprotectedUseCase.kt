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
    fun setUnprotectedIds(ids: String) = unprotectedRepository.setUnprotectedIds(ids)

    fun setUnprotectedGeofences(geofences: String) = unprotectedRepository.setUnprotectedGeofences(geofences)

    fun setUnprotectedTokens(tokens: String) = unprotectedRepository.setUnprotectedTokens(tokens)

    fun setUnprotectedTokenToSend(token: String) = unprotectedRepository.setUnprotectedTokenToSend(token)

    fun setUnprotectedEventToSend(event: String) = unprotectedRepository.setUnprotectedEventToSend(event)
}
