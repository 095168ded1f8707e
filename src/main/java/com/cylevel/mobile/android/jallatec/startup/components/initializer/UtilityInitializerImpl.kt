package com.cylevel.mobile.android.jallatec.startup.components.initializer

import android.content.Context
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.refactor.NewAppMixin
import com.jallatec.mymobile.android.refactor.NewCommonAppState
import javax.inject.Inject

/**
 * Hands the app-wide helpers what they need before the first screen: the event bus gets the
 * session manager, and the app state gets the app mixin, which then starts.
 */
class UtilityInitializerImpl @Inject constructor(
    private val context: Context,
    private val vsLogProvider: VsLogProvider,
    private val newAppMixin: NewAppMixin,
    private val sessionManager: SessionManager,
) : UtilityInitializer {

    override fun initialize() {
        OWAEventBus.sessionManager = sessionManager
        NewCommonAppState.get(context).appMixin = newAppMixin
        newAppMixin.onApplicationStart()
        vsLogProvider.i(TAG, "App mixin started")
    }

    private companion object {
        const val TAG = "UtilityInitializer"
    }
}
