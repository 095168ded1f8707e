/*
 * Declares the Room queries over one session row of EncryptedSessionEntity. Each reader selects
 * one column, and each writer sets one column on the row with the given id, which defaults to 0.
 * Until insertInitialSessionData creates that row, the readers return null and the updates change
 * nothing.
 */
package com.jallatec.android.roomdatasource.session.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.jallatec.android.roomdatasource.session.entity.EncryptedSessionEntity

/**
 * This is the default key for every query, so callers that omit id all address the same row.
 */
private const val sessionId = 0L

/**
 * With IGNORE, an insert whose id already exists is dropped silently. Repeating the initial insert
 * therefore never resets stored values; changes must go through the update queries.
 */
@Dao
interface EncryptedSessionDao {
    /**
     * Basic Datasource functions
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertInitialSessionData(sessionEntity: EncryptedSessionEntity)

    /**
     * id is the primary key, so at most one row matches. A null result means the row was never
     * inserted.
     */
    @Query("SELECT * FROM EncryptedSessionEntity WHERE id = :id LIMIT 1")
    suspend fun getAllData(id: Long = sessionId): EncryptedSessionEntity?

    /**
     * Get basic data functions
     */
    @Query("SELECT user_login_credential_data FROM EncryptedSessionEntity WHERE id = :id")
    suspend fun getLoginPassword(id: Long = sessionId): String?

    @Query("SELECT user_login_biometry_pass FROM EncryptedSessionEntity WHERE id = :id")
    suspend fun getLoginBiometryPassword(id: Long = sessionId): String?

    @Deprecated(message = "Use [SessionDataSource.biometry_username] instead")
    @Query("SELECT user_login_biometry_user FROM EncryptedSessionEntity WHERE id = :id")
    fun getLoginBiometryUsername(id: Long = sessionId): String?

    @Query("SELECT user_login_last_refresh_token FROM EncryptedSessionEntity WHERE id = :id")
    suspend fun getLoginLastRefreshToken(id: Long = sessionId): String?

    @Query("SELECT user_login_refresh_token FROM EncryptedSessionEntity WHERE id = :id")
    suspend fun getLoginRefreshToken(id: Long = sessionId): String?

    @Query("SELECT user_login_session_temporal_token FROM EncryptedSessionEntity WHERE id = :id")
    suspend fun getLoginSessionTemporalToken(id: Long = sessionId): String?

    @Query("SELECT user_kpi_token FROM EncryptedSessionEntity WHERE id = :id")
    suspend fun getLoginKpi(id: Long = sessionId): String?

    /**
     * Update basic data functions
     */
    @Query("UPDATE EncryptedSessionEntity SET user_login_credential_data = :loginPassword WHERE id = :id")
    suspend fun updateLoginPassword(id: Long = sessionId, loginPassword: String)

    /**
     * As with every update here, a missing row means zero rows change and no error is raised.
     */
    @Query("UPDATE EncryptedSessionEntity SET user_login_biometry_pass = :loginBiometryPassword WHERE id = :id")
    suspend fun updateLoginBiometryPassword(id: Long = sessionId, loginBiometryPassword: String)

    /**
     * This is not a suspend function, so the call blocks its calling thread until the update
     * finishes.
     */
    @Deprecated(message = "Use [SessionDataSource.biometry_username] instead")
    @Query("UPDATE EncryptedSessionEntity SET user_login_biometry_user = :loginBiometryUsername WHERE id = :id")
    fun updateLoginBiometryUsername(id: Long = sessionId, loginBiometryUsername: String)

    @Query("UPDATE EncryptedSessionEntity SET user_login_last_refresh_token = :loginLastRefreshToken WHERE id = :id")
    suspend fun updateLoginLastRefreshToken(id: Long = sessionId, loginLastRefreshToken: String)

    @Query("UPDATE EncryptedSessionEntity SET user_login_refresh_token = :loginRefreshToken WHERE id = :id")
    suspend fun updateLoginRefreshToken(id: Long = sessionId, loginRefreshToken: String)

    @Query("UPDATE EncryptedSessionEntity SET user_login_session_temporal_token = :loginSessionTemporalToken WHERE id = :id")
    suspend fun updateLoginSessionTemporalToken(id: Long = sessionId, loginSessionTemporalToken: String)

    /**
     * For example, updateUserKpiToken(kpiToken = "x") sets user_kpi_token on row 0, and a later
     * getLoginKpi() returns "x".
     */
    @Query("UPDATE EncryptedSessionEntity SET user_kpi_token = :kpiToken WHERE id = :id")
    suspend fun updateUserKpiToken(id: Long = sessionId, kpiToken: String)
}
