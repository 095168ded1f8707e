/*
 * Declares suspending accessors for stored secrets: the biometry username and password, the login
 * and last login refresh tokens, a KPI token, a session temporal token and the login password.
 * Each call returns a Result, which callers must check for success or failure, and each must run
 * inside a coroutine.
 */
package com.jallatec.mymobile.android.data.datasources.room

interface EncryptedSessionDataSource {
    @Deprecated("Use [SessionDataSource.biometry_username] instead")
    suspend fun getEncryptedBiometryUsername(): Result<String>

    @Deprecated("Use [SessionDataSource.biometry_username] instead")
    suspend fun removeEncryptedBiometryUsername(): Result<Unit>

    @Deprecated("Use [SessionDataSource.biometry_username] instead")
    suspend fun setEncryptedBiometryUsername(biometryUsername: String): Result<Unit>

    suspend fun getEncryptedBiometryPassword(): Result<String>
    suspend fun removeEncryptedBiometryPassword(): Result<Unit>
    suspend fun setEncryptedBiometryPassword(password: String): Result<Unit>

    suspend fun getLoginRefreshToken(): Result<String>
    suspend fun removeLoginRefreshToken(): Result<Unit>
    suspend fun setLoginRefreshToken(refreshToken: String): Result<Unit>

    suspend fun getLoginLastRefreshToken(): Result<String>
    suspend fun removeLastLoginRefreshToken(): Result<Unit>
    suspend fun setLastLoginRefreshToken(refreshToken: String): Result<Unit>

    /**
     * The KPI token has a getter and a setter here but no remove function.
     */
    suspend fun getKpiToken(): Result<String>
    suspend fun setKpiToken(token: String): Result<Unit>

    /**
     * Has no single setter; this token is written only through storeTokenBundle.
     */
    suspend fun getSessionTemporalToken(): Result<String>
    suspend fun removeSessionTemporalToken(): Result<Unit>

    suspend fun getLoginPassword(): Result<String>
    suspend fun removeLoginPassword(): Result<Unit>
    suspend fun setLoginPassword(loginPassword: String): Result<Unit>

    /**
     * Writes several tokens in one call. kpiToken defaults to null, so callers may leave it out,
     * while the other three tokens are required.
     */
    suspend fun storeTokenBundle(
        refreshToken: String,
        lastRefreshToken: String,
        kpiToken: String? = null,
        sessionTemporalToken: String,
    ): Result<Unit>
}
