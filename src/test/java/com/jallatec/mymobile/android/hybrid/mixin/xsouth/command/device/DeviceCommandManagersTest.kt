/*
 * Unit-tests the device command managers, built directly with java.lang.reflect.Proxy objects
 * answering for their interface dependencies. For the network manager, a wifi scan is refused when
 * location permission is withheld, and two pending scans are both answered by one results
 * broadcast. For permissions, web names map to Android permissions, and an unknown name reports
 * not available. The session manager must reach the preferences repository in a fixed order, and
 * the biometry manager must answer the refresh token or an error and disable before deleting the
 * password. Results come through success and error callbacks, and coroutine work is awaited with
 * latches or run unconfined.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetKpiTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetSessionTemporalTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemoveRefreshTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetRefreshTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetRememberDeviceUseCase
import com.jallatec.mymobile.android.domain.helpers.EncryptionManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.repositories.LoginRepository
import com.jallatec.mymobile.android.domain.usecases.session.CheckUserPasswordExistUseCase
import com.jallatec.mymobile.android.domain.usecases.session.DeleteUserPasswordUseCase
import com.jallatec.mymobile.android.domain.usecases.session.GetUserPasswordUseCase
import com.jallatec.mymobile.android.domain.usecases.session.SessionGroupUseCase
import com.jallatec.mymobile.android.domain.usecases.session.SetUserPasswordUseCase
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.biometry.DeviceBiometryCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.network.DeviceNetworkCommandManagerImpl
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager
import com.jallatec.mymobile.android.refactor.biometry.BiometryPromptUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.permission.DevicePermissionCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.session.DeviceSessionCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceCommandManagersTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Each proxy answers every method of its interface with one fixed value: the permissions one
     * with locationGranted, the settings one with true.
     */
    private fun networkManager(locationGranted: Boolean) = DeviceNetworkCommandManagerImpl(
        context,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PermissionsProvider::class.java)) { _, _, _ -> locationGranted } as PermissionsProvider,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SystemSettingsProvider::class.java)) { _, _, _ -> true } as SystemSettingsProvider,
    )

    /** The data the web app gets when the command replies with this response. */
    private fun BasicDataResponse.answered() =
        BasicResponse(ResponseStatus.OK).also { it.setData(this) }.responseRepresentation.getJSONObject("data")

    @Test
    fun wifiScanWithoutLocationPermissionIsRefused() {
        val manager = networkManager(locationGranted = false)
        var error: String? = null
        // The success callback throws, so only the error path may run.
        manager.scanWifi({ throw AssertionError("no scan expected") }, { error = it })
        assertEquals(DeviceNetworkCommandManagerImpl.WIFI_SCAN_NOT_AVAILABLE, error)
        // Every permission check answers false, so availability is reported false too.
        assertEquals(false, manager.getWifiScanServiceAvailable().answered().getBoolean("wifiScanServiceAvailable"))
    }

    @Test
    fun twoWifiScansAskedBeforeTheResultsAreBothAnswered() {
        val manager = networkManager(locationGranted = true)
        // Robolectric's WifiManager shadow returns an empty scan list, so only the number of
        // answers is checked.
        shadowOf(context.getSystemService(WifiManager::class.java)).setScanResults(emptyList())
        var answers = 0
        manager.scanWifi({ answers++ }, { throw AssertionError(it) })
        manager.scanWifi({ answers++ }, { throw AssertionError(it) })
        // A single broadcast with EXTRA_RESULTS_UPDATED true must answer both pending requests; a
        // manager keeping only the latest callback would give 1.
        context.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true))
        // Broadcast receivers run on the main looper, so it is idled before counting.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, answers)
    }

    @Test
    fun permissionsAreCheckedByTheirWebNames() {
        val manager = DevicePermissionCommandManagerImpl()
        // Grants and denials are set on the application's shadow, and that context is what
        // checkPermission is given.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(context).denyPermissions(Manifest.permission.RECORD_AUDIO)
        assertEquals(true, manager.checkPermission(context, "camera").answered().getBoolean("isAvailable"))
        assertEquals(false, manager.checkPermission(context, "microphone").answered().getBoolean("isAvailable"))
        // A name with no matching permission reports not available instead of throwing.
        assertEquals(false, manager.checkPermission(context, "teleport").answered().getBoolean("isAvailable"))
        // A denied permission is reported with the status string "denied".
        assertEquals("denied", manager.getPermissionStatus(context, "microphone").answered().getString("status"))
    }

    @Test
    fun refreshTokenIsKeptAndForgottenWithTheRememberedDevice() {
        val calls = mutableListOf<String>()
        // Logs each call as the method name plus its arguments, e.g. "setRefreshToken[r-1]",
        // dropping the Continuation that Kotlin passes as the last argument of a suspend function.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserPreferencesRepository::class.java)) { _, method, args ->
            val values = args.orEmpty().filter { it !is kotlin.coroutines.Continuation<*> }
            // Calls may arrive on coroutine threads, so appends happen under the list's lock; the
            // final comparison runs after every latch, so all appends are done.
            synchronized(calls) { calls += "${method.name}$values" }
            // Suspend functions return Object on the JVM: the getters are told apart by name.
            if (method.name.startsWith("get")) "token-of-${method.name}" else Unit
        } as UserPreferencesRepository
        val manager = DeviceSessionCommandManagerImpl(
            GetKpiTokenUseCase(repository),
            GetSessionTemporalTokenUseCase(repository),
            SetRememberDeviceUseCase(repository),
            SetRefreshTokenUseCase(repository),
            RemoveRefreshTokenUseCase(repository),
        )

        // Each command finishes on its own coroutine; a latch per step waits up to five seconds
        // and keeps the calls in order, since the next command starts only after the previous one
        // reported success.
        val saved = CountDownLatch(1)
        // With remember true, the token is stored first and remember-device set true afterwards,
        // as the expected list shows.
        manager.saveRefreshToken("r-1", true, { saved.countDown() }, { throw AssertionError(it) })
        assertTrue(saved.await(5, TimeUnit.SECONDS))
        val removed = CountDownLatch(1)
        // Removing drops the token, then resets remember-device to false.
        manager.removeRefreshToken({ removed.countDown() }, { throw AssertionError(it) })
        assertTrue(removed.await(5, TimeUnit.SECONDS))
        val tokens = CountDownLatch(1)
        var answer: Pair<String, String>? = null
        // The proxy answers the two getters with "token-of-" plus the method name, so the pair
        // shows which getter fed each argument.
        manager.getSessionTokens({ kpi, session -> answer = kpi to session; tokens.countDown() }, { throw AssertionError(it) })
        assertTrue(tokens.await(5, TimeUnit.SECONDS))

        assertEquals(
            listOf(
                "setRefreshToken[r-1]", "setUserRememberDevice[true]",
                "removeRefreshToken[]", "setUserRememberDevice[false]",
                "getKpiToken[]", "getSessionTemporalToken[]",
            ),
            calls,
        )
        assertEquals("token-of-getKpiToken" to "token-of-getSessionTemporalToken", answer)
    }

    @Test
    fun refreshTokenIsAnsweredWhenKeptAndDisablingBiometryForgetsThePassword() {
        val calls = mutableListOf<String>()
        // Builds a proxy of the given interface that appends each method name to calls and returns
        // answer(name); the lambdas below ignore the name and give one value for every method.
        fun <T> recorder(type: Class<T>, answer: (String) -> Any?): T =
            type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ ->
                calls += method.name
                answer(method.name)
            })
        // Captured by the sessionManager lambda, so setting it to null later changes what every
        // later SessionManager call returns.
        var refreshToken: String? = "r-9"
        val sessionManager = recorder(SessionManager::class.java) { refreshToken }
        val biometryManager = recorder(BiometryManager::class.java) { true }
        val loginRepository = recorder(LoginRepository::class.java) { Unit }
        // Every EncryptionManager call returns null.
        val encryptionManager = recorder(EncryptionManager::class.java) { null }
        // Dispatchers.Unconfined runs coroutine work on the calling thread until a suspension, and
        // these proxies never suspend, so the callbacks fire before each manager call returns and
        // no latch is needed.
        val io = Dispatchers.Unconfined
        val manager = DeviceBiometryCommandManagerImpl(
            CoroutineScope(io), io, biometryManager, sessionManager, BiometryPromptUtils(biometryManager),
            SessionGroupUseCase(
                SetUserPasswordUseCase(io, loginRepository, encryptionManager),
                GetUserPasswordUseCase(io, loginRepository, encryptionManager),
                DeleteUserPasswordUseCase(io, loginRepository),
                CheckUserPasswordExistUseCase(io, loginRepository),
            ),
        )

        var answer: String? = null
        manager.retrieveRefreshToken({ answer = it.answered().toString() }, { throw AssertionError(it) })
        // The session manager's token comes back as the only field, "refreshToken".
        assertEquals("""{"refreshToken":"r-9"}""", answer)

        refreshToken = null
        var error: String? = null
        manager.retrieveRefreshToken({ throw AssertionError("no token expected") }, { error = it })
        // With no token, the error callback receives NO_REFRESH_TOKEN.
        assertEquals(DeviceBiometryCommandManagerImpl.NO_REFRESH_TOKEN, error)

        // Clears the calls made while reading tokens, so only those of disableBiometry are
        // compared.
        calls.clear()
        var disabled = false
        manager.disableBiometry({ disabled = true }, { throw AssertionError(it) })
        assertTrue(disabled)
        // The method named disable runs before deleteEncryptedUserPassword, and no other proxied
        // method is called.
        assertEquals(listOf("disable", "deleteEncryptedUserPassword"), calls)
    }
}
