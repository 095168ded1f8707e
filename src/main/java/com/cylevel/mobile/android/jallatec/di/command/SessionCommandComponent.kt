/*
 * Uses the same pattern as AppCommandComponent for the lite mode command interface. Each create()
 * opens a new PerJsBridge scope, and inject fills its @Inject members.
 */
package com.cylevel.mobile.android.jallatec.di.command

import com.jallatec.mymobile.android.domain.di.scopes.PerJsBridge
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.LiteModeCommandInterface
import dagger.Subcomponent

@PerJsBridge
@Subcomponent
interface SessionCommandComponent {
    fun inject(commandInterface: LiteModeCommandInterface)

    @Subcomponent.Factory
    interface Factory {
        fun create(): SessionCommandComponent
    }
}
