/*
 * Activity-scoped Dagger subcomponent. Its factory builds it with no arguments, and its only job
 * is field injection into an ApolloHandlerWithoutHash.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.ApolloHandlerWithoutHash
import dagger.Subcomponent

@PerActivity
@Subcomponent
interface AbstractApolloComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): AbstractApolloComponent
    }

    fun inject(apollo: ApolloHandlerWithoutHash)
}
