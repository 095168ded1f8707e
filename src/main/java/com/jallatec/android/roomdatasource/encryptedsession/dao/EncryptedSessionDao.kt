/*
 * Room DAO over the session table. Every column read and update is keyed by id, with DEFAULT_ID as
 * the default, so callers that omit it touch only the row with id 0. The getters return null when
 * no row has that id. insertInitialSessionData ignores conflicts, so inserting over an existing id
 * keeps the stored row.
 */
package com.jallatec.android.roomdatasource.encryptedsession.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.jallatec.android.roomdatasource.encryptedsession.entity.EncryptedSessionEntity

private const val DEFAULT_ID = 0L

private const val DEFAULT_STRING = ""

@Dao
interface EncryptedSessionDao {

    /**
     * This unkeyed select maps into a single nullable entity. Room yields the first row, or null
     * when the table is empty, and DataBaseModuleUtil uses it to copy the row across
     * re-encryption.
     */
    @Query("SELECT * FROM EncryptedSessionEntity")
    @Throws(Exception::class)
    suspend fun getAllData(): EncryptedSessionEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertInitialSessionData(sessionEntity: EncryptedSessionEntity)

    @Query("SELECT user_login_biometry_pass FROM EncryptedSessionEntity WHERE id = :id")
    @Throws(Exception::class)
    suspend fun getEncryptedLoginBiometryPass(id: Long = DEFAULT_ID): String?

    @Query("SELECT user_login_biometry_user FROM EncryptedSessionEntity WHERE id = :id")
    @Throws(Exception::class)
    suspend fun getEncryptedLoginBiometryUser(id: Long = DEFAULT_ID): String?

    @Query("SELECT user_login_credential_data FROM EncryptedSessionEntity WHERE id = :id")
    @Throws(Exception::class)
    suspend fun getEncryptedLoginCredentialData(id: Long = DEFAULT_ID): String?

    @Query("UPDATE EncryptedSessionEntity SET user_login_biometry_pass = :userLoginCredentialPass WHERE id = :id")
    suspend fun updateEncryptedLoginBiometryPass(id: Long = DEFAULT_ID, userLoginCredentialPass: String)

    @Query("UPDATE EncryptedSessionEntity SET user_login_biometry_user = :userLoginCredentialUser WHERE id = :id")
    suspend fun updateEncryptedLoginBiometryUser(id: Long = DEFAULT_ID, userLoginCredentialUser: String)

    @Query("UPDATE EncryptedSessionEntity SET user_login_credential_data = :userLoginCredentialData WHERE id = :id")
    suspend fun updateEncryptedLoginCredentialData(id: Long = DEFAULT_ID, userLoginCredentialData: String)

    /**
     * Clearing is an update, not a delete: the row stays, and only the credential column is set to
     * the empty default.
     */
    @Query("UPDATE EncryptedSessionEntity SET user_login_credential_data = :data WHERE id = :id")
    suspend fun deleteEncryptedLoginCredentialData(id: Long = DEFAULT_ID, data: String = DEFAULT_STRING)
}
