/*
 * Exposes the repository's biometry username through a call operator.
 */
package com.jallatec.mymobile.android.domain.usecases.biometry

import com.jallatec.mymobile.android.domain.repositories.BiometryRepository
import javax.inject.Inject

/**
 * The username kept for biometry login.
 */
class GetBiometryUsernameUseCase @Inject constructor(
    private val biometryRepository: BiometryRepository,
) {
    /**
     * Not suspending, so the property is read on the caller's thread.
     */
    operator fun invoke(): String = biometryRepository.biometryUsername
}
