/*
 * Forwards a callback value to one of three login steps on the given repository, chosen by kind,
 * and runs that step to completion with runBlocking on the calling thread.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import kotlinx.coroutines.runBlocking

class LoginRepositoryCallbacks(
    @JvmField val repository: LoginRepositoryImpl,
    @JvmField val kind: Int

) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Only kind 0 uses the value, which must be a LoginResponseModel. Kind 1 and all other
        // kinds ignore it.
        when (kind) {
            0 -> {
                runBlocking { refreshLoginStep2(repository, value as LoginResponseModel) }
            }
            1 -> {
                runBlocking { refreshLoginStep3(repository) }
            }
            else -> {
                runBlocking { loginStep3(repository) }
            }
        }
    }
}
