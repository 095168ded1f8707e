/*
 * Defines a fragment-scoped Dagger subcomponent that injects ArloLinkOverlayFragment with
 * ArloLinkOverlayModule's bindings; callers build it through its parameterless Factory.
 */
package com.jallatec.mymobile.android.refactor.arlolink.di

import com.jallatec.mymobile.android.domain.di.scopes.PerFragment
import com.jallatec.mymobile.android.refactor.arlolink.ArloLinkOverlayFragment
import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [ArloLinkOverlayModule::class])
interface ArloLinkOverlayComponent {

    fun inject(fragment: ArloLinkOverlayFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): ArloLinkOverlayComponent
    }
}
