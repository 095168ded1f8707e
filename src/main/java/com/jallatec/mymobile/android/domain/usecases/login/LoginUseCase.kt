package com.jallatec.mymobile.android.domain.usecases.login

import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.domain.repositories.LoginRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Logs the user in with these credentials; the Single answers with the session.
 */
class LoginUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) {
    suspend operator fun invoke(username: String, password: String, rememberDevice: Boolean): Single<LoginResponseModel> =
        loginRepository.login(username, password, rememberDevice)
}
