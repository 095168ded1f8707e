/*
 * Declaring the two child subcomponents here lets Dagger provide their factories inside
 * CamerasFeatureComponent. The class has no bindings of its own.
 */
package com.cylevel.mobile.android.jallatec.di.cameras

import com.jallatec.mymobile.android.refactor.cameras.di.CamerasComponent
import com.jallatec.mymobile.android.refactor.cameras.sip.di.SipPlayerComponent
import dagger.Module

@Module(
    subcomponents = [
        SipPlayerComponent::class,
        CamerasComponent::class
    ]
)
abstract class CamerasFeatureModule
