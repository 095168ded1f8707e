/*
 * Declares a Dagger subcomponent, scoped to SipPlayerScope and built from SipPlayerModule, that
 * injects both SIP player fragments.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.di

import com.jallatec.mymobile.android.domain.di.scopes.SipPlayerScope
import com.jallatec.mymobile.android.refactor.cameras.sip.viewer.SipFullScreenFragment
import com.jallatec.mymobile.android.refactor.cameras.sip.viewer.SipPlayerFragment
import dagger.Subcomponent

@SipPlayerScope
@Subcomponent(
    modules = [SipPlayerModule::class]
)
interface SipPlayerComponent {

    /**
     * create() takes no arguments, so every binding must come from SipPlayerModule or the parent
     * graph.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): SipPlayerComponent
    }

    fun inject(view: SipPlayerFragment)

    fun inject(view: SipFullScreenFragment)
}
