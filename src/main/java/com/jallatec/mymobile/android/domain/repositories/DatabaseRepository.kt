/*
 * Exposes the encrypted database password as a mutable property, along with a call that removes
 * deprecated data.
 */
package com.jallatec.mymobile.android.domain.repositories

interface DatabaseRepository {
    var encryptedDatabasePassword: String

    fun removeDeprecatedData()

    @Deprecated("This is a potential risk, don't use it to store the password for the encrypted database")
    fun getSessionDatabasePassword(): String
}
