/*
 * Keeps one set of biometry-encrypted credentials through suspend functions, so calls need a
 * coroutine; the getter is nullable, and each change returns a Boolean result.
 */
package com.jallatec.mymobile.android.domain.repositories

import com.jallatec.mymobile.android.domain.models.biometry.BiometryEncryptedCredentials

interface BiometryRepository {
    val biometryUsername: String
    suspend fun getEncryptedCredentials(): BiometryEncryptedCredentials?

    suspend fun createEncryptedCredentials(biometryEncryptedCredentials: BiometryEncryptedCredentials): Boolean

    suspend fun removeEncryptedCredentials(): Boolean

    suspend fun updateBiometryPasswordAlias(biometryEncryptedPassword: String): Boolean
}
