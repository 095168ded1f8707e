/*
 * Exposes the session's login password, biometry values, refresh tokens, KPI token and temporal
 * token as suspending calls over one Room DAO. Every public method funnels through access, which
 * switches to the injected IO dispatcher, inserts a default entity, runs one DAO step and wraps
 * the outcome in a Result, logging any thrown error under TAG. Readers turn a null column into an
 * empty string, and removers either call a helper or write an empty string. The two
 * credential-data writers unwrap the Result with getOrThrow, so their callers get the exception
 * instead of a failed Result.
 */
package com.jallatec.android.roomdatasource.session

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao
import com.jallatec.android.roomdatasource.session.entity.EncryptedSessionEntity
import com.jallatec.cysatro.owa.android.utils.AESCrypt
import com.jallatec.mymobile.android.data.datasources.EncryptedSessionDataSource
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The session's secrets in the session database's single row. Each call runs on the IO
 * dispatcher, makes sure the row exists, and reports a database failure as a failed Result; a
 * value never stored reads as an empty string.
 */
class EncryptedSessionDataSourceImpl @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val sessionDao: EncryptedSessionDao,
    private val vsLogProvider: VsLogProvider,
) : EncryptedSessionDataSource {

    /**
     * operation only labels the log message; the block receives the same DAO the class holds, so
     * the lambdas below use it rather than the field.
     */
    private suspend fun <T> access(operation: String, block: suspend (EncryptedSessionDao) -> T): Result<T> =
        withContext(dispatcher) {
            // runCatching catches any Throwable from the insert or the block, so a failing insert
            // skips the block and both cases end as the same failed Result.
            runCatching {
                // Runs before every block, reads included, so each operation follows an insert of
                // a default entity; how an already existing row is treated is left to the DAO.
                sessionDao.insertInitialSessionData(EncryptedSessionEntity())
                block(sessionDao)
            }.onFailure { vsLogProvider.e(TAG, "$operation failed", it) }
        }

    override suspend fun setLoginPassword(loginPassword: String) = access("setLoginPassword") { setLoginPassword(it, loginPassword) }

    /**
     * A null column, for example a password never set, yields a successful Result holding an empty
     * string rather than a failure.
     */
    override suspend fun getLoginPassword() = access("getLoginPassword") { it.getLoginPassword().orEmpty() }

    override suspend fun removeLoginPassword() = access("removeLoginPassword") { removeLoginPassword(it) }

    @Deprecated("Use [SessionDataSource.biometry_username] instead")
    override suspend fun setEncryptedBiometryUsername(biometryUsername: String) =
        access("setEncryptedBiometryUsername") { setEncryptedBiometryUsername(it, biometryUsername) }

    /**
     * Stored through AESCrypt, so it is read back through it.
     */
    @Suppress("DEPRECATION")
    @Deprecated("Use [SessionDataSource.biometry_username] instead")
    override suspend fun getEncryptedBiometryUsername() =
        access("getEncryptedBiometryUsername") { AESCrypt.decrypt(it.getLoginBiometryUsername().orEmpty()) }

    /**
     * Clears by writing an empty string directly, so a later getEncryptedBiometryUsername passes
     * an empty string to AESCrypt.decrypt.
     */
    @Deprecated("Use [SessionDataSource.biometry_username] instead")
    override suspend fun removeEncryptedBiometryUsername() =
        access("removeEncryptedBiometryUsername") { it.updateLoginBiometryUsername(loginBiometryUsername = "") }

    override suspend fun setEncryptedBiometryPassword(password: String) =
        access("setEncryptedBiometryPassword") { setEncryptedBiometryPassword(it, password) }

    override suspend fun getEncryptedBiometryPassword() =
        access("getEncryptedBiometryPassword") { it.getLoginBiometryPassword().orEmpty() }

    override suspend fun removeEncryptedBiometryPassword() =
        access("removeEncryptedBiometryPassword") { it.updateLoginBiometryPassword(loginBiometryPassword = "") }

    /**
     * This class has no setter for the temporal token; only storeTokenBundle writes it here.
     */
    override suspend fun getSessionTemporalToken() =
        access("getSessionTemporalToken") { it.getLoginSessionTemporalToken().orEmpty() }

    override suspend fun removeSessionTemporalToken() = access("removeSessionTemporalToken") { removeSessionTemporalToken(it) }

    override suspend fun getLoginRefreshToken() = access("getLoginRefreshToken") { it.getLoginRefreshToken().orEmpty() }

    override suspend fun setLoginRefreshToken(refreshToken: String) =
        access("setLoginRefreshToken") { setLoginRefreshToken(it, refreshToken) }

    override suspend fun removeLoginRefreshToken() = access("removeLoginRefreshToken") { removeLoginRefreshToken(it) }

    override suspend fun getLoginLastRefreshToken() =
        access("getLoginLastRefreshToken") { it.getLoginLastRefreshToken().orEmpty() }

    override suspend fun setLastLoginRefreshToken(refreshToken: String) =
        access("setLastLoginRefreshToken") { setLastLoginRefreshToken(it, refreshToken) }

    override suspend fun removeLastLoginRefreshToken() =
        access("removeLastLoginRefreshToken") { it.updateLoginLastRefreshToken(loginLastRefreshToken = "") }

    override suspend fun setKpiToken(token: String) = access("setKpiToken") { setKpiToken(it, token) }

    override suspend fun getKpiToken() = access("getKpiToken") { it.getLoginKpi().orEmpty() }

    /**
     * The login credential shares its column with the login password.
     */
    override suspend fun getEncryptedLoginCredentialData() =
        access("getEncryptedLoginCredentialData") { it.getLoginPassword().orEmpty() }

    /**
     * getOrThrow rethrows the error after access has logged it, so this returns Unit on success
     * instead of a Result like its siblings.
     */
    override suspend fun saveEncryptedLoginCredentialData(data: String) {
        access("saveEncryptedLoginCredentialData") { it.updateLoginPassword(loginPassword = data) }.getOrThrow()
    }

    /**
     * The column is the one getLoginPassword reads, so deleting credential data also blanks the
     * login password.
     */
    override suspend fun deleteEncryptedLoginCredentialData() {
        access("deleteEncryptedLoginCredentialData") { it.updateLoginPassword(loginPassword = "") }.getOrThrow()
    }

    /**
     * Writes the tokens in turn; the KPI token is written only when given, after the refresh token
     * that also sets it.
     */
    override suspend fun storeTokenBundle(
        refreshToken: String,
        lastRefreshToken: String,
        kpiToken: String?,
        sessionTemporalToken: String,
    ) = access("storeTokenBundle") {
        // All writes share one access call, so the first thrown error skips the remaining writes
        // and the bundle reports one failed Result; this code does not roll back writes already
        // made.
        setLoginRefreshToken(it, refreshToken)
        setLastLoginRefreshToken(it, lastRefreshToken)
        // A null kpiToken leaves the KPI column as the earlier steps left it.
        kpiToken?.let { token -> setKpiToken(it, token) }
        it.updateLoginSessionTemporalToken(loginSessionTemporalToken = sessionTemporalToken)
    }

    companion object {
        /**
         * Labels every failure logged by access.
         */
        const val TAG = "EncryptedSessionDataSource"
    }
}
