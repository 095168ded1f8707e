/*
 * Encrypts a password with the given Cipher through cipherManager, giving a CiphertextWrapper or
 * null.
 */
package com.jallatec.mymobile.android.refactor.biometry

import com.jallatec.mymobile.android.domain.models.cypher.CiphertextWrapper
import javax.crypto.Cipher

/**
 * Encrypts the provided [password] with [cipher] through the cipher manager.
 */
internal suspend fun BiometryManagerImpl.encryptPassword(
    password: String,
    cipher: Cipher
): CiphertextWrapper? {
    return try {
        // An empty password returns null without using the cipher.
        if (password.isEmpty()) {
            null
        } else {
            val resultWrapper = cipherManager.encrypt(password, cipher)
            resultWrapper.fold(
                onSuccess = { it },
                onFailure = { null }
            )
        }
    } catch (e: Exception) {
        // A thrown exception also becomes null, just like a failed Result.
        null
    }
}
