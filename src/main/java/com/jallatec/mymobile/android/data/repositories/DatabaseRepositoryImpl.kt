package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.DatabaseDataSource
import com.jallatec.mymobile.android.domain.repositories.DatabaseRepository
import javax.inject.Inject

class DatabaseRepositoryImpl @Inject constructor(
    private val dataBaseDataSource: DatabaseDataSource,
) : DatabaseRepository {

    override var encryptedDatabasePassword: String
        get() = dataBaseDataSource.encryptedDatabasePassword
        set(password) {
            dataBaseDataSource.encryptedDatabasePassword = password
        }

    /**
     * This reads the session credential, which is a different value from
     * encryptedDatabasePassword. The annotation says not to use it as the encrypted database
     * password.
     */
    @Deprecated("This is a potential risk, don't use it to store the password for the encrypted database")
    override fun getSessionDatabasePassword(): String {
        return dataBaseDataSource.sessionDatabaseCredential
    }

    /**
     * Removal is delegated entirely to the data source.
     */
    override fun removeDeprecatedData() {
        dataBaseDataSource.removeDeprecatedData()
    }
}
