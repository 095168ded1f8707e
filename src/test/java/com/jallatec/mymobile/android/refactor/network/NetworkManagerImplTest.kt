/*
 * Builds the network manager over Robolectric's system services with unconfined coroutines. It
 * checks that starting monitoring registers one network callback, that driving that callback's
 * onLost and onAvailable flips isNetworkAvailable, and that stopping unregisters the callback.
 */
package com.jallatec.mymobile.android.refactor.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkManagerImplTest {

    @Test
    fun monitoringReportsLostAndRegainedNetworksUntilStopped() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        // Every method of the proxy answers false.
        val permissions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PermissionsProvider::class.java)) { _, _, _ -> false } as PermissionsProvider
        // Unconfined dispatchers run the callbacks' work inline, so each state change is visible
        // to the first() that follows it.
        val manager = NetworkManagerImpl(
            Dispatchers.Unconfined, context, CoroutineScope(Dispatchers.Unconfined), permissions, connectivityManager,
            context.getSystemService(TelephonyManager::class.java)!!, context.getSystemService(WifiManager::class.java)!!,
        )

        manager.startMonitoringConnectivity()
        val callbacks = shadowOf(connectivityManager).networkCallbacks
        assertEquals(1, callbacks.size)
        val network = connectivityManager.activeNetwork!!
        // The callback is invoked directly, in place of the system reporting a lost network.
        callbacks.first().onLost(network)
        assertFalse(manager.isNetworkAvailable.first())
        callbacks.first().onAvailable(network)
        assertEquals(true, manager.isNetworkAvailable.first())

        manager.stopMonitoringConnectivity()
        assertEquals(0, shadowOf(connectivityManager).networkCallbacks.size)
    }
}
