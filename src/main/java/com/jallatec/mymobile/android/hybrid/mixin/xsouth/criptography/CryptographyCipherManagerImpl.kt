/*
 * Creates and uses AES-256/GCM keys in the Android keystore that require user authentication.
 * Callers first ask for an initialized Cipher for a key alias, in encrypt or decrypt mode, then
 * pass it to encrypt or decrypt. The key is created on first use and prefers StrongBox when the
 * device has it. Cipher setup failures are mapped to CryptographyError subtypes and logged through
 * StatisticsHelper. A KeyInvalidated failure leads to one delete, recreate and retry before the
 * original error is returned. Every public method runs on the injected dispatcher and returns a
 * Result instead of throwing.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.criptography

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.security.keystore.StrongBoxUnavailableException
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.DefaultDispatcher
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.models.cypher.CiphertextWrapper
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.cryptography.ElkDumpCryptoBiometryEventModel
import com.jallatec.mymobile.android.presentation.common.login.cryptography.CryptographyCipherManager
import com.jallatec.mymobile.android.utils.GsonExtensions
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import javax.crypto.AEADBadTagException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state besides the dispatcher. Each operation reloads the AndroidKeyStore, so
 * keys live in the keystore under their alias and not in this object.
 */
@PerApplication
class CryptographyCipherManagerImpl @Inject constructor(
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : CryptographyCipherManager {
    /**
     * Always true here. It makes createKeySpec request invalidation on biometric enrollment, which
     * is what later surfaces as KeyPermanentlyInvalidatedException at cipher init.
     */
    private val invalidateOnBiometricEnrollment: Boolean = true

    /**
     * Builds the attribute map for the doFinal failure logs in encrypt and decrypt. A null
     * exception message becomes an empty string, so the map never holds null values.
     */
    private fun buildErrorParams(label: String, e: Exception) = mapOf(
        "label" to label,
        "exception" to e.javaClass.name,
        "msg" to (e.message ?: "")
    )

    /**
     * Sends one statistics event with the params serialized through GsonExtensions.toJsonString.
     */
    private fun logEvent(
        event: ElkDumpCryptoBiometryEventModel,
        message: String,
        params: Map<String, Any?>,
    ) {
        // Any failure while logging is caught and dropped, so a logging problem cannot change the
        // result of a crypto call.
        runCatching {
            StatisticsHelper.logEvent(
                event = event,
                logMessage = message,
                attributes = GsonExtensions.toJsonString(params),
            )
        }.onFailure { it.message }
    }

    /**
     * Only the transformation string is fixed here; key and IV come later in cipher.init. Any
     * lookup failure is rethrown as NoSuchCipher, so the Result carries that error.
     */
    private fun getCipher(): Result<Cipher> {
        return runCatching {
            Cipher.getInstance("AES/GCM/NoPadding")
        }.recoverCatching { throwable ->
            throw CryptographyError.NoSuchCipher(throwable)
        }
    }

    /**
     * Returns the alias's key if one exists, otherwise generates it. Keystore and argument errors
     * are rethrown as CryptographyError types, so a caller's getOrElse receives a mapped error
     * rather than a raw exception.
     */
    private fun getOrCreateSecretKey(keyName: String): Result<SecretKey> {
        return runCatching {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            val existingKey = keyStore.getKey(keyName, null)

            // If key exists, return it
           ( existingKey as? SecretKey)?.let {
               // This return leaves getOrCreateSecretKey directly from inside the inline
               // runCatching lambda. If the entry is null or not a SecretKey, execution falls
               // through to key generation.
               return Result.success(it)
            }

            // Otherwise, generate new one (StrongBox when available)
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

            // StrongBox requires API 28 (P) or later. When generateKey reports
            // StrongBoxUnavailableException, the same KeyGenerator is initialized again with a
            // non-StrongBox spec.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    keyGenerator.init(createKeySpec(keyName, useStrongBox = true))
                    keyGenerator.generateKey()
                } catch (e: StrongBoxUnavailableException) {
                    logEvent(
                        ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_STRONGBOX_FALLBACK,
                        "StrongBox unavailable; falling back to non-StrongBox",
                        mapOf(
                            "keyName" to keyName,
                            "exception" to e.javaClass.name,
                            "msg" to (e.message ?: "")
                        ),
                    )
                    // Re-init replaces the StrongBox spec. The value of this catch branch, the
                    // generated key, becomes the lambda's result just as in the try branch.
                    keyGenerator.init(createKeySpec(keyName, useStrongBox = false))
                    keyGenerator.generateKey()
                }
            } else {
                keyGenerator.init(createKeySpec(keyName, useStrongBox = false))
                keyGenerator.generateKey()
            }
        }.recoverCatching { throwable ->
            when (throwable) {
                is UnrecoverableKeyException, is KeyStoreException -> throw CryptographyError.KeyUnavailable(
                    throwable
                )

                is InvalidAlgorithmParameterException -> throw CryptographyError.ParamsGraphyError(
                    throwable
                )

                else -> throw CryptographyError.Unknown(throwable)
            }
        }
    }

    /**
     * Only logs a non-12-byte IV size and never rejects it. Encrypt paths pass -1 when the cipher
     * exposes no IV.
     */
    private fun warnAndDumpIfIvWeird(mode: String, keyName: String, ivSize: Int) {
        // 12 bytes is the standard GCM IV size
        if (ivSize != 12) {
            logEvent(
                ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_NON_STANDARD_IV,
                "Unexpected GCM IV size in $mode",
                mapOf("keyName" to keyName, "ivSize" to ivSize)
            )
        }
    }

    /**
     * Spec shared by both generation paths. The key only allows GCM with no padding, 256 bits, and
     * encrypt/decrypt use.
     */
    private fun createKeySpec(keyName: String, useStrongBox: Boolean): KeyGenParameterSpec {
        val purposes = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        val builder = KeyGenParameterSpec.Builder(keyName, purposes).apply {
            setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            setKeySize(256)
            // With randomized encryption required, the keystore generates the IV in ENCRYPT_MODE.
            // That is why encrypt init passes no IV and reads cipher.iv afterwards.
            setRandomizedEncryptionRequired(true)
            // No validity duration is set, so the resulting Cipher has to be authenticated by the
            // user before doFinal can use the key.
            setUserAuthenticationRequired(true)
            // After a new biometric enrollment the key becomes permanently invalid, and
            // cipher.init throws KeyPermanentlyInvalidatedException, which triggers the
            // recreate-and-retry path.
            if (invalidateOnBiometricEnrollment) {
                setInvalidatedByBiometricEnrollment(true)
            }
            // Requiring an unlocked device is only available from API 30 (R), so older devices
            // skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                setUnlockedDeviceRequired(true)
            }
        }

        // The API check is repeated because callers below P also pass useStrongBox=false, but the
        // flag alone does not guard the API call.
        if (useStrongBox && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.setIsStrongBoxBacked(true)
        }
        return builder.build()
    }

    /**
     * Deletes the alias and creates a fresh key. It yields success(true) when both succeed and
     * success(false) when either throws, since the inner catch absorbs the exception.
     */
    private suspend fun tryRecreateKeyAfterInvalidation(keyName: String): Result<Boolean> {
        return withContext(dispatcher) {
            runCatching {
                try {
                    // delete returns its own Result, which is ignored here. Only an exception from
                    // key creation reaches the catch.
                    delete(keyName)
                    getOrCreateSecretKey(keyName).getOrThrow()
                    true
                } catch (e: Exception) {
                    e.message
                    false
                }
            }
        }
    }

    /**
     * Decrypt-mode entry point. The IV must be the one stored by encrypt for this ciphertext, or
     * GCM tag verification fails later in decrypt.
     */
    override suspend fun getInitializedCipherForDecryption(
        keyName: String,
        initializationVector: ByteArray
    ): Result<Cipher> {
        return getCipherForDecryptionMode(keyName, initializationVector)
    }

    private suspend fun getCipherForDecryptionMode(
        keyName: String,
        initializationVector: ByteArray
    ): Result<Cipher> {
        return withContext(dispatcher) {
            // The try either returns from withContext or yields a mapped error. Only
            // KeyInvalidated reaches the code after the try, so error is always that type there.
            val error: CryptographyError = try {
                val ivSize = initializationVector.size
                // Runs before any keystore work, so an odd IV is logged even if init then fails.
                warnAndDumpIfIvWeird("DECRYPT", keyName, ivSize)
                // Failures from getCipher and getOrCreateSecretKey return here already mapped.
                // They skip the logging below and the retry.
                val cipher = getCipher().getOrElse { return@withContext Result.failure(it) }
                val secretKey = getOrCreateSecretKey(keyName).getOrElse { return@withContext Result.failure(it) }
                // A 128-bit GCM tag length is passed together with the caller's IV. Init fails if
                // the IV does not suit the key or mode.
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    secretKey,
                    GCMParameterSpec(128, initializationVector)
                )
                return@withContext Result.success(cipher)
            } catch (e: Exception) {
                // KeyPermanentlyInvalidatedException is a subclass of InvalidKeyException, so its
                // branch must come first. Otherwise it would be reported as NotAuthenticated and
                // no retry would happen.
                val mapped = when (e) {
                    is KeyPermanentlyInvalidatedException -> CryptographyError.KeyInvalidated(e)
                    is InvalidKeyException -> CryptographyError.NotAuthenticated(e)
                    is NoSuchPaddingException, is NoSuchAlgorithmException -> CryptographyError.NoSuchCipher(e)
                    is InvalidAlgorithmParameterException -> CryptographyError.ParamsGraphyError(e)
                    is UnrecoverableKeyException, is KeyStoreException -> CryptographyError.KeyUnavailable(
                        e
                    )

                    else -> CryptographyError.Unknown(e)
                }
                mapped.message
                logEvent(
                    ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_INIT_DECRYPT_FAILURE,
                    "Cipher init failure (DECRYPT)",
                    mapOf(
                        "keyName" to keyName,
                        "exception" to e.javaClass.name,
                        "msg" to (e.message ?: ""),
                        "ivSize" to initializationVector.size
                    )
                )
                // Shared by the per-type log events. The message falls back to the mapped error's
                // message when the exception has none.
                val eventDetails = mapOf(
                    "keyName" to keyName,
                    "mode" to "DECRYPT",
                    "exception" to e.javaClass.name,
                    "msg" to (e.message ?: mapped.message)
                )
                // Logs one specific event per error type in addition to the generic init-failure
                // event above. The else branch only covers CryptographyError subtypes not produced
                // here.
                when (mapped) {
                    is CryptographyError.KeyInvalidated -> logEvent(
                        ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_KEY_INVALIDATED,
                        "Key invalidated",
                        eventDetails
                    )

                    is CryptographyError.NotAuthenticated -> logEvent(
                        ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_NOT_AUTHENTICATED,
                        "Not authenticated",
                        eventDetails
                    )

                    is CryptographyError.KeyUnavailable -> logEvent(
                        ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_KEY_UNAVAILABLE,
                        "Key unavailable",
                        eventDetails
                    )

                    is CryptographyError.NoSuchCipher -> logEvent(
                        ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_NO_SUCH_CIPHER,
                        "No such cipher",
                        eventDetails
                    )

                    is CryptographyError.ParamsGraphyError -> logEvent(
                        ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_PARAMS_ERROR,
                        "Params error",
                        eventDetails
                    )

                    is CryptographyError.Unknown -> logEvent(
                        ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_UNKNOWN,
                        "Unknown crypto error",
                        eventDetails
                    )

                    else -> Unit
                }
                // Every error other than KeyInvalidated is final and returned without recreating
                // the key.
                if (mapped !is CryptographyError.KeyInvalidated) {
                    return@withContext Result.failure(mapped)
                }
                logEvent(
                    ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_KEY_INVALIDATED,
                    "Key invalidated during DECRYPT init; attempting key recreation",
                    mapOf("keyName" to keyName)
                )
                // This becomes error and is kept as the result to return if the retry below does
                // not produce a cipher.
                mapped
            }
            // The retry runs whenever the Result is a success, which includes success(false). A
            // new key cannot decrypt data sealed with the old one, so the tag check in decrypt
            // will then fail.
            if (tryRecreateKeyAfterInvalidation(keyName).isSuccess) {
                try {
                    // The retry repeats the first attempt's steps without the KeyInvalidated
                    // mapping. Any exception is only logged and falls through to the original
                    // error.
                    warnAndDumpIfIvWeird("DECRYPT (retry)", keyName, initializationVector.size)
                    val cipher = getCipher().getOrElse { return@withContext Result.failure(it) }
                    val secretKey = getOrCreateSecretKey(keyName).getOrElse { return@withContext Result.failure(it) }
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        secretKey,
                        GCMParameterSpec(128, initializationVector)
                    )
                    return@withContext Result.success(cipher)
                } catch (retryError: Exception) {
                    logEvent(
                        ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_INIT_DECRYPT_FAILURE,
                        "Failed to reinitialize cipher after key recreation (DECRYPT)",
                        mapOf(
                            "keyName" to keyName,
                            "exception" to retryError.javaClass.name,
                            "msg" to (retryError.message ?: "")
                        )
                    )
                    retryError.message
                }
            }

            // Reached only when the retry threw. Returns the original KeyInvalidated error, not
            // the retry's exception.
            Result.failure(error)
        }
    }

    override suspend fun getInitializedCipherForEncryption(keyName: String): Result<Cipher> {
        // Attempt to get key and init in encryption mode.
        // If the key was invalidated by a biometric change, try ONE recreation and retry.
        return getCipherForEncryptionMode(keyName = keyName)
    }

    private suspend fun getCipherForEncryptionMode(keyName: String): Result<Cipher> {
        // Attempt to get or create key and init cipher in ENCRYPT mode.
        // If KeyPermanentlyInvalidatedException occurs, delete key and retry once.
        return withContext(dispatcher) {
            // Same shape as the decrypt path. Only KeyInvalidated survives the try as a value, and
            // it is returned at the end if the retry fails.
            val mapped: CryptographyError = try {
                val cipher = getCipher().getOrElse { return@withContext Result.failure(it) }
                val secretKey = getOrCreateSecretKey(keyName).getOrElse { return@withContext Result.failure(it) }
                // No IV is passed because the keystore generates one. The IV has to be read from
                // cipher.iv and stored with the ciphertext.
                cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                val iv = cipher.iv
                // A missing IV is reported as size -1. A 12-byte IV skips the call entirely.
                if (iv == null || iv.size != 12) {
                    warnAndDumpIfIvWeird("ENCRYPT", keyName, iv?.size ?: -1)
                }
                return@withContext Result.success(cipher)
            } catch (throwable: Exception) {
                // KeyPermanentlyInvalidatedException again precedes InvalidKeyException, since it
                // is a subclass and would otherwise be caught as NotAuthenticated.
                val error = when (throwable) {
                    is KeyPermanentlyInvalidatedException -> CryptographyError.KeyInvalidated(
                        throwable
                    )

                    is InvalidKeyException -> CryptographyError.NotAuthenticated(throwable)
                    is NoSuchPaddingException, is NoSuchAlgorithmException -> CryptographyError.NoSuchCipher(
                        throwable
                    )

                    is InvalidAlgorithmParameterException -> CryptographyError.ParamsGraphyError(
                        throwable
                    )

                    is UnrecoverableKeyException, is KeyStoreException -> CryptographyError.KeyUnavailable(
                        throwable
                    )

                    else -> CryptographyError.Unknown(throwable)
                }
                error.message
                logEvent(
                    ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_INIT_ENCRYPT_FAILURE,
                    "Cipher init failure (ENCRYPT)",
                    mapOf(
                        "keyName" to keyName,
                        "exception" to throwable.javaClass.name,
                        "msg" to (throwable.message ?: "")
                    )
                )
                val details = mapOf(
                    "keyName" to keyName,
                    "mode" to "ENCRYPT",
                    "exception" to throwable.javaClass.name,
                    "msg" to (throwable.message ?: error.message)
                )
                when (error) {
                    is CryptographyError.KeyInvalidated -> logEvent(
                        ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_KEY_INVALIDATED,
                        "Key invalidated",
                        details
                    )

                    is CryptographyError.NotAuthenticated -> logEvent(
                        ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_NOT_AUTHENTICATED,
                        "Not authenticated",
                        details
                    )

                    is CryptographyError.KeyUnavailable -> logEvent(
                        ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_KEY_UNAVAILABLE,
                        "Key unavailable",
                        details
                    )

                    is CryptographyError.NoSuchCipher -> logEvent(
                        ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_NO_SUCH_CIPHER,
                        "No such cipher",
                        details
                    )

                    is CryptographyError.ParamsGraphyError -> logEvent(
                        ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_PARAMS_ERROR,
                        "Params error",
                        details
                    )

                    is CryptographyError.Unknown -> logEvent(
                        ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_UNKNOWN,
                        "Unknown crypto error",
                        details
                    )

                    else -> Unit
                }
                // Only an invalidated key leads to recreation. All other mapped errors are
                // returned right away.
                if (error !is CryptographyError.KeyInvalidated) {
                    return@withContext Result.failure(error)
                }
                logEvent(
                    ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_KEY_INVALIDATED,
                    "Key invalidated during ENCRYPT init; attempting key recreation",
                    mapOf("keyName" to keyName)
                )
                error
            }
            // Once recreation has run, the old key is gone. Anything encrypted before that can no
            // longer be decrypted with this alias.
            if (tryRecreateKeyAfterInvalidation(keyName).isSuccess) {
                try {
                    val cipher = getCipher().getOrElse { return@withContext Result.failure(it) }
                    val secretKey = getOrCreateSecretKey(keyName).getOrElse { return@withContext Result.failure(it) }
                    // Unlike the first attempt, the IV size is checked on every retry, and a null
                    // IV is logged as -1.
                    cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                    val ivAfter = cipher.iv
                    warnAndDumpIfIvWeird(
                        "ENCRYPT (retry)",
                        keyName,
                        ivAfter?.size ?: -1
                    )
                    return@withContext Result.success(cipher)
                } catch (retryError: Exception) {
                    logEvent(
                        ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_INIT_ENCRYPT_FAILURE,
                        "Failed to reinitialize cipher after key recreation (ENCRYPT)",
                        mapOf(
                            "keyName" to keyName,
                            "exception" to retryError.javaClass.name,
                            "msg" to (retryError.message ?: "")
                        )
                    )
                    retryError.message
                }
            }
            // Failure of the retry, or a failed Result from recreation, ends here with the
            // original KeyInvalidated error.
            Result.failure(mapped)
        }
    }

    /**
     * Expects a Cipher from getInitializedCipherForDecryption, authenticated by the user where the
     * key requires it. The plaintext is decoded as UTF-8.
     */
    override suspend fun decrypt(cipher: Cipher, cipherText: ByteArray): Result<String> {
        return withContext(dispatcher) {
            runCatching {
                try {
                    // In GCM, doFinal checks the authentication tag appended to the ciphertext. A
                    // wrong IV, wrong key or altered bytes surface as AEADBadTagException, which
                    // is mapped to BadCiphertext.
                    String(
                        cipher.doFinal(cipherText),
                        StandardCharsets.UTF_8
                    )
                } catch (e: Exception) {
                    // Tag and block errors become BadCiphertext, and an InvalidKeyException
                    // becomes NotAuthenticated. Everything else becomes Unknown.
                    val mapped = when (e) {
                        is AEADBadTagException,
                        is BadPaddingException,
                        is IllegalBlockSizeException -> CryptographyError.BadCiphertext(e)

                        is InvalidKeyException -> CryptographyError.NotAuthenticated(e)
                        else -> CryptographyError.Unknown(e)
                    }
                    val params = buildErrorParams("decrypt_doFinal", e)
                    when (mapped) {
                        is CryptographyError.BadCiphertext -> logEvent(
                            ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_BAD_CIPHERTEXT,
                            "Bad ciphertext/tag on decrypt",
                            params
                        )

                        is CryptographyError.NotAuthenticated -> logEvent(
                            ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_NOT_AUTHENTICATED,
                            "Not authenticated on decrypt",
                            params
                        )

                        else -> logEvent(
                            ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_UNKNOWN,
                            "Unknown error on decrypt",
                            params
                        )
                    }
                    // Thrown inside runCatching, so the caller receives Result.failure holding the
                    // mapped CryptographyError.
                    throw mapped
                }
            }
        }
    }

    /**
     * Removes the alias from the AndroidKeyStore. Exceptions are logged and turned into
     * success(false), so this Result is a failure only if something outside the inner try throws.
     */
    override suspend fun delete(keyName: String): Result<Boolean> {
        return withContext(dispatcher) {
            runCatching {
                try {
                    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                    keyStore.deleteEntry(keyName)
                    true
                } catch (e: Exception) {
                    logEvent(
                        ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_DELETE_KEY_FAILURE,
                        "Keystore deleteEntry failure",
                        mapOf(
                            "keyName" to keyName,
                            "exception" to e.javaClass.name,
                            "msg" to (e.message ?: "")
                        )
                    )
                    false
                }
            }
        }
    }

    /**
     * Expects a Cipher from getInitializedCipherForEncryption. It is used once: doFinal encrypts
     * the whole UTF-8 text in one call.
     */
    override suspend fun encrypt(text: String, cipher: Cipher): Result<CiphertextWrapper> {
        return withContext(dispatcher) {
            runCatching {
                val cipherTextBytes = try {
                    // The GCM output is the ciphertext with the authentication tag appended.
                    // decrypt later passes the same bytes to doFinal.
                    cipher.doFinal(text.toByteArray(StandardCharsets.UTF_8))
                } catch (e: Exception) {
                    // Uses the same mapping as decrypt, so a failed encrypt is reported with the
                    // same error types and events.
                    val mapped = when (e) {
                        is AEADBadTagException,
                        is BadPaddingException,
                        is IllegalBlockSizeException -> CryptographyError.BadCiphertext(e)
                        is InvalidKeyException -> CryptographyError.NotAuthenticated(e)
                        else -> CryptographyError.Unknown(e)
                    }
                    val params = buildErrorParams("encrypt_doFinal", e)
                    when (mapped) {
                        is CryptographyError.BadCiphertext -> logEvent(
                            ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_BAD_CIPHERTEXT,
                            "Bad ciphertext/tag on encrypt",
                            params
                        )

                        is CryptographyError.NotAuthenticated -> logEvent(
                            ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_NOT_AUTHENTICATED,
                            "Not authenticated on encrypt",
                            params
                        )

                        else -> logEvent(
                            ElkDumpCryptoBiometryEventModel.DUMP_EVENT_CRYPTO_UNKNOWN,
                            "Unknown error on encrypt",
                            params
                        )
                    }
                    throw mapped
                }
                // The IV generated at init is saved next to the ciphertext.
                // getInitializedCipherForDecryption needs exactly this IV to decrypt.
                CiphertextWrapper(cipherTextBytes, cipher.iv)
            }
        }
    }
}
