/*
 * Supplies the session's listener set, which may be empty, and its coroutine scope.
 */
package com.cylevel.mobile.android.jallatec.di.session

import com.jallatec.mymobile.android.domain.di.scopes.LoggedInScope
import com.jallatec.mymobile.android.domain.di.session.SessionListener
import dagger.Module
import dagger.Provides
import dagger.multibindings.Multibinds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
interface SessionProviderModule {

    /**
     * Declares the set so Dagger can build it even when no module contributes a listener.
     */
    @Multibinds
    fun sessionListeners(): Set<SessionListener>

    companion object {
        @Provides
        @SessionCoroutineScope
        @LoggedInScope
        fun provideSessionCoroutineScope(): CoroutineScope {
            // SupervisorJob stops one failing child from cancelling the rest. The scope stays
            // alive until SessionLifecycle.destroy() cancels it.
            return CoroutineScope(SupervisorJob() + Dispatchers.IO)
        }
    }
}
