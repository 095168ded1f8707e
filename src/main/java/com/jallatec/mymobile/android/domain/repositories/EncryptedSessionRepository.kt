package com.jallatec.mymobile.android.domain.repositories

/**
 * Repository used to store encrypted login credential data for the session
 */
interface EncryptedSessionRepository {

    /**
     * Only the read reports failure through Result; save and delete return nothing for callers to
     * check.
     */
    suspend fun getEncryptedLoginCredentialData(): Result<String>

    suspend fun saveEncryptedLoginCredentialData(data: String)

    suspend fun deleteEncryptedLoginCredentialData()
}
