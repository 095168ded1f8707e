/*
 * Implements EncryptedSessionDataSource on the session Room database, reading and writing the
 * credential and biometry columns of the row that the DAO's default id selects. Each call switches
 * to the injected default dispatcher. Reads are wrapped in runCatching and return a Result, with a
 * missing row mapped to an empty string. Writes do not catch, so DAO exceptions reach the caller.
 */
package com.jallatec.android.roomdatasource.encryptedsession

import com.jallatec.android.roomdatasource.encryptedsession.entity.EncryptedSessionEntity
import com.jallatec.mymobile.android.data.datasources.EncryptedSessionDataSource
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.DefaultDispatcher
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class EncryptedSessionDataSourceImpl @Inject constructor(
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
    private val sessionDataBase: SessionDataBase,
    private val vsLogProvider: VsLogProvider
) : EncryptedSessionDataSource {
    init {
        vsLogProvider.d(TAG, "init")
        // Fire-and-forget insert of a default row, so later updates have a row to change. It is
        // not awaited, so the constructor returns before the row is written, and the IGNORE
        // strategy leaves an existing row untouched.
        CoroutineScope(dispatcher).launch {
            sessionDataBase.sessionDao().insertInitialSessionData(EncryptedSessionEntity())
        }
    }

    override suspend fun getEncryptedLoginCredentialData(): Result<String> =
        withContext(dispatcher) {
            vsLogProvider.d(TAG, "getEncryptedLoginCredentialData")
            kotlin.runCatching {
                // orEmpty turns a null result, meaning no row with the default id, into an empty
                // string instead of a failure.
                sessionDataBase.sessionDao().getEncryptedLoginCredentialData().orEmpty()
            }
        }

    override suspend fun saveEncryptedLoginCredentialData(data: String): Unit =
        withContext(dispatcher) {
            vsLogProvider.d(TAG, "saveEncryptedLoginCredentialData")
            sessionDataBase.sessionDao().updateEncryptedLoginCredentialData(userLoginCredentialData = data)
        }

    override suspend fun deleteEncryptedLoginCredentialData(): Unit =
        withContext(dispatcher) {
            vsLogProvider.d(TAG, "deleteEncryptedLoginCredentialData")
            sessionDataBase.sessionDao().deleteEncryptedLoginCredentialData()
        }

    /**
     * The biometry accessors follow the same pattern as the credential ones but log nothing.
     */
    override suspend fun getEncryptedLoginBiometryPass(): Result<String> =
        withContext(dispatcher) {
            kotlin.runCatching {
                sessionDataBase.sessionDao().getEncryptedLoginBiometryPass().orEmpty()
            }
        }

    override suspend fun saveEncryptedLoginBiometryPass(data: String): Unit =
        withContext(dispatcher) {
            sessionDataBase.sessionDao().updateEncryptedLoginBiometryPass(userLoginCredentialPass = data)
        }

    override suspend fun getEncryptedLoginBiometryUser(): Result<String> =
        withContext(dispatcher) {
            kotlin.runCatching {
                sessionDataBase.sessionDao().getEncryptedLoginBiometryUser().orEmpty()
            }
        }

    override suspend fun saveEncryptedLoginBiometryUser(data: String): Unit =
        withContext(dispatcher) {
            sessionDataBase.sessionDao().updateEncryptedLoginBiometryUser(userLoginCredentialUser = data)
        }

    companion object {
        const val TAG = "EncryptedSessionDataSourceImpl"
    }
}
