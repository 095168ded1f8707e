/*
 * Encrypts and decrypts strings with AES/GCM using a key fetched from keyProvider on each call,
 * with the IV stored ahead of the ciphertext in one Base64 string; any failure is logged and
 * returns null.
 */
package com.dortelor.sdk.encryption

import android.util.Base64

import com.dortelor.sdk.InjectUsing
import com.dortelor.sdk.logging.Logger

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

@InjectUsing(componentName = "Encryptor")
open class AesGcmEncryptor(
    private val keyProvider: EncryptionKeyProvider,
    private val logger: Logger
) {
    companion object {
        private const val AES_IV_SIZE = 12
    }

    fun decrypt(encrypted: String): String? {
        return try {
            val keyBytes = keyProvider.getSecretKey()
            val combined = Base64.decode(encrypted, Base64.NO_WRAP)

            // The first 12 bytes are taken as the IV that encrypt wrote; input shorter than 12
            // bytes throws here and yields null.
            val iv = combined.copyOfRange(0, AES_IV_SIZE)
            val cipherText = combined.copyOfRange(AES_IV_SIZE, combined.size)

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // With a 128-bit tag, a tampered or wrongly keyed value fails in doFinal and yields
            // null.
            val spec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, keyBytes, spec)

            val decryptedBytes = cipher.doFinal(cipherText)
            String(decryptedBytes)
        } catch (e: Exception) {
            logger.error(e, "Failed to encrypt/encrypt the value")
            null
        }
    }

    fun encrypt(value: String): String? {
        return try {
            val keyBytes = keyProvider.getSecretKey()
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // No IV is passed, so the cipher makes one, and reading cipher.iv afterwards captures
            // it.
            cipher.init(Cipher.ENCRYPT_MODE, keyBytes)
            val iv = cipher.iv
            val encrypted = cipher.doFinal(value.toByteArray())

            // Prepend IV to ciphertext
            val combined = ByteArray(iv.size + encrypted.size)
            System.arraycopy(iv, 0, combined, 0, iv.size)
            System.arraycopy(encrypted, 0, combined, iv.size, encrypted.size)

            // E.g. 5 plaintext bytes with a 12-byte IV and 16-byte tag give 33 bytes, or 44 Base64
            // characters.
            Base64.encodeToString(combined, Base64.NO_WRAP)
        } catch (e: Exception) {
            logger.error(e, "Failed to encrypt/encrypt the value")
            null
        }
    }
}
