/*
 * Holds the encrypted database password, a deprecated credential property, and removal of
 * deprecated data.
 */
package com.jallatec.mymobile.android.data.datasources

interface DatabaseDataSource {
    var encryptedDatabasePassword: String
    @Deprecated("This is a potential risk, don't use it to store the password for the encrypted database")
    var sessionDatabaseCredential: String
    fun removeDeprecatedData()
}
