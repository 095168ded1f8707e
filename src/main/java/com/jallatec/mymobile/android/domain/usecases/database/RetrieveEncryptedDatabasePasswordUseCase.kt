/*
 * Supplies the database password as plaintext inside a Result, doing all of its work on the IO
 * dispatcher. It first copies any legacy session password into the encrypted slot and clears the
 * legacy data. If the encrypted slot is still empty, it generates a random password, encrypts it
 * and stores it. Finally it decrypts whatever is stored. Encryption and decryption both use
 * EncryptionManager with one shared key alias, and either is retried once when its failure matches
 * a listed keystore pattern; final failures are logged to statistics and returned.
 */
package com.jallatec.mymobile.android.domain.usecases.database

import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.helpers.cryptography.EncryptionManager
import com.jallatec.mymobile.android.domain.repositories.DatabaseRepository
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.database.ElkDumpDatabaseEventModel
import java.security.SecureRandom
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Characters a generated database password is drawn from.
 */
private val retryableCharacters: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')

/**
 * Keystore failures that are often transient, so the operation is tried once more.
 */
private val retryableExceptionNames = listOf(
    "KeyStoreException",
    "ProviderException",
    "IllegalBlockSizeException",
    "Keystore operation failed",
)

/**
 * Retrieves the database password. If the password does not exist, we generate a random one and
 * store it encrypted.
 *
 * Migrated deprecated database password to new encrypted database password.
 */
class RetrieveEncryptedDatabasePasswordUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val encryptionManager: EncryptionManager,
    private val dataBaseRepository: DatabaseRepository
) {

    suspend operator fun invoke(): Result<String> {
        return withContext(ioDispatcher) {
            // Migrate deprecated database password to new encrypted database password.
            dataBaseRepository.getSessionDatabasePassword().takeIf { it.isNotEmpty() }?.also { savedSessionDatabasePassword ->
                StatisticsHelper.logEvent(
                    event = ElkDumpDatabaseEventModel.DB_PASS_RETRIEVE_MIGRATED_DEPRECATED,
                    logMessage = "Migrated deprecated database password"
                )
                // The legacy value is stored unchanged and is later passed to decryption like any
                // stored value. The copy must happen before removeDeprecatedData so the password
                // is saved before the legacy data is cleared.
                dataBaseRepository.encryptedDatabasePassword = savedSessionDatabasePassword
                dataBaseRepository.removeDeprecatedData()
            }

            // This is a var because the generation branch may replace it with a newly encrypted
            // value.
            var encryptedDatabasePassword = dataBaseRepository.encryptedDatabasePassword

            // Generate & store encrypted password if it doesn't yet exist.
            if (encryptedDatabasePassword.isEmpty()) {
                // If generation fails, the labelled return exits withContext early, so nothing is
                // stored and decryption is skipped.
                generateEncryptedDatabasePassword()
                    .onSuccess {
                        encryptedDatabasePassword = it
                        StatisticsHelper.logEvent(
                            event = ElkDumpDatabaseEventModel.DB_PASS_RETRIEVE_NEW_GENERATED,
                            logMessage = "Generated new encrypted database password"
                        )
                        // Once this is stored, the next call finds a non-empty value and skips
                        // generation.
                        dataBaseRepository.encryptedDatabasePassword = it
                    }
                    .onFailure {
                        return@withContext Result.failure(it)
                    }
            }

            // Even a freshly generated password is decrypted back, so callers always get plaintext
            // and the key is exercised end to end.
            runDecryptWithRetry(encryptedDatabasePassword)
        }
    }

    private suspend fun generateEncryptedDatabasePassword(): Result<String> {
        return withContext(ioDispatcher) {
            // Generate a random password for the Db.
            val randomPassword = generateRandomPassword()
            runEncryptWithRetry(randomPassword)
        }
    }

    private fun generateRandomPassword(): String {
        val secureRandom = SecureRandom()
        // This draws 32 characters from the 62-character alphabet; nextInt(62) yields an index
        // from 0 to 61.
        return (1..32).map {
            retryableCharacters[secureRandom.nextInt(retryableCharacters.size)]
        }.joinToString("")
    }

    private suspend fun runEncryptWithRetry(value: String): Result<String> {
        // This counter caps retries at one. After a first matching failure, attempt becomes 1, so
        // a second failure is logged and returned instead of retried.
        var attempt = 0
        var result: Result<String> = encryptionManager.encryptText(
            text = value,
            keyAlias = "session_data_Password"
        )

        while (result.isFailure) {
            val exception = result.exceptionOrNull()
            val isKnownException = retryableExceptionNames.any {
                // Matching is a case-insensitive substring test on the exception's simple class
                // name or its message. For example, a message containing "keystore operation
                // failed" qualifies whatever the class is.
                exception?.javaClass?.simpleName?.contains(it, ignoreCase = true) == true ||
                    exception?.message?.contains(it, ignoreCase = true) == true
            }

            // A non-matching failure skips the retry and goes straight to logging. For example,
            // ProviderException followed by success returns that success after one retry.
            if (isKnownException && attempt == 0) {
                attempt++
                result = encryptionManager.encryptText(
                    text = value,
                    keyAlias = "session_data_Password"
                )
                continue
            }

            StatisticsHelper.logEvent(
                event = ElkDumpDatabaseEventModel.DB_PASS_RETRIEVE_ENCRYPT_FAIL,
                logMessage = "Failed to encrypt password: exception=" +
                    "${exception?.javaClass?.simpleName}, msg=${exception?.message}"
            )
            // The fallback exception covers a failed Result that carries no exception.
            return Result.failure(exception ?: Exception("Unknown encryption error"))
        }

        return result
    }

    // This follows the same one-retry rule as runEncryptWithRetry, using the same alias, so it can
    // read back what encryption stored.
    private suspend fun runDecryptWithRetry(value: String): Result<String> {
        var attempt = 0
        var result: Result<String> = encryptionManager.decryptText(
            text = value,
            keyAlias = "session_data_Password"
        )

        while (result.isFailure) {
            val exception = result.exceptionOrNull()
            val isKnownException = retryableExceptionNames.any {
                exception?.javaClass?.simpleName?.contains(it, ignoreCase = true) == true ||
                    exception?.message?.contains(it, ignoreCase = true) == true
            }

            if (isKnownException && attempt == 0) {
                attempt++
                result = encryptionManager.decryptText(
                    text = value,
                    keyAlias = "session_data_Password"
                )
                continue
            }

            StatisticsHelper.logEvent(
                event = ElkDumpDatabaseEventModel.DB_PASS_RETRIEVE_DECRYPT_FAIL,
                logMessage = "Failed to decrypt password: exception=" +
                    "${exception?.javaClass?.simpleName}, msg=${exception?.message}"
            )
            // A decryption failure reaches the caller of invoke directly as its result.
            return Result.failure(exception ?: Exception("Unknown decryption error"))
        }

        return result
    }
}
