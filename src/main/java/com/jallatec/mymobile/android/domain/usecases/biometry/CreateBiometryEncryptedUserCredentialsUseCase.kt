/*
 * Thin domain wrapper: its single suspending call forwards the credentials to the biometry
 * repository and returns its Boolean unchanged, with no checks of its own.
 */
package com.jallatec.mymobile.android.domain.usecases.biometry

import com.jallatec.mymobile.android.domain.models.biometry.BiometryEncryptedCredentials
import com.jallatec.mymobile.android.domain.repositories.BiometryRepository
import javax.inject.Inject

/**
 * Stores the encrypted biometry credentials; true when they were saved.
 */
class CreateBiometryEncryptedUserCredentialsUseCase @Inject constructor(
    private val biometryRepository: BiometryRepository,
) {
    /**
     * Repository exceptions propagate uncaught to the caller.
     */
    suspend operator fun invoke(biometryEncryptedCredentials: BiometryEncryptedCredentials): Boolean =
        biometryRepository.createEncryptedCredentials(biometryEncryptedCredentials)
}
