/*
 * Declares suspending cipher operations, each returning a Result so that failures come back as
 * values rather than as thrown exceptions. Preparing a cipher for decryption takes the
 * initialization vector, so the caller must still have that vector when decrypting.
 */
package com.jallatec.mymobile.android.presentation.common.login.cryptography

import com.jallatec.mymobile.android.domain.models.cypher.CiphertextWrapper
import javax.crypto.Cipher

interface CryptographyCipherManager {
  suspend fun encrypt(
    text: String,
    cipher: Cipher,
  ): Result<CiphertextWrapper>

  suspend fun decrypt(
    cipher: Cipher,
    cipherText: ByteArray,
  ): Result<String>

  suspend fun getInitializedCipherForEncryption(keyName: String): Result<Cipher>

  suspend fun getInitializedCipherForDecryption(
    keyName: String,
    initializationVector: ByteArray,
  ): Result<Cipher>

  suspend fun delete(keyName: String): Result<Boolean>
}
