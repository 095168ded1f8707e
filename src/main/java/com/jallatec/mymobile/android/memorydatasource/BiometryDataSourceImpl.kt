/*
 * Keeps the biometry-encrypted username and password, plus a migration-done flag, in shared
 * preferences through the put and get helpers inherited from SharedPreferencesDataSource. Each
 * setter writes under one fixed key from Key, and the matching getter reads that key back. When
 * nothing has been stored yet, the getter returns its default: an empty string for the two
 * credentials and false for the flag.
 */
package com.jallatec.mymobile.android.memorydatasource

import android.content.Context
import androidx.annotation.StringDef
import com.jallatec.mymobile.android.data.datasources.BiometryDataSource
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.memorydatasource.base.SharedPreferencesDataSource
import javax.inject.Inject

internal class BiometryDataSourceImpl @Inject constructor(@ApplicationContext context: Context) :
    SharedPreferencesDataSource(context), BiometryDataSource {

    override fun setBiometryEncryptedUsername(value: String) {
        put(Key.biometryEncryptedUsername, value)
    }

    override fun getBiometryEncryptedUsername(): String = get(Key.biometryEncryptedUsername, "")

    override fun setBiometryEncryptedPassword(value: String) {
        put(Key.biometryEncryptedPassword, value)
    }

    override fun getBiometryEncryptedPassword(): String = get(Key.biometryEncryptedPassword, "")

    override fun setMigrationDone(value: Boolean) {
        put(Key.migrationDone, value)
    }

    override fun getMigrationDone(): Boolean = get(Key.migrationDone, false)

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.EXPRESSION)
    @StringDef(
        Key.biometryEncryptedUsername,
        Key.biometryEncryptedPassword,
        Key.migrationDone
    )
    /**
     * Source-only StringDef marker that limits the accepted key arguments to the three constants
     * below. The constant values are the stored preference names, so renaming one makes existing
     * saved values unreachable.
     */
    private annotation class Key {
        companion object {
            internal const val biometryEncryptedUsername = "biometrics_username"
            internal const val biometryEncryptedPassword = "biometrics_password"
            internal const val migrationDone = "biometry_migration_done"
        }
    }
}
