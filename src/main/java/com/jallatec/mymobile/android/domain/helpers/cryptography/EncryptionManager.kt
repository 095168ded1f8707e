package com.jallatec.mymobile.android.domain.helpers.cryptography

/**
 * Interface that defines the behavior of a cryptography manager.
 * This interface is responsible for managing the encryption and decryption of text data.
 * It includes methods to encrypt and decrypt text using a specified key alias.
 */
interface EncryptionManager {
    /**
     * Encrypts the provided text using the specified key alias.
     * @param text The text to be encrypted.
     * @param keyAlias The alias of the key used for encryption.
     * @return A Result containing the encrypted text or an error.
     */
    suspend fun encryptText(text: String, keyAlias: String): Result<String>
    /**
     * Decrypts the provided encrypted text using the specified key alias.
     * @param text The encrypted text to be decrypted.
     * @param keyAlias The alias of the key used for decryption.
     * @return A Result containing the decrypted text or an error.
     */
    suspend fun decryptText(text: String, keyAlias: String): Result<String>
}
