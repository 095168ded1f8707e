/*
 * Dagger subcomponent built from PushModule and scoped PerPushComponent. Its factory creates a
 * fresh instance so it can inject PushMessageReceiverService.
 */
package com.jallatec.mymobile.android.refactor.push.di

import com.jallatec.mymobile.android.domain.di.scopes.PerPushComponent
import com.jallatec.mymobile.android.refactor.push.PushMessageReceiverService
import dagger.Subcomponent

@PerPushComponent
@Subcomponent(modules = [PushModule::class])
interface PushComponent {

    // Component factory
    @Subcomponent.Factory
    interface Factory {
        /**
         * Takes no arguments, so all bindings come from PushModule or the parent component.
         */
        fun create(): PushComponent
    }

    // Classes that can be injected by this component
    fun inject(pushMessageReceiverService: PushMessageReceiverService)
}
