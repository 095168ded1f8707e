package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device

import android.Manifest
import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetKpiTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetSessionTemporalTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemoveRefreshTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetRefreshTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetRememberDeviceUseCase
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.network.DeviceNetworkCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.permission.DevicePermissionCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.session.DeviceSessionCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.ScanWifiQrResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceCommandManagersTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    private fun networkManager(locationGranted: Boolean) = DeviceNetworkCommandManagerImpl(
        context,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PermissionsProvider::class.java)) { _, _, _ -> locationGranted } as PermissionsProvider,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SystemSettingsProvider::class.java)) { _, _, _ -> true } as SystemSettingsProvider,
    )

    /** The data the web app gets when the command replies with this response. */
    private fun BasicDataResponse.answered() =
        BasicResponse(ResponseStatus.OK).also { it.setData(this) }.responseRepresentation.getJSONObject("data")

    @Test
    fun wifiQrCodeAnswersItsNetworkAndOneWithoutSsidIsAnError() {
        val manager = networkManager(locationGranted = true)
        var answer: String? = null
        var error: String? = null
        manager.onScanWifiQrResult(ScanWifiQrResponse("WPA", "home", "secret"), { answer = it.answered().toString() }, { error = it })
        assertEquals("""{"ssid":"home","encryption":"WPA","password":"secret"}""", answer)
        assertNull(error)

        answer = null
        manager.onScanWifiQrResult(ScanWifiQrResponse("WPA", "", "secret"), { answer = it.toString() }, { error = it })
        assertNull(answer)
        assertEquals("", error)
    }

    @Test
    fun wifiScanWithoutLocationPermissionIsRefused() {
        val manager = networkManager(locationGranted = false)
        var error: String? = null
        manager.scanWifi({ throw AssertionError("no scan expected") }, { error = it })
        assertEquals(DeviceNetworkCommandManagerImpl.WIFI_SCAN_NOT_AVAILABLE, error)
        assertEquals(false, manager.getWifiScanServiceAvailable().answered().getBoolean("wifiScanServiceAvailable"))
    }

    @Test
    fun permissionsAreCheckedByTheirWebNames() {
        val manager = DevicePermissionCommandManagerImpl()
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(context).denyPermissions(Manifest.permission.RECORD_AUDIO)
        assertEquals(true, manager.checkPermission(context, "camera").answered().getBoolean("isAvailable"))
        assertEquals(false, manager.checkPermission(context, "microphone").answered().getBoolean("isAvailable"))
        assertEquals(false, manager.checkPermission(context, "teleport").answered().getBoolean("isAvailable"))
        assertEquals("denied", manager.getPermissionStatus(context, "microphone").answered().getString("status"))
    }

    @Test
    fun refreshTokenIsKeptAndForgottenWithTheRememberedDevice() {
        val calls = mutableListOf<String>()
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserPreferencesRepository::class.java)) { _, method, args ->
            val values = args.orEmpty().filter { it !is kotlin.coroutines.Continuation<*> }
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

        val saved = CountDownLatch(1)
        manager.saveRefreshToken("r-1", true, { saved.countDown() }, { throw AssertionError(it) })
        assertTrue(saved.await(5, TimeUnit.SECONDS))
        val removed = CountDownLatch(1)
        manager.removeRefreshToken({ removed.countDown() }, { throw AssertionError(it) })
        assertTrue(removed.await(5, TimeUnit.SECONDS))
        val tokens = CountDownLatch(1)
        var answer: Pair<String, String>? = null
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
}
