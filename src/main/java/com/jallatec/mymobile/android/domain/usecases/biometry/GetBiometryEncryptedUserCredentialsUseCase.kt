package com.jallatec.mymobile.android.domain.usecases.biometry

import com.jallatec.mymobile.android.domain.models.biometry.BiometryEncryptedCredentials
import com.jallatec.mymobile.android.domain.repositories.BiometryRepository
import javax.inject.Inject

/**
 * Reads the stored encrypted biometry credentials; null when none are stored.
 */
class GetBiometryEncryptedUserCredentialsUseCase @Inject constructor(
    private val biometryRepository: BiometryRepository,
) {
    suspend operator fun invoke(): BiometryEncryptedCredentials? = biometryRepository.getEncryptedCredentials()
}
