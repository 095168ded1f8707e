/*
 * Returns one AES key per preferences file. The first call generates a 256-bit key and stores it
 * Base64-encoded; later calls decode the stored text back into an equal key.
 */
package com.dortelor.sdk.encryption

import android.content.Context
import android.util.Base64
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The SDK's AES key: made once, then kept in the SDK's private preferences.
 */
open class EncryptionKeyProvider(context: Context) {

    private val preferences = context.getSharedPreferences("dortelor_sdk_keys", Context.MODE_PRIVATE)

    /**
     * The lock keeps two first calls from each generating and storing a different key.
     */
    @Synchronized
    open fun getSecretKey(): SecretKey {
        val stored = preferences.getString(KEY_NAME, null)
        if (stored != null) {
            // NO_WRAP on both sides keeps the stored text on one line, and it decodes back to the
            // same 32 bytes.
            return SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
        }
        val key = KeyGenerator.getInstance("AES").apply { init(KEY_BITS) }.generateKey()
        preferences.edit().putString(KEY_NAME, Base64.encodeToString(key.encoded, Base64.NO_WRAP)).apply()
        return key
    }

    private companion object {
        const val KEY_NAME = "encryption_key"
        const val KEY_BITS = 256
    }
}
