package com.jallatec.mymobile.android.domain.usecases.biometry

import com.jallatec.mymobile.android.domain.repositories.BiometryRepository
import javax.inject.Inject

/**
 * Replaces the stored encrypted biometry password; true when it was saved.
 */
class UpdateBiometryEncryptedUserCredentialsUseCase @Inject constructor(
    private val biometryRepository: BiometryRepository,
) {
    suspend operator fun invoke(biometryEncryptedPassword: String): Boolean =
        biometryRepository.updateBiometryPasswordAlias(biometryEncryptedPassword)
}
