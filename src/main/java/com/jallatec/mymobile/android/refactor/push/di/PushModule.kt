/*
 * Dagger module that builds a single PushServiceNotificationManager for each PushComponent. The
 * manager gets the application context and the session, Oblazo, permissions and push type mapper
 * dependencies, all resolved by Dagger.
 */
package com.jallatec.mymobile.android.refactor.push.di

import android.content.Context
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.scopes.PerPushComponent
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.OblazoManager
import com.jallatec.mymobile.android.refactor.push.PushServiceNotificationManager
import com.jallatec.mymobile.android.refactor.push.mapper.PushTypeMapper
import dagger.Module
import dagger.Provides

@Module
interface PushModule {

    /**
     * The module is an interface, so the provider methods sit in the companion object, where
     * Dagger can call them without creating a module instance.
     */
    companion object {

        /**
         * Scoping to PerPushComponent means each component builds the manager once and reuses it.
         * Each component created from the factory gets its own manager.
         */
        @Provides
        @PerPushComponent
        fun pushServiceNotificationManager(
            @ApplicationContext context: Context,
            sessionManager: SessionManager,
            oblazoManager: OblazoManager,
            permissionsProvider: PermissionsProvider,
            pushTypeMapper: PushTypeMapper
        ): PushServiceNotificationManager = PushServiceNotificationManager(
            context,
            sessionManager,
            oblazoManager,
            permissionsProvider,
            pushTypeMapper
        )
    }
}
