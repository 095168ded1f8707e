/*
 * Tells Dagger to supply ArloLinkOverlayPresenter wherever ArloLinkOverlayContract.Presenter is
 * requested inside the overlay subcomponent.
 */
package com.jallatec.mymobile.android.refactor.arlolink.di

import com.jallatec.mymobile.android.domain.di.scopes.PerFragment
import com.jallatec.mymobile.android.presentation.full.arlolink.ArloLinkOverlayContract
import com.jallatec.mymobile.android.presentation.full.arlolink.ArloLinkOverlayPresenter
import dagger.Binds
import dagger.Module

@Module
interface ArloLinkOverlayModule {

    /**
     * PerFragment keeps one presenter instance per subcomponent instance.
     */
    @PerFragment
    @Binds
    fun bindsPresenter(presenter: ArloLinkOverlayPresenter): ArloLinkOverlayContract.Presenter
}
