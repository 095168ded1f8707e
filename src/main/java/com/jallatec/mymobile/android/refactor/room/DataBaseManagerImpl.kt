/*
 * Supplies and rotates the session database password, running each public operation on the
 * injected IO dispatcher and wrapping failures in Result through runCatching. New passwords are 32
 * characters drawn with SecureRandom from four character groups. Rotation is decided by comparing
 * a fixed version number with one read through the use-case group, and the stored value is
 * advanced as a side effect of that check.
 */
package com.jallatec.mymobile.android.refactor.room

import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.usecases.database.SessionDataBaseUseCaseGroup
import com.jallatec.mymobile.android.presentation.common.DataBaseManager
import java.security.SecureRandom
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DataBaseManagerImpl @Inject constructor(
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val sessionDataBaseUseCaseGroup: SessionDataBaseUseCaseGroup
) : DataBaseManager {
    /**
     * Success with null means no rotation is needed. Because the stored version is written before
     * the password is returned, the next call compares against the updated value, so the caller
     * should keep this password.
     */
    override suspend fun getNewPasswordIfNeeded(): Result<String?> =
        withContext(ioDispatcher) {
            runCatching {
                if (shouldRotateKey()) {
                    generateDefaultPassword()
                } else {
                    null
                }
            }
        }

    override suspend fun getOrCreateSessionDataBasePassword(): Result<String> =
        withContext(ioDispatcher) {
            runCatching {
                // getOrThrow turns a failed lookup into an exception that runCatching catches. An
                // empty stored credential is replaced by a newly generated one, which this method
                // does not save.
                sessionDataBaseUseCaseGroup.getSessionDataBaseCredentialUseCase().getOrThrow()
                    .ifEmpty { generateDefaultPassword() }
            }
        }

    override suspend fun updateSessionDataBasePassword(data: String): Result<String> =
        withContext(ioDispatcher) {
            runCatching {
                sessionDataBaseUseCaseGroup.setSessionDataBaseCredentialUseCase(data)
                // Success carries the data as passed in; only an exception thrown by the setter
                // yields a failure.
                data
            }
        }

    private suspend fun generateRandomPassword(
        length: Int,
        includeUppercase: Boolean,
        includeLowercase: Boolean,
        includeNumbers: Boolean,
        includeSymbols: Boolean
    ): String =
        withContext(ioDispatcher) {
            val characterSet = mutableListOf<String>()

            if (includeUppercase) {
                characterSet.add("ABCDEFGHIJKLMNOPQRSTUVWXYZ")
            }
            if (includeLowercase) {
                characterSet.add("abcdefghijklmnopqrstuvwxyz")
            }
            if (includeNumbers) {
                characterSet.add("0123456789")
            }
            if (includeSymbols) {
                characterSet.add("!@#\$%^&*()-_=+[]{}|;:,.<>?/`~")
            }

            val random = SecureRandom()
            buildString {
                repeat(length) {
                    // A group is chosen first, then a character within it, so every enabled group
                    // has an equal share per position. A digit comes up about one time in four,
                    // even though there are only ten digits. With every flag false, nextInt(0)
                    // throws.
                    val group = characterSet[random.nextInt(characterSet.size)]
                    val char = group[random.nextInt(group.length)]
                    append(char)
                }
            }
        }

    private suspend fun generateDefaultPassword() = generateRandomPassword(32, true, true, true, true)

    // True when the current version code is newer than the stored one; the stored one is then updated.
    private suspend fun shouldRotateKey(): Boolean =
        withContext(ioDispatcher) {
            val currentVersion = 237
            val highestStoredVersion = sessionDataBaseUseCaseGroup.getSessionDataBaseLastVersionCodeUseCase()
            // Equal values return false, so only a strictly higher constant triggers rotation and
            // the write.
            if (currentVersion > highestStoredVersion) {
                sessionDataBaseUseCaseGroup.setSessionDataBaseLastVersionCodeUseCase(currentVersion)
                true
            } else {
                false
            }
        }
}
