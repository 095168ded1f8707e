/*
 * Members-injection subcomponent. Each create() call opens a new PerJsBridge scope, and the two
 * inject methods fill the @Inject fields of device and internet command interfaces from that
 * scope.
 */
package com.cylevel.mobile.android.jallatec.di.command

import com.jallatec.mymobile.android.domain.di.scopes.PerJsBridge
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.DeviceCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface
import dagger.Subcomponent

@PerJsBridge
@Subcomponent
interface AppCommandComponent {
    fun inject(commandInterface: DeviceCommandInterface)
    fun inject(commandInterface: InternetCommandInterface)

    @Subcomponent.Factory
    interface Factory {
        fun create(): AppCommandComponent
    }
}
