/*
 * Keeps the user's biometric login credentials: it stores them, reads them back through a cipher
 * unlocked by the biometric prompt, and removes them. Storage goes through the use case group,
 * keystore work through cipherManager under the single alias KEY_NAME, and failure paths report
 * through dump. A caller gets a cipher from getCipherForEncryption or getCipherForDecryption and
 * has the prompt unlock it. It then passes the cipher back to enable, updatePassword or
 * getCredentials. Decryption needs a stored password first, since its IV comes from that record.
 */
package com.jallatec.mymobile.android.refactor.biometry

import android.content.Context
import androidx.biometric.BiometricManager
import com.jallatec.cysatro.owa.android.utils.AESCrypt
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.models.biometry.BiometryCredentials
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.biometry.ElkDumpBiometryEventModel
import com.jallatec.mymobile.android.domain.usecases.biometry.BiometryUseCaseGroup
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager
import com.jallatec.mymobile.android.domain.models.cypher.CiphertextWrapper
import com.jallatec.mymobile.android.presentation.common.login.cryptography.CryptographyCipherManager
import com.jallatec.mymobile.android.utils.GsonExtensions
import javax.crypto.Cipher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The username is stored encrypted with the app key (AESCrypt), the password with a keystore key
 * that only a biometric prompt unlocks: its cipher text and IV are stored as JSON. Biometry counts
 * as enabled while a username is stored.
 */
@PerApplication
class BiometryManagerImpl @Inject constructor(
    private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    internal val cipherManager: CryptographyCipherManager,
    private val appConfigManager: AppConfigManager,
    @Suppress("unused") private val appInfoProvider: AppInfoProvider,
    internal val useCases: BiometryUseCaseGroup,
    private val vsLogProvider: VsLogProvider,
) : BiometryManager {

    @Volatile
    private var activationModalForced = false

    /**
     * Checks only that a stored username string exists, not that it decrypts, so a corrupt entry
     * still counts as enabled while getUsername returns null.
     */
    override fun isEnabled(): Boolean = useCases.getBiometryUsernameUseCase().isNotEmpty()

    /**
     * Only strong biometrics count; a device with weak biometrics alone, or with none enrolled,
     * returns false.
     */
    override fun canAuthenticate(): Boolean =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Runs the enable(credentials, cipher) call on the IO dispatcher, so the caller's thread does
     * not do the storage work.
     */
    override suspend fun enable(cipher: Cipher, biometryCredentials: BiometryCredentials): Boolean =
        withContext(ioDispatcher) { enable(biometryCredentials, cipher) }

    /**
     * A failed Result is logged and then rethrown by getOrThrow, so callers still see the original
     * exception.
     */
    override suspend fun getCipherForEncryption(): Cipher =
        cipherManager.getInitializedCipherForEncryption(KEY_NAME).onFailure {
            dump(ElkDumpBiometryEventModel.DUMP_EVENT_BIOMETRY_GET_CIPHER_ENCRYPTION_FAILURE, "cipher:encryption", mapOf("error" to it.message.orEmpty()))
        }.getOrThrow()

    override suspend fun getCipherForDecryption(): Cipher {
        // Without a stored password there is no IV to start decryption with, so this throws
        // IllegalStateException before the keystore is touched.
        val wrapper = storedPassword()
            ?: throw IllegalStateException("No biometry password is stored")
        return cipherManager.getInitializedCipherForDecryption(KEY_NAME, wrapper.initializationVector).onFailure {
            dump(ElkDumpBiometryEventModel.DUMP_EVENT_BIOMETRY_GET_CIPHER_DECRYPTION_FAILURE, "cipher:decryption", mapOf("error" to it.message.orEmpty()))
        }.getOrThrow()
    }

    /**
     * Each step returns null on failure: no username, no stored password, or a cipher that cannot
     * decrypt it. Only the last two are logged here; a username decrypt exception is logged inside
     * getUsername.
     */
    override suspend fun getCredentials(cipher: Cipher): BiometryCredentials? {
        val username = getUsername() ?: return null
        val wrapper = storedPassword() ?: run {
            dump(ElkDumpBiometryEventModel.DUMP_EVENT_BIOMETRY_GET_CREDENTIALS_NULL_PASSWORD_JSON, "getCredentials:no_password")
            return null
        }
        val password = decryptPassword(wrapper, cipher) ?: run {
            dump(ElkDumpBiometryEventModel.DUMP_EVENT_BIOMETRY_GET_CREDENTIALS_DECRYPT_FAIL, "getCredentials:decrypt_fail")
            return null
        }
        return BiometryCredentials(username, password)
    }

    /**
     * Clears storage, then deletes the key, and runs both even if the first fails. The result
     * reflects storage only, so a failed key delete is logged but still returns true;
     * getOrDefault(false) treats a failed delete Result as not deleted.
     */
    override suspend fun disable(): Boolean {
        val cleared = useCases.clearBiometryEncryptedUserCredentialsUseCase()
        if (!cleared) dump(ElkDumpBiometryEventModel.DUMP_EVENT_BIOMETRY_DISABLE_CLEAR_STORAGE_FAIL, "disable:clear_fail")
        val deleted = cipherManager.delete(KEY_NAME).getOrDefault(false)
        if (!deleted) dump(ElkDumpBiometryEventModel.DUMP_EVENT_BIOMETRY_DISABLE_KEYSTORE_DELETE_FAIL, "disable:key_delete_fail")
        return cleared
    }

    override suspend fun updatePassword(cipher: Cipher, password: String): Boolean {
        // Returns false without writing anything when encryption yields no wrapper; otherwise only
        // the stored password JSON is replaced.
        val wrapper = encryptPassword(password, cipher) ?: return false
        return useCases.updateBiometryEncryptedUserCredentialsUseCase(GsonExtensions.toJsonString(wrapper)).also {
            if (!it) dump(ElkDumpBiometryEventModel.DUMP_EVENT_BIOMETRY_UPDATE_STORAGE_FAIL, "update:storage_fail")
        }
    }

    override suspend fun getUsername(): String? {
        // An empty stored value, a decrypt exception, and a decrypt result that is null or empty
        // all give null.
        val encrypted = useCases.getBiometryUsernameUseCase().takeIf { it.isNotEmpty() } ?: return null
        return try {
            AESCrypt.decrypt(encrypted)?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            dump(ElkDumpBiometryEventModel.DUMP_EVENT_BIOMETRY_GETUSERNAME_DECRYPT_EXCEPTION, "getUsername:decrypt_exception")
            null
        }
    }

    /**
     * Once forced, the modal shows at the next ask; otherwise every N-th login (N from the remote
     * config) offers biometry while it is off and the device can use it.
     */
    override suspend fun shouldShowActivationModal(): Boolean {
        // The forced flag is checked before the enabled and hardware checks, so a forced ask
        // returns true even when biometry is already on or the device cannot authenticate.
        if (activationModalForced) {
            activationModalForced = false
            return true
        }
        if (isEnabled() || !canAuthenticate()) return false
        val every = appConfigManager.getNumberLoginsForBiometryOrElse()
        val logins = useCases.getBiometryActivationModalCounter()
        // Both values must be positive, which also keeps the modulo away from zero; with every =
        // 3, login counts 3 and 6 show the modal while 4 does not.
        return every > 0 && logins > 0 && logins % every == 0
    }

    override suspend fun increaseCounterToShowBiometryActivationModal() {
        useCases.increaseBiometryActivationModalCounter()
    }

    override suspend fun forceBiometryActivationModal() {
        activationModalForced = true
    }

    /**
     * Null when no credentials record exists or its password is null or empty; otherwise the JSON
     * is parsed into the cipher text and IV.
     */
    private suspend fun storedPassword(): CiphertextWrapper? =
        useCases.getBiometryEncryptedUserCredentialsUseCase()?.password
            ?.takeIf { it.isNotEmpty() }
            ?.let { GsonExtensions.fromJsonString(it, CiphertextWrapper::class.java) }

    /**
     * Writes the reason as a warning log and as a statistics event whose attributes are
     * extraDetail serialised to JSON, an empty map when none is given.
     */
    internal fun dump(
        eventType: ElkDumpBiometryEventModel,
        reason: String,
        extraDetail: Map<String, String> = emptyMap(),
    ) {
        vsLogProvider.w(TAG, reason)
        StatisticsHelper.logEvent(
            event = eventType,
            logMessage = reason,
            attributes = GsonExtensions.toJsonString(extraDetail),
        )
    }

    private companion object {
        const val TAG = "BiometryManager"
        /**
         * One alias serves encryption, decryption and deletion; renaming it orphans the existing
         * key and leaves the stored password unreadable.
         */
        const val KEY_NAME = "biometry_credentials_key"
    }
}
