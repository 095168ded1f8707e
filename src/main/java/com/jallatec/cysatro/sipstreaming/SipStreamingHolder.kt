/*
 * Keeps one SIP streaming component for the application and builds it on the first request.
 * Building loads the native libraries once per process. It then creates, configures and starts a
 * pjsua2 endpoint on the main dispatcher and wraps that endpoint with the log writer in a
 * component. destroy clears both, so the next request builds again.
 */
package com.jallatec.cysatro.sipstreaming

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.cysatro.sipstreaming.di.DaggerSipStreamingComponent
import com.jallatec.cysatro.sipstreaming.di.SipStreamingComponent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.pjsip.pjsua2.EpConfig
import org.pjsip.pjsua2.TlsConfig
import org.pjsip.pjsua2.TransportConfig

@PerApplication
class SipStreamingHolder @Inject constructor() {

    private var streamingComponent: SipStreamingComponent? = null
    private var endpoint: PjEndpoint? = null

    /**
     * Returns the cached component if there is one; otherwise it builds one and caches it only
     * after every step has succeeded.
     */
    suspend fun getOrCreateStreamingComponent(logWriterFactory: PjLogWriter.Factory): SipStreamingComponent = streamingComponent ?: run {

        val pjLogWriter = logWriterFactory.create()

        withContext(Dispatchers.Main) {

            // The load result is memoized, so after one failed load every later call throws here
            // as well.
            if (!loadNativeLibrary()) throw IllegalStateException()

            val endpoint = PjEndpoint(pjLogWriter).also { this@SipStreamingHolder.endpoint = it }

            try {
            endpoint.libCreate()

            val epConfig = EpConfig().apply {
                // Override log level setting
                logConfig.writer = pjLogWriter
                logConfig.decor = logConfig.decor and 0x180L.inv()
                logConfig.consoleLevel = 5
                logConfig.level = 5
                uaConfig.userAgent = "MyMobile-Android-Pjsua2" + endpoint.libVersion().full
            }
            endpoint.libInit(epConfig)

            // Create TLS transport (transport type 3)
            val udpTransportConfig = TransportConfig()
            udpTransportConfig.tlsConfig = TlsConfig()
            endpoint.transportCreate(3, udpTransportConfig)

            endpoint.libStart()
            } catch (e: Throwable) {
                // On any failure, drop and destroy the partly started endpoint before rethrowing,
                // so nothing keeps a reference to it.
                this@SipStreamingHolder.endpoint = null
                endpoint.libDestroy()
                throw e
            }
            DaggerSipStreamingComponent.factory().create(endpoint, pjLogWriter)
        }
    }.also {
        streamingComponent = it
    }

    /**
     * Drops the cached component and destroys its endpoint, so the next call starts a new one.
     */
    fun destroy() {
        streamingComponent = null
        // Clears the field before calling libDestroy, so a repeated destroy finds null and does
        // nothing.
        endpoint?.also { endpoint = null }?.libDestroy()
    }

    companion object {

        /**
         * Runs TrustManager.init and the library loads once per process; an UnsatisfiedLinkError
         * gives false instead of propagating.
         */
        private val nativeLibraryLoaded = lazy {

            TrustManager.init()

            var success = true

            try {
                System.loadLibrary("openh264")
                System.loadLibrary("yuv")
                System.loadLibrary("pjsua2")
                System.loadLibrary("jniwrapper")
            } catch (e: UnsatisfiedLinkError) {
                success = false
            }

            success
        }

        private fun loadNativeLibrary(): Boolean = nativeLibraryLoaded.value
    }

}
