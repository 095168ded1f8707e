/*
 * Passes straight through to the login repository. The return type is non-null, so any missing
 * data has to surface as an exception from the repository.
 */
package com.jallatec.mymobile.android.domain.usecases.login

import com.jallatec.mymobile.android.domain.models.login.LoginResponseData
import com.jallatec.mymobile.android.domain.repositories.LoginRepository
import javax.inject.Inject

/**
 * The data of the last login response.
 */
class GetLoginResponseDataUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) {
    suspend operator fun invoke(): LoginResponseData = loginRepository.getLoginResponseData()
}
