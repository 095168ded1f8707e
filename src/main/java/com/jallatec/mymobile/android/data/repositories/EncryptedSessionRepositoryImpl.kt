/*
 * Runs reads, saves and deletes of encrypted login credential data on the injected IO dispatcher,
 * delegating each to EncryptedSessionDataSource. Only the read returns a Result. Saves and deletes
 * pass on whatever the data source does.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.EncryptedSessionDataSource
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.repositories.EncryptedSessionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class EncryptedSessionRepositoryImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val encryptedSessionDataSource: EncryptedSessionDataSource
) : EncryptedSessionRepository {

    override suspend fun getEncryptedLoginCredentialData(): Result<String> {
        return withContext(ioDispatcher) {
            // runCatching turns a thrown exception into a failure, and the non-local return from
            // getOrElse leaves withContext with the data source's own failure instead of wrapping
            // it again.
            runCatching {
                // A failed data source result is passed on as it is
                encryptedSessionDataSource.getEncryptedLoginCredentialData()
                    .getOrElse { return@withContext Result.failure(it) }
            }
        }
    }

    /**
     * Unlike the read, exceptions from the data source reach the caller.
     */
    override suspend fun saveEncryptedLoginCredentialData(data: String) {
        return withContext(ioDispatcher) {
            encryptedSessionDataSource.saveEncryptedLoginCredentialData(data)
        }
    }


    override suspend fun deleteEncryptedLoginCredentialData() {
        return withContext(ioDispatcher) {
            encryptedSessionDataSource.deleteEncryptedLoginCredentialData()
        }
    }

}
