/*
 * Encrypts and decrypts text under a key alias, returning failures as Result.
 */
package com.jallatec.mymobile.android.domain.helpers

interface EncryptionManager {
    suspend fun encryptText(text: String, keyAlias: String): Result<String>
    suspend fun decryptText(text: String, keyAlias: String): Result<String>
}
