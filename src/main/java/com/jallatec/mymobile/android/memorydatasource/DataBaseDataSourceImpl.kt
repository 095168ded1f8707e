/*
 * Persists database-related secrets through the get, put and remove helpers inherited from
 * SharedPreferencesDataSource, with each property reading and writing one fixed key.
 * encryptedDatabasePassword and sessionDatabaseCredential use separate keys, and
 * removeDeprecatedData clears the older credential key along with a version key that no property
 * here reads.
 */
package com.jallatec.mymobile.android.memorydatasource

import android.content.Context
import com.jallatec.mymobile.android.data.datasources.DatabaseDataSource
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.memorydatasource.base.SharedPreferencesDataSource
import javax.inject.Inject
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * These quoted strings are the persisted key names, so editing one means values saved under the
 * old string are no longer read.
 */
private const val ENCRYPTED_DATABASE_PASSWORD = "session_configuration_blob"
private const val DEPRECATED_DATABASE_CREDENTIALS = "sessionDataBasePassword"
private const val DEPRECATED_DATABASE_CREDENTIALS_VERSION = "sessionDataBasePasswordVersionCode"

class DatabaseDataSourceImpl @Inject constructor(
    @ApplicationContext context: Context,
) : SharedPreferencesDataSource(context), DatabaseDataSource {

    /**
     * The getter passes an empty string as the fallback for get, so callers receive a String,
     * never null.
     */
    override var encryptedDatabasePassword: String
        get() = get(ENCRYPTED_DATABASE_PASSWORD, "")
        set(value) {
            put(ENCRYPTED_DATABASE_PASSWORD, value)
        }

    @Suppress("DEPRECATION")
    @Deprecated(
        message = "This is a potential risk, don't use it to store the password for the encrypted database",
    )
    override var sessionDatabaseCredential: String
        get() = get(DEPRECATED_DATABASE_CREDENTIALS, "")
        set(value) {
            put(DEPRECATED_DATABASE_CREDENTIALS, value)
        }

    /**
     * The credential and its version key are removed together so neither is left behind alone. The
     * sessionDatabaseCredential property itself stays readable afterwards and returns whatever get
     * yields for that key.
     */
    override fun removeDeprecatedData() {
        remove(DEPRECATED_DATABASE_CREDENTIALS)
        remove(DEPRECATED_DATABASE_CREDENTIALS_VERSION)
    }

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.EXPRESSION)
    annotation class Key
}
