package com.jallatec.mymobile.android.domain.usecases.biometry

import com.jallatec.mymobile.android.domain.repositories.LoginRepository
import javax.inject.Inject

/**
 * Counts one more login towards the biometry activation modal.
 */
class IncreaseBiometryActivationModalCounter @Inject constructor(
    private val loginRepository: LoginRepository,
) {
    suspend operator fun invoke() = loginRepository.increaseUserLoginCounter()
}
