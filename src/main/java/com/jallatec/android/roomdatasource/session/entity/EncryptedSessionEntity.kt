package com.jallatec.android.roomdatasource.session.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The single session row: the stored login credential, the biometry pair and the tokens. Every
 * column is NOT NULL and starts empty.
 */
@Entity
data class EncryptedSessionEntity(
    @PrimaryKey var id: Long = 0L,
    @ColumnInfo(name = "user_login_credential_data") var userLoginCredentialData: String = "",
    @ColumnInfo(name = "user_login_biometry_pass") var userLoginBiometryPass: String = "",
    @ColumnInfo(name = "user_login_biometry_user") var userLoginBiometryUser: String = "",
    @ColumnInfo(name = "user_login_refresh_token") var userLoginRefreshToken: String = "",
    @ColumnInfo(name = "user_kpi_token") var userKpiToken: String = "",
    @ColumnInfo(name = "user_login_last_refresh_token") var userLoginLastRefreshToken: String = "",
    @ColumnInfo(name = "user_login_session_temporal_token") var userLoginSessionTemporalToken: String = "",
)
