/*
 * Delegates to the repository's refreshLogin with no arguments and no extra handling.
 */
package com.jallatec.mymobile.android.domain.usecases.login

import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.domain.repositories.LoginRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Renews the session with the stored refresh token.
 */
class RefreshLoginUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) {
    /**
     * Callers must call this from a coroutine and then subscribe to the returned Single to receive
     * the response.
     */
    suspend operator fun invoke(): Single<LoginResponseModel> =
        loginRepository.refreshLogin()
}
