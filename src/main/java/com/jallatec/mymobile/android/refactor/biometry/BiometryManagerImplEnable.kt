/*
 * Enables biometric login by encrypting the username with AESCrypt and the password with the
 * caller's Cipher, then saving both through a use case. Either encryption failure logs a
 * statistics event and returns false before anything is stored. When storage fails, the failure is
 * reported through dump and the false result is still returned. The password wrapper is serialized
 * to JSON so that both values are stored as strings.
 */
package com.jallatec.mymobile.android.refactor.biometry

import com.jallatec.mymobile.android.domain.models.biometry.BiometryCredentials
import com.jallatec.mymobile.android.domain.models.biometry.BiometryEncryptedCredentials
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.biometry.ElkDumpBiometryEventModel
import com.jallatec.mymobile.android.utils.GsonExtensions
import com.jallatec.cysatro.owa.android.utils.AESCrypt
import javax.crypto.Cipher

internal suspend fun BiometryManagerImpl.enable(
    biometryCredentials: BiometryCredentials,
    cipher: Cipher
): Boolean {
    // A null or empty result from AESCrypt is logged and turned into false.
    val encryptedUsername = AESCrypt.encrypt(biometryCredentials.username)
        ?.takeIf { it.isNotEmpty() } ?: run {
        StatisticsHelper.logEvent(
            event = ElkDumpBiometryEventModel.DUMP_EVENT_FAILED_USERNAME_ENCRYPTION,
            logMessage = "Username empty after encryption",
            attributes = GsonExtensions.toJsonString(
                mapOf(
                    "flow" to "enable",
                    "reason" to "username_encrypt_empty"
                )
            )
        )
        return false
    }

    // A null wrapper means either an empty password or a cipher failure, because encryptPassword
    // returns null in both cases.
    val passwordWrapper = encryptPassword(biometryCredentials.password, cipher)
    val encryptedPassword = passwordWrapper?.let {
        GsonExtensions.toJsonString(it)
    } ?: run {
        StatisticsHelper.logEvent(
            event = ElkDumpBiometryEventModel.DUMP_EVENT_FAILED_PASSWORD_ENCRYPTION,
            logMessage = "Password null after encryption",
            attributes = GsonExtensions.toJsonString(
                mapOf(
                    "flow" to "enable",
                    "reason" to "password_encrypt_fail"
                )
            )
        )
        return false
    }

    // The use case result is returned unchanged; the also block only adds the dump call when the
    // result is false.
    return useCases.createBiometryEncryptedUserCredentialsUseCase(
        BiometryEncryptedCredentials(encryptedUsername, encryptedPassword)
    ).also { success ->
        if (!success) {
            dump(
                eventType = ElkDumpBiometryEventModel.DUMP_EVENT_BIOMETRY_ENABLE_STORAGE_FAIL,
                reason = "enable:storage_fail",
                extraDetail = mapOf("flow" to "enable")
            )
        }
    }
}
