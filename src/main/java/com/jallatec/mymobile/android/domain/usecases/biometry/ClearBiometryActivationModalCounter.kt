package com.jallatec.mymobile.android.domain.usecases.biometry

import com.jallatec.mymobile.android.domain.repositories.LoginRepository
import javax.inject.Inject

/**
 * Starts the count towards the biometry activation modal again.
 */
class ClearBiometryActivationModalCounter @Inject constructor(
    private val loginRepository: LoginRepository,
) {
    suspend operator fun invoke() = loginRepository.clearUserLoginsCounter()
}
