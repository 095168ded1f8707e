/*
 * Dagger subcomponent that fills the @Inject members of device, lite-mode and internet commands:
 * it is obtained from its parent through the no-argument Factory, create() builds one instance,
 * and @PerActivity-scoped bindings are shared by all commands injected through that instance.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.LiteModeCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.DeviceCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface
import dagger.Subcomponent

@Subcomponent
@PerActivity
interface AbstractCommandComponent {

    fun inject(command: DeviceCommandInterface)

    fun inject(service: LiteModeCommandInterface)

    fun inject(command: InternetCommandInterface)

    @Subcomponent.Factory
    interface Factory {

        fun create(): AbstractCommandComponent
    }
}
