/*
 * Tests LoginPresenter with hand-made fakes: a reflective proxy answers any interface call with a
 * default and records the method name, while small overrides play the back end, where only ana
 * with secret gets in. Encryption reverses the text, and biometry holds ana's old password. run
 * attaches a fake view and router, collects loginUiEffect, clears the recorded calls, performs one
 * action and idles the main looper. Assertions then read the usernames sent, the passwords saved,
 * the method names called and the UI effects emitted.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter

import android.os.Looper
import com.jallatec.mymobile.android.domain.handler.deeplink.DeeplinkHandler
import com.jallatec.mymobile.android.domain.helpers.EncryptionManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.models.login.LoginAuthenticationType
import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialogType
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.domain.models.login.LoginUiEffect
import com.jallatec.mymobile.android.domain.usecases.session.SetUserPasswordUseCase
import com.jallatec.mymobile.android.domain.usecases.unprotected.UnprotectedUseCase
import com.jallatec.mymobile.android.presentation.common.login.contract.LoginContract
import com.jallatec.mymobile.android.presentation.common.login.mapper.LoginApiErrorMapper
import com.jallatec.mymobile.android.presentation.common.login.mapper.LoginBiometryErrorMapper
import com.jallatec.mymobile.android.presentation.common.login.mapper.LoginUiErrorMapper
import com.jallatec.mymobile.android.domain.models.biometry.BiometryCredentials
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager
import java.lang.reflect.Proxy
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginPresenterTest {

    /**
     * Names of every proxied method called, cleared at the start of each run.
     */
    private val calls = mutableListOf<String>()
    /**
     * Usernames that reached performLogin, after any trimming by the presenter.
     */
    private val logins = mutableListOf<String>()
    private val savedPasswords = mutableListOf<String>()

    /** Answers every call with a default value and writes the method's name down. */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        calls += m.name
        // A proxy returning null for a primitive return type fails on unboxing, so booleans get
        // false, ints 0 and strings empty; everything else, Unit included, gets null.
        when (m.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            String::class.java -> ""
            else -> null
        }
    } as T

    /** The back end: only ana / secret is let in. */
    private val sessionManager = object : SessionManager by fake() {
        // Answers through the listeners rather than a return value; a refused login gives
        // WrongPasswordError with the message the tests expect back.
        override suspend fun performLogin(
            functionality: LoginAuthenticationType, username: String, password: String, rememberDevice: Boolean,
            responseListener: ((LoginResponseModel) -> Unit)?, errorListener: ((ApiError) -> Unit)?,
        ) {
            logins += username
            if (username == "ana" && password == "secret") {
                responseListener?.invoke(LoginResponseModel("OK", "", "hash", "token", true, false, false))
            } else {
                errorListener?.invoke(ApiError(ApiErrorType.WrongPasswordError, "Wrong password"))
            }
        }
    }

    private val encryptionManager = object : EncryptionManager by fake() {
        // Reversal makes the saved value traceable: secret is saved as terces.
        override suspend fun encryptText(text: String, keyAlias: String) = Result.success(text.reversed())
    }

    /** Biometry is on and holds ana's old password. */
    private val biometryManager = object : BiometryManager by fake() {
        override fun isEnabled() = true
        // A real AES cipher satisfies the type; getCredentials ignores it.
        override suspend fun getCipherForDecryption(): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        override suspend fun getCredentials(cipher: Cipher) = BiometryCredentials("ana", "old")
        // disable records itself in calls, so the biometry test can see the stored credentials
        // dropped.
        override suspend fun disable(): Boolean = true.also { calls += "disable" }
    }

    private val presenter = LoginPresenter(
        RuntimeEnvironment.getApplication(), sessionManager, biometryManager,
        LoginUseCases(SetUserPasswordUseCase(Dispatchers.Unconfined, object : com.jallatec.mymobile.android.domain.repositories.LoginRepository by fake() {
            override suspend fun saveEncryptedUserPassword(encryptedPassword: String) { savedPasswords += encryptedPassword }
        }, encryptionManager)),
        LoginApiErrorMapper(), LoginUiErrorMapper(), LoginBiometryErrorMapper(), fake(),
        DeeplinkHandler({ sessionManager }, fake(), fake(), fake()), fake(), fake(), fake(), fake(), fake(),
        UnprotectedUseCase(fake()), fake(),
    )

    private val effects = mutableListOf<LoginUiEffect>()

    private fun run(action: () -> Unit) {
        presenter.attachView(fake<LoginContract.View>())
        presenter.attachRouter(fake<LoginContract.Router>())
        // The collector starts before the action, and Unconfined runs it at once on this thread,
        // so effects emitted during the action are caught.
        CoroutineScope(Dispatchers.Unconfined).launch { presenter.loginUiEffect.collect { effects += it } }
        // Clears the calls made by attaching, so assertions see only what the action caused.
        calls.clear()
        action()
        // Runs anything the presenter posted to the main looper before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun login(username: String, password: String) =
        run { presenter.onPerformLogin(LoginAuthenticationType.Credentials(username, password)) }

    @Test
    fun validCredentialsLogInStoreThePasswordAndRouteToTheApp() {
        // The trailing space in "ana " is expected to be trimmed, so logins holds "ana".
        login("ana ", "secret")

        assertEquals(listOf("ana"), logins)
        assertEquals(listOf("terces"), savedPasswords)
        // calls is the failure message, listing what was invoked if navigation is missing.
        assertTrue(calls.toString(), "navigateToFullMode" in calls)
        // A successful login emits no UI effect.
        assertTrue(effects.isEmpty())
    }

    @Test
    fun aRefusedLoginShowsTheMappedErrorAndStaysOnLogin() {
        login("ana", "wrong")

        assertEquals(listOf(LoginUiEffect.ShowBasicLoginDialog(LoginCommonDialogType.Login.WrongPassword("Wrong password"))), effects)
        // hideLoading shows the loading state ends even though the login failed.
        assertTrue("navigateToFullMode" !in calls && "hideLoading" in calls)
        assertTrue(savedPasswords.isEmpty())
    }

    @Test
    fun emptyFieldsNeverReachTheLogin() {
        // A blank username is rejected before performLogin: logins stays empty and InvalidUserName
        // is shown.
        login("  ", "secret")

        assertTrue(logins.isEmpty())
        assertEquals(listOf(LoginUiEffect.ShowBasicLoginDialog(LoginCommonDialogType.Login.InvalidUserName)), effects)
    }

    @Test
    fun aBiometryLoginRefusedForItsPasswordDropsTheStoredBiometry() {
        // With no cipher passed, biometry's stored ana / old is sent; the back end refuses old, so
        // WrongPassword is shown and biometry is disabled.
        run { presenter.onBiometryAuthenticationSucceed(null) }

        assertEquals(listOf("ana"), logins)
        assertEquals(listOf(LoginUiEffect.ShowBasicLoginDialog(LoginCommonDialogType.Login.WrongPassword("Wrong password"))), effects)
        assertTrue(calls.toString(), "disable" in calls && "navigateToFullMode" !in calls)
    }
}
