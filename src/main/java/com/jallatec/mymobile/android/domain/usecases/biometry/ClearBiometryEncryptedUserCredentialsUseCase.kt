package com.jallatec.mymobile.android.domain.usecases.biometry

import com.jallatec.mymobile.android.domain.repositories.BiometryRepository
import javax.inject.Inject

/**
 * Removes the stored encrypted biometry credentials; true when they were removed.
 */
class ClearBiometryEncryptedUserCredentialsUseCase @Inject constructor(
    private val biometryRepository: BiometryRepository,
) {
    suspend operator fun invoke(): Boolean = biometryRepository.removeEncryptedCredentials()
}
