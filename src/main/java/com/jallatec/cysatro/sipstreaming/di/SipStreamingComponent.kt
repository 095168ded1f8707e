/*
 * Declares how stream sessions are obtained: a caller passes an endpoint and a log writer to
 * Factory.create, which binds both, and then asks the returned component for sessions.
 */
package com.jallatec.cysatro.sipstreaming.di

import com.jallatec.cysatro.sipstreaming.PjLogWriter
import com.jallatec.cysatro.sipstreaming.SipStreamSession
import dagger.BindsInstance
import dagger.Component
import org.pjsip.pjsua2.Endpoint

/**
 * Makes stream sessions on one started endpoint.
 */
@Component
interface SipStreamingComponent {

    fun createSipStreamSession(): SipStreamSession

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance endpoint: Endpoint,
            @BindsInstance logWriter: PjLogWriter,
        ): SipStreamingComponent
    }
}
