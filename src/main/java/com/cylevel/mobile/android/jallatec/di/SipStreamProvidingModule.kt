/*
 * Builds one pjsua2 Endpoint per application scope and hands that same instance, with the shared
 * PjLogWriter, to the PjThreadEnforcer and the SipStreamSession. Setup runs in a fixed order: load
 * the native library, libCreate, libInit with log and user-agent settings, create a TLS transport,
 * then libStart. If loading fails, an uninitialised Endpoint is handed on instead.
 */
package com.cylevel.mobile.android.jallatec.di

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.cysatro.sipstreaming.PjEndpoint
import com.jallatec.cysatro.sipstreaming.PjLogWriter
import com.jallatec.cysatro.sipstreaming.PjThreadEnforcer
import com.jallatec.cysatro.sipstreaming.SipStreamSession

import dagger.Module
import dagger.Provides

import org.pjsip.pjsua2.Endpoint
import org.pjsip.pjsua2.EpConfig
import org.pjsip.pjsua2.TlsConfig
import org.pjsip.pjsua2.TransportConfig
import org.pjsip.pjsua2.pjsip_transport_type_e

@Module
interface SipStreamProvidingModule {

    companion object {
        @Provides
        @PerApplication
        internal fun provideEndpoint(logger: PjLogWriter): Endpoint {
            // If the native library can't be loaded (System.loadLibrary throws UnsatisfiedLinkError,
            // an Error), a bare Endpoint comes back without libCreate, libInit, a transport or libStart.
            try {
                System.loadLibrary("pjsua2")
            } catch (e: Throwable) {
                return Endpoint()
            }
            // PjEndpoint must be an Endpoint subtype to be returned here; it also receives the
            // logger.
            val endpoint = PjEndpoint(logger)
            // libCreate has to come first, since libVersion and libInit below depend on the
            // library existing.
            endpoint.libCreate()

            val epConfig = EpConfig().apply {
                logConfig.writer = logger
                // Drop decor bits 0x80 and 0x100 from the log lines
                logConfig.decor = logConfig.decor and (256 or 128).inv().toLong()
                // Console and writer both use level 5, so messages up to that verbosity reach the
                // logger.
                logConfig.consoleLevel = 5
                logConfig.level = 5
                // The user agent embeds the running pjsua2 version, read after libCreate.
                uaConfig.userAgent = "MyMobile-Android-Pjsua2 ${endpoint.libVersion().full}"
            }
            endpoint.libInit(epConfig)

            // A default TlsConfig leaves TLS settings at library defaults.
            val sipConfig = TransportConfig().apply {
                // SIP TLS transport configuration.
                tlsConfig = TlsConfig()
            }

            // TLS is the only transport created, so SIP traffic from this endpoint goes over TLS.
            endpoint.transportCreate(
                pjsip_transport_type_e.PJSIP_TRANSPORT_TLS,
                sipConfig
            )
            // libStart comes last, once config and transport are in place.
            endpoint.libStart()
            return endpoint
        }

        @Provides
        @PerApplication
        internal fun provideSipStreamSession(
            endpoint: Endpoint,
            pjThreadEnforcer: PjThreadEnforcer,
            logger: PjLogWriter
        ): SipStreamSession {
            // Receives the same Endpoint and logger singletons the enforcer gets.
            return SipStreamSession(endpoint, pjThreadEnforcer, logger)
        }

        @Provides
        @PerApplication
        internal fun provideThreadEnforcer(
            endpoint: Endpoint,
            logger: PjLogWriter
        ): PjThreadEnforcer {
            return PjThreadEnforcer(endpoint, logger)
        }
    }
}
