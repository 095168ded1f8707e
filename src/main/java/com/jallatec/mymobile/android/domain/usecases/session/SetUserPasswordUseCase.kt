/*
 * Encrypts a password and hands the result to the login repository, running both steps on the
 * injected IO dispatcher.
 */
package com.jallatec.mymobile.android.domain.usecases.session

import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.helpers.EncryptionManager
import com.jallatec.mymobile.android.domain.repositories.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The alias passed with every password encryption; because it is internal, other code in this
 * module can name it.
 */
internal const val USER_PASSWORD_KEY_ALIAS = "user_password_encryption_key"

/**
 * Stores the user's password encrypted; nothing is stored when the encryption fails.
 */
class SetUserPasswordUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repository: LoginRepository,
    private val encryptionManager: EncryptionManager,
) {
    suspend operator fun invoke(password: String): Result<Unit> = withContext(ioDispatcher) {
        // map saves only on success; a save that throws escapes invoke instead of becoming a
        // failed Result.
        encryptionManager.encryptText(password, USER_PASSWORD_KEY_ALIAS)
            .map { repository.saveEncryptedUserPassword(it) }
    }
}
