/*
 * Feeds hand-built ML Kit results to QrCodeAnalyzer and records what it reports through its two
 * callbacks. Interfaces are faked with JDK dynamic proxies. Each frame holds either the barcodes
 * found by the scanner or an exception, keyed by that same scanner. A Wi-Fi code should produce a
 * network, while another code type or a failed detection should produce an error.
 */
package com.jallatec.mymobile.android.refactor.wifiqr.ui

import androidx.camera.mlkit.vision.MlKitAnalyzer
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.interfaces.Detector
import com.jallatec.mymobile.android.refactor.wifiqr.ui.model.ScanWifiQrErrorTypeUi
import com.jallatec.mymobile.android.refactor.wifiqr.ui.model.ScanWifiQrUi
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QrCodeAnalyzerTest {

    /**
     * Builds a dynamic proxy for interface T. hashCode and equals use identity so the proxy can
     * serve as a map key, and every other call is answered by the lambda from the method name
     * alone.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === args?.get(0)
                else -> answer(method.name)
            }
        } as T

    /**
     * Every scanner call returns null; the scanner serves only as the key under which a frame
     * stores its results.
     */
    private val scanner: BarcodeScanner = proxy { null }
    private val found = mutableListOf<ScanWifiQrUi>()
    private val errors = mutableListOf<ScanWifiQrErrorTypeUi>()
    /**
     * Errors and found networks are collected in order so both their contents and their counts can
     * be asserted.
     */
    private val analyzer = QrCodeAnalyzer(scanner, { errors += it }, { found += it })

    /**
     * A Barcode whose source reports the given value type, the QR format and an optional Wi-Fi
     * payload; every other getter returns null.
     */
    private fun code(valueType: Int, wifi: Barcode.WiFi? = null) = Barcode(proxy<BarcodeSource> {
        when (it) {
            "getValueType" -> valueType
            "getFormat" -> Barcode.FORMAT_QR_CODE
            "getWifi" -> wifi
            else -> null
        }
    })

    /**
     * Exactly one of the two maps is filled, either the barcode list or the error under the
     * scanner key; the timestamp is 0.
     */
    private fun frame(vararg codes: Barcode, error: Throwable? = null) = MlKitAnalyzer.Result(
        if (error == null) mapOf<Detector<*>, Any>(scanner to codes.toList()) else emptyMap(),
        0L,
        if (error == null) emptyMap() else mapOf<Detector<*>, Throwable>(scanner to error),
    )

    @Test
    fun aWifiCodeGivesItsNetworkAndAnyOtherCodeIsAnInvalidFormat() {
        // An empty frame must produce neither a network nor an error.
        analyzer.accept(frame())
        analyzer.accept(frame(code(Barcode.TYPE_WIFI, Barcode.WiFi("Home", "secret", Barcode.WiFi.TYPE_WPA))))
        // The code's name and password come through, and 2 is the value the mapping yields for
        // Barcode.WiFi.TYPE_WPA.
        assertEquals(listOf(ScanWifiQrUi(2, "Home", "secret")), found)
        assertEquals(emptyList<ScanWifiQrErrorTypeUi>(), errors)

        // A URL code counts as an invalid format and the thrown exception as an unknown error;
        // neither one adds to found.
        analyzer.accept(frame(code(Barcode.TYPE_URL)))
        analyzer.accept(frame(error = IllegalStateException("camera")))
        assertEquals(listOf(ScanWifiQrErrorTypeUi.InvalidFormat, ScanWifiQrErrorTypeUi.Unknown), errors)
        assertEquals(1, found.size)
    }
}
