/*
 * Room entity for the session row, id 0 by default, that the DAO methods address. All three string
 * columns default to empty, matching the NOT NULL DEFAULT '' columns added by the version 2
 * migration.
 */
package com.jallatec.android.roomdatasource.encryptedsession.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

private const val DEFAULT_ZERO = 0L

private const val DEFAULT_EMPTY_STRING = ""

@Entity(tableName = "EncryptedSessionEntity")
data class EncryptedSessionEntity(
    @PrimaryKey var id: Long = DEFAULT_ZERO,
    @ColumnInfo(name = "user_login_credential_data") var userLoginCredentialData: String = DEFAULT_EMPTY_STRING,
    @ColumnInfo(name = "user_login_biometry_pass") var userLoginBiometryPass: String = DEFAULT_EMPTY_STRING,
    @ColumnInfo(name = "user_login_biometry_user") var userLoginBiometryUser: String = DEFAULT_EMPTY_STRING
)
