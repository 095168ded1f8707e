package com.jallatec.mymobile.android.refactor.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.provider.Settings
import android.telephony.TelephonyManager
import com.jallatec.mymobile.android.domain.models.network.ConnectionType
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkManagerImplTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!

    private val manager = NetworkManagerImpl(
        ioDispatcher = Dispatchers.Unconfined,
        context = context,
        applicationScope = CoroutineScope(Dispatchers.Unconfined),
        permissionsProvider = Proxy.newProxyInstance(
            PermissionsProvider::class.java.classLoader, arrayOf(PermissionsProvider::class.java)
        ) { _, _, _ -> false } as PermissionsProvider,
        connectivityManager = connectivityManager,
        telephonyManager = context.getSystemService(TelephonyManager::class.java)!!,
        wifiManager = context.getSystemService(WifiManager::class.java)!!,
    )

    private fun activeWifi(validated: Boolean) {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (validated) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
    }

    @Test
    fun validatedWifiIsReportedWithTheWatchdogSetting() {
        activeWifi(validated = true)
        Settings.Global.putInt(context.contentResolver, "wifi_watchdog_poor_network_test_enabled", 1)

        val info = manager.networkInfoData

        assertEquals(ConnectionType.Wifi, info.connectionType)
        assertTrue(info.isConnected)
        assertTrue(info.watchdogEnabled)
    }

    @Test
    fun wifiNotYetValidatedIsNotConnectedAndAMissingWatchdogSettingReadsOff() {
        activeWifi(validated = false)

        val info = manager.networkInfoData

        assertFalse(info.isConnected)
        assertFalse(info.watchdogEnabled)
    }
}
