/*
 * Dagger subcomponent bound to CamerasScope. CamerasComponentHolder builds it through
 * Factory.create and caches it per session. It only hands out factories for the SIP player and
 * cameras child components declared in CamerasFeatureModule.
 */
package com.cylevel.mobile.android.jallatec.di.cameras

import com.jallatec.mymobile.android.domain.di.scopes.CamerasScope
import com.jallatec.mymobile.android.refactor.cameras.di.CamerasComponent
import com.jallatec.mymobile.android.refactor.cameras.sip.di.SipPlayerComponent
import dagger.Subcomponent

@CamerasScope
@Subcomponent(
    modules = [
        CamerasFeatureModule::class
    ]
)
interface CamerasFeatureComponent {
    fun sipPlayerComponentFactory(): SipPlayerComponent.Factory
    fun camerasComponentFactory(): CamerasComponent.Factory

    @Subcomponent.Factory
    interface Factory {
        fun create(): CamerasFeatureComponent
    }
}
