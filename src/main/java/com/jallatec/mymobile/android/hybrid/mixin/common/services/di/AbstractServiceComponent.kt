package com.jallatec.mymobile.android.hybrid.mixin.common.services.di

import dagger.Subcomponent

/**
 * Graph shared by the app's services (walk with me, unprotected, mailbox, campaigns), made by the application graph's abstractServiceComponentFactory.
 * Its screens add their inject methods here as they come into the build.
 */
@Subcomponent
interface AbstractServiceComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): AbstractServiceComponent
    }
}
