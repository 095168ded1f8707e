package com.jallatec.mymobile.android.presentation.common.login.biometry

import com.jallatec.mymobile.android.domain.models.biometry.BiometryCredentials

import javax.crypto.Cipher

/**
 * Takes care of biometry use cases:
 * - encrypting and storing credentials when user enables
 * - decrypting and retrieving credentials when login
 */
interface BiometryManager {

    /**
     * Checks whether the user has enabled biometrics in the app.
     * */
    fun isEnabled(): Boolean

    /**
     * Checks whether this hardware supports biometrics.
     * */
    fun canAuthenticate(): Boolean

    /**
     * Enables biometry by encrypting and storing the given credentials
     * @param cipher Cipher initialized for encryption
     * @param biometryCredentials User credentials
     * @return Whether enabling was successful
     * */
    suspend fun enable(cipher: Cipher, biometryCredentials: BiometryCredentials): Boolean

    /**
     * Get cipher for encrypting using the secret key
     * */
    suspend fun getCipherForEncryption(): Cipher

    /**
     * Get cipher for decrypting using the secret key
     * */
    suspend fun getCipherForDecryption(): Cipher

    /**
     * Decrypts the stored user credentials for login
     * @param cipher Cipher initialized for decryption
     * @return The stored credentials
     * */
    suspend fun getCredentials(cipher: Cipher): BiometryCredentials?

    /**
     * Marks biometry as disabled and clears the stored biometry credentials
     */
    suspend fun disable(): Boolean

    /**
     * Updates password after change
     * */
    suspend fun updatePassword(cipher: Cipher, password: String): Boolean

    /**
     * Retrieves the stored username if exists
     * @return [String] or null
     * */
    suspend fun getUsername(): String?

    suspend fun shouldShowActivationModal(): Boolean
    /**
     * Suspends like the other storage-backed calls, and is kept separate from
     * shouldShowActivationModal, so asking whether to show the modal does not change the counter.
     */
    suspend fun increaseCounterToShowBiometryActivationModal()
    /**
     * Requests the activation modal without waiting for the counter.
     */
    suspend fun forceBiometryActivationModal()
}
