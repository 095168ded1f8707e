/*
 * Passes SOS token reads and writes straight through to the injected user preferences repository,
 * with no logic of its own.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository

import javax.inject.Inject

class SosTokenUseCase @Inject constructor(
    private val repository: UserPreferencesRepository
) {
    fun getSosToken() = repository.getSOSToken()
    fun setSosToken(token: String) = repository.setSOSToken(token)
}
