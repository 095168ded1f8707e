/*
 * Defines a closed set of exception types for cryptographic failures. Each type carries a fixed
 * message and an optional underlying cause, so callers can branch on the kind of failure and still
 * reach the original exception.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.criptography

/**
 * Sealed, so a `when` over a CryptographyError can cover every subclass without an else branch.
 * Subclasses only forward the optional cause and never take a custom message.
 */
sealed class CryptographyError(message: String, cause: Throwable? = null) :
    Exception(message, cause) {
    class KeyInvalidated(cause: Throwable? = null) :
        CryptographyError("Key was permanently invalidated (e.g., biometrics changed)", cause)

    class KeyUnavailable(cause: Throwable? = null) :
        CryptographyError("Key unavailable/unrecoverable in AndroidKeyStore", cause)

    class BadCiphertext(cause: Throwable? = null) :
        CryptographyError("Ciphertext/IV/tag invalid or tampered", cause)

    class NoSuchCipher(cause: Throwable? = null) :
        CryptographyError("Cipher transformation not available", cause)

    class ParamsGraphyError(cause: Throwable? = null) :
        CryptographyError("Invalid parameters for cipher/key", cause)

    class NotAuthenticated(cause: Throwable? = null) :
        CryptographyError("User not authenticated for key use", cause)

    class Unknown(cause: Throwable? = null) :
        CryptographyError("Unknown cryptography error", cause)
}
