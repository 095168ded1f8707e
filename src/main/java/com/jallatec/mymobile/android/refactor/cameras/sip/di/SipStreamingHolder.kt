/*
 * Lazily builds one SIP streaming component per holder, backed by a started pjsua2 endpoint. The
 * first call to getOrCreateStreamingComponent creates a log writer. On the main dispatcher, it
 * then loads the native libraries, creates, configures and starts an endpoint, and hands the
 * endpoint and writer to the component factory. Later calls return the cached component.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.di

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.cysatro.sipstreaming.PjEndpoint
import com.jallatec.cysatro.sipstreaming.PjLogWriter
import com.jallatec.cysatro.sipstreaming.di.DaggerSipStreamingComponent
import com.jallatec.cysatro.sipstreaming.di.SipStreamingComponent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.pjsip.pjsua2.EpConfig
import org.pjsip.pjsua2.TlsConfig
import org.pjsip.pjsua2.TransportConfig

@PerApplication
class SipStreamingHolder @Inject constructor() {
    private var streamingComponent: SipStreamingComponent? = null

    companion object {

        // Native libraries are loaded only once per process
        private val nativeLibraryLoaded = lazy(createNativeLibraryLoader())

        private fun loadNativeLibrary(): Boolean {
            return nativeLibraryLoaded.value
        }
    }


    /**
     * Synchronized so concurrent first calls build only one component; runBlocking holds the
     * calling thread until the main-dispatcher work completes.
     */
    @Synchronized
    fun getOrCreateStreamingComponent(logWriterFactory: PjLogWriter.Factory): SipStreamingComponent {
        if (streamingComponent == null) {
            val logWriter = logWriterFactory.create()
            streamingComponent = runBlocking {
                withContext(Dispatchers.Main) {
                    DaggerSipStreamingComponent
                        .factory().create(createEndpoint(logWriter), logWriter)
                }
            }
        }
        return streamingComponent!!
    }


    private fun createEndpoint(logWriter: PjLogWriter): PjEndpoint {
        // Throws IllegalStateException without a message when loading failed; because the lazy
        // result is cached, every later attempt throws too.
        if (!loadNativeLibrary()) {
            throw IllegalStateException()
        }

        return PjEndpoint(logWriter).apply {
            // The native library must be created before libInit, and both must precede transport
            // creation and libStart.
            libCreate()

            val epConf = EpConfig().apply {
                with(logConfig) {
                    writer = logWriter
                    // Drop the newline and carriage return decorations
                    decor = decor and 0x180L.inv()
                    consoleLevel = 5
                    level = 5
                }
                with(uaConfig) {
                    // The full version string is appended directly to the prefix with no
                    // separator.
                    userAgent = "MyMobile-Android-Pjsua2" + libVersion().full
                }
            }

            libInit(epConf)

            val tpConfig = TransportConfig().apply {
                tlsConfig = TlsConfig()
            }

            // TLS transport
            transportCreate(3, tpConfig)

            // Start
            libStart()

        }
    }


}
