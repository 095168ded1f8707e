/*
 * Covers login, the login counter, the stored encrypted password and a deep link. Most calls are
 * suspend functions; login and refreshLogin are suspend and also return an RxJava Single, so they
 * need a coroutine and then a subscription.
 */
package com.jallatec.mymobile.android.domain.repositories

import com.jallatec.mymobile.android.domain.models.login.LoginResponseData
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import io.reactivex.Single

interface LoginRepository {
    suspend fun getUserLoginsCounter(): Int

    suspend fun getLoginResponseData(): LoginResponseData

    suspend fun getDeviceNeedAuthorization(): Boolean

    suspend fun getUserName(): String

    suspend fun saveEncryptedUserPassword(encryptedPassword: String)

    /**
     * The password comes wrapped in a Result, so callers check success or failure.
     */
    suspend fun getEncryptedUserPassword(): Result<String>

    suspend fun deleteEncryptedUserPassword()

    suspend fun increaseUserLoginCounter()

    suspend fun clearUserLoginsCounter()

    suspend fun login(
        username: String,
        password: String,
        rememberDevice: Boolean,
    ): Single<LoginResponseModel>

    suspend fun refreshLogin(): Single<LoginResponseModel>

    fun getDeepLink(): String

    fun setDeepLink(deepLink: String)
}
