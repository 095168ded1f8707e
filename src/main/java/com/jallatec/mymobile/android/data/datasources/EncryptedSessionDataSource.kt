/*
 * Declares suspending storage for login secrets: the login password, biometry credentials, current
 * and last refresh tokens, a session temporal token and a KPI token. Most operations return
 * Result, so callers check for success or failure instead of catching exceptions. In this
 * interface the only member that accepts a session temporal token is storeTokenBundle, which takes
 * it together with both refresh tokens.
 */
package com.jallatec.mymobile.android.data.datasources

interface EncryptedSessionDataSource {
    suspend fun setLoginPassword(loginPassword: String): Result<Unit>
    suspend fun getLoginPassword(): Result<String>
    suspend fun removeLoginPassword(): Result<Unit>

    @Deprecated("Use [SessionDataSource.biometry_username] instead")
    suspend fun setEncryptedBiometryUsername(biometryUsername: String): Result<Unit>
    @Deprecated("Use [SessionDataSource.biometry_username] instead")
    suspend fun getEncryptedBiometryUsername(): Result<String>
    @Deprecated("Use [SessionDataSource.biometry_username] instead")
    suspend fun removeEncryptedBiometryUsername(): Result<Unit>

    suspend fun setEncryptedBiometryPassword(password: String): Result<Unit>
    suspend fun getEncryptedBiometryPassword(): Result<String>
    suspend fun removeEncryptedBiometryPassword(): Result<Unit>

    suspend fun getSessionTemporalToken(): Result<String>
    suspend fun removeSessionTemporalToken(): Result<Unit>

    suspend fun getLoginRefreshToken(): Result<String>
    suspend fun setLoginRefreshToken(refreshToken: String): Result<Unit>
    suspend fun removeLoginRefreshToken(): Result<Unit>

    /**
     * The getter and setter for the last refresh token put the words in a different order, so
     * search for both names when renaming.
     */
    suspend fun getLoginLastRefreshToken(): Result<String>
    suspend fun setLastLoginRefreshToken(refreshToken: String): Result<Unit>
    suspend fun removeLastLoginRefreshToken(): Result<Unit>

    /**
     * The KPI token has a setter and a getter, but no removal method of its own in this interface.
     */
    suspend fun setKpiToken(token: String): Result<Unit>
    suspend fun getKpiToken(): Result<String>

    /**
     * The encrypted login credential blob: the getter reports failures as a Result, while save and
     * delete let their exceptions reach the caller.
     */
    suspend fun getEncryptedLoginCredentialData(): Result<String>
    suspend fun saveEncryptedLoginCredentialData(data: String)
    suspend fun deleteEncryptedLoginCredentialData()

    /**
     * kpiToken defaults to null and comes before sessionTemporalToken, so a caller that omits it
     * must pass sessionTemporalToken by name, as in storeTokenBundle(r, l, sessionTemporalToken =
     * t).
     */
    suspend fun storeTokenBundle(
        refreshToken: String,
        lastRefreshToken: String,
        kpiToken: String? = null,
        sessionTemporalToken: String,
    ): Result<Unit>
}
