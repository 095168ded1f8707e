/*
 * Declares storage for a biometry migration flag and for an encrypted username and password, whose
 * accessors are deprecated in favour of an encrypted session.
 */
package com.jallatec.mymobile.android.data.datasources

interface BiometryDataSource {

    /**
     * Setter and getter pair for whether the migration has been done.
     */
    fun setMigrationDone(value: Boolean)
    fun getMigrationDone(): Boolean

    @Deprecated("This will be unused in a future, in favor of encryptedSession")
    fun setBiometryEncryptedUsername(value: String)
    @Deprecated("This will be unused in a future, in favor of encryptedSession")
    fun getBiometryEncryptedUsername(): String

    @Deprecated("This will be unused in a future, in favor of encryptedSession")
    fun setBiometryEncryptedPassword(value: String)
    @Deprecated("This will be unused in a future, in favor of encryptedSession")
    fun getBiometryEncryptedPassword(): String
}
