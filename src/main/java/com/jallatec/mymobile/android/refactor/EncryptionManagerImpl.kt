/*
 * Encrypts and decrypts strings with AES-GCM keys kept in the Android Keystore under a
 * caller-chosen alias, and returns failures inside a Result instead of throwing them. Encryption
 * fetches the key, or creates it on first use, lets the cipher pick a random IV, and returns
 * "ivHex:cipherHex". Decryption splits that format, rebuilds the GCM spec from the IV and the
 * 128-bit tag length, and needs the key to exist already. All work runs on the injected IO
 * dispatcher.
 */
package com.jallatec.mymobile.android.refactor

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.helpers.EncryptionManager
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Suppress("TooGenericExceptionCaught")
internal class EncryptionManagerImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : EncryptionManager, com.jallatec.mymobile.android.domain.helpers.cryptography.EncryptionManager {

    /**
     * Expects the "ivHex:cipherHex" output of encryptText. Input without a colon fails on
     * textParts[1]. A wrong key, a wrong IV or altered bytes fail the GCM tag check in doFinal.
     * Each of these is reported as a failed Result.
     */
    override suspend fun decryptText(text: String, keyAlias: String): Result<String> = withContext(ioDispatcher) {
        runCatching {
            val textParts = text.split(":")
            val initializationVector = textParts[0].hexStringToByteArray()
            val encryptedTextBytes = textParts[1].hexStringToByteArray()
            val cipher = getInitializedCipherForDecryption(keyAlias, initializationVector).getOrThrow()
            // Both directions use UTF-8, because Kotlin's toByteArray() and String(ByteArray)
            // default to it.
            String(cipher.doFinal(encryptedTextBytes))
        }
    }

    override suspend fun encryptText(text: String, keyAlias: String): Result<String> = withContext(ioDispatcher) {
        runCatching {
            // getOrThrow rethrows any key or cipher setup failure, so the surrounding runCatching
            // reports it as this call's failure.
            val cipher = getInitializedCipherForEncryption(keyAlias).getOrThrow()
            val encryptedBytes = cipher.doFinal(text.toByteArray())
            // No IV is passed to init, so the cipher generates one. It has to be read here and
            // stored with the ciphertext, because decryption cannot work without it.
            val initializationVector: ByteArray = cipher.iv
            val initializationVectorString = initializationVector.toHexString()
            val encryptedString = encryptedBytes.toHexString()
            "$initializationVectorString:$encryptedString"
        }
    }

    /**
     * Creates and stores a new 256-bit AES key in the Android Keystore under keyAlias. It is only
     * called when encryption finds no key under that alias.
     */
    private suspend fun generateSecretKey(keyAlias: String): Result<SecretKey> = withContext(ioDispatcher) {
        runCatching {
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
            val parameterSpec = KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
            ).apply {
                setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                setKeySize(ENCRYPTION_KEY_SIZE)
                // Caller-supplied IVs are forbidden for encryption, which is why
                // getInitializedCipherForEncryption initialises the cipher without one.
                setRandomizedEncryptionRequired(true)
            }.build()

            keyGenerator.init(parameterSpec)
            keyGenerator.generateKey()
        }
    }

    private suspend fun getInitializedCipherForDecryption(
        keyAlias: String,
        initializationVector: ByteArray,
    ): Result<Cipher> = withContext(ioDispatcher) {
        runCatching {
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            // The AndroidKeyStore instance must be loaded before getKey can be called on it.
            keyStore.load(null)
            // Unlike encryption, a missing key is an error here, because a newly generated key
            // could not decrypt existing data.
            val key = keyStore.getKey(keyAlias, null) as? SecretKey ?: throw Exception("Secret key is null")
            val cipher = Cipher.getInstance(ALGORITHM)
            val gcmParameterSpec = GCMParameterSpec(AUTHENTICATION_TAG_LENGTH, initializationVector)
            cipher.init(Cipher.DECRYPT_MODE, key, gcmParameterSpec)
            cipher
        }
    }

    private suspend fun getInitializedCipherForEncryption(keyAlias: String): Result<Cipher> =
        withContext(ioDispatcher) {
            runCatching {
                val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
                keyStore.load(null)

                // The first encryptText call for an alias creates its key, and later calls reuse
                // that key.
                val key = keyStore.getKey(keyAlias, null) as? SecretKey ?: generateSecretKey(keyAlias).getOrThrow()
                val cipher = Cipher.getInstance(ALGORITHM)
                cipher.init(Cipher.ENCRYPT_MODE, key)
                cipher
            }
        }

    /**
     * Example: "a1ff" splits into "a1" and "ff", which parse as 161 and 255 and narrow to the
     * bytes -95 and -1. A non-hex pair throws NumberFormatException.
     */
    private suspend fun String.hexStringToByteArray(): ByteArray =
        withContext(ioDispatcher) {
            val length = this@hexStringToByteArray.length
            if (length % 2 != 0) throw IllegalArgumentException("Invalid hex string: odd number of characters")

            this@hexStringToByteArray.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        }

    /**
     * "%02x" pads each byte to two lowercase digits and prints negatives as unsigned, so -1 gives
     * "ff". The output therefore round-trips through hexStringToByteArray.
     */
    private suspend fun ByteArray.toHexString(): String = withContext(ioDispatcher) {
        this@toHexString.joinToString("") { "%02x".format(it) }
    }

    private companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val ALGORITHM = "AES/GCM/NoPadding"
        const val ENCRYPTION_KEY_SIZE = 256
        /**
         * Tag length in bits, passed to GCMParameterSpec when decrypting.
         */
        const val AUTHENTICATION_TAG_LENGTH = 128
    }
}
