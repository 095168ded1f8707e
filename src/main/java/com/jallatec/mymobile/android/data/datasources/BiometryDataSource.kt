package com.jallatec.mymobile.android.data.datasources

/**
 * The two credential fields are deprecated in favor of encryptedSession.
 */
interface BiometryDataSource {

    var migrationDone: Boolean

    @Deprecated("This will be unused in a future, in favor of encryptedSession")
    var biometryEncryptedUsername: String

    @Deprecated("This will be unused in a future, in favor of encryptedSession")
    var biometryEncryptedPassword: String
}
