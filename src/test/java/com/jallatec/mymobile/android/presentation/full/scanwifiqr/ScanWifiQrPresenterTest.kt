/*
 * Checks the order of ScanWifiQrPresenter's calls using Proxy recorders that log each call as name
 * plus arguments into calls and return null. A QR found before any view exists logs nothing. Once
 * view and router attach and the view closes, the log shows the QR delivered and then the close
 * and timer calls.
 */
package com.jallatec.mymobile.android.presentation.full.scanwifiqr

import com.jallatec.mymobile.android.domain.models.scanwifiqr.ScanWifiQr
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class ScanWifiQrPresenterTest {

    private val calls = mutableListOf<String>()

    private inline fun <reified T> recorder(): T =
        T::class.java.cast(
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf<Class<*>>(T::class.java)) { _, method, args ->
                calls.add(method.name + (args?.toList() ?: emptyList<Any?>()))
                // Null is the answer to every call, so this works for methods that return nothing
                // or an object.
                null
            },
        )

    @Test
    fun foundQrReachesTheViewThenClosesOnceViewAndRouterAttach() {
        val presenter = ScanWifiQrPresenter()
        val qr = ScanWifiQr(ssid = "Home", password = "abc")

        presenter.onValidWifiQrFound(qr)
        // Nothing is logged while no view or router is attached.
        assertEquals(emptyList<String>(), calls)

        presenter.attachView(recorder<ScanWifiQrContract.View>())
        presenter.attachRouter(recorder<ScanWifiQrContract.Router>())
        presenter.onCloseView()

        assertEquals(
            listOf("sendWifiQrInformation[$qr]", "closeView[]", "stopAllTimers[]", "closeView[]"),
            calls,
        )
    }
}
