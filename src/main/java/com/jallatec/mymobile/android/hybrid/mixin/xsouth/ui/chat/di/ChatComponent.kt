/*
 * Dagger subcomponent, scoped per activity, that applies ChatModule and injects ChatActivity; it
 * is built through its no-argument Factory.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.chat.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.chat.ChatActivity
import dagger.Subcomponent

@PerActivity
@Subcomponent(modules = [ChatModule::class])
interface ChatComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): ChatComponent
    }

    fun inject(activity: ChatActivity)
}
