/*
 * Decrypts a stored password ciphertext with the supplied Cipher through cipherManager, giving the
 * plaintext or null when decryption fails.
 */
package com.jallatec.mymobile.android.refactor.biometry

import com.jallatec.mymobile.android.domain.models.cypher.CiphertextWrapper
import javax.crypto.Cipher

/**
 * Decrypts an encrypted password using the provided [cipher].
 */
internal suspend fun BiometryManagerImpl.decryptPassword(
    cipherTextWrapper: CiphertextWrapper,
    cipher: Cipher
): String? {
    val result: Result<String> = cipherManager.decrypt(cipher, cipherTextWrapper.ciphertext)
    // A failed Result becomes null, so its error is not passed on.
    return result.fold(
        onSuccess = { it },
        onFailure = { null }
    )
}
