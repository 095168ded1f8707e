package com.jallatec.mymobile.android.domain.usecases.biometry

import com.jallatec.mymobile.android.domain.repositories.LoginRepository
import javax.inject.Inject

/**
 * How many logins have counted towards showing the biometry activation modal.
 */
class GetBiometryActivationModalCounter @Inject constructor(
    private val loginRepository: LoginRepository,
) {
    suspend operator fun invoke(): Int = loginRepository.getUserLoginsCounter()
}
