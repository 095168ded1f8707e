package com.jallatec.mymobile.android.domain.usecases.litemode.alarm

import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSessionAction
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use case for handling session expiration in lite mode.
 * Manages session cleanup and navigation back to login.
 */
class LiteModeHandleSessionExpiredUseCase
    @Inject
    constructor(
        private val sessionManager: SessionManager,
        private val vsLogProvider: VsLogProvider,
    ) {
        /**
         * Handles session expiration by clearing credentials and determining navigation action.
         *
         * @return LiteModeSessionAction with navigation instructions
         */
        suspend operator fun invoke(): LiteModeSessionAction =
            withContext(Dispatchers.IO) {
                // Everything below runs on Dispatchers.IO so deleting credentials does not block
                // the calling thread, and the caller resumes on its own dispatcher with the
                // returned action.
                vsLogProvider.d(
                    "LiteModeHandleSessionExpiredUseCase",
                    "invoke() - handling session expiration",
                )

                // Clear session credentials
                sessionManager.onJsCmdDeleteCredentials()

                // This is reached only if deleting credentials returned normally; an exception
                // there propagates to the caller and no navigation action is produced.
                vsLogProvider.i(
                    "LiteModeHandleSessionExpiredUseCase",
                    "Session credentials cleared, navigating to login",
                )

                // Always navigate to login
                LiteModeSessionAction.NavigateToLogin()
            }
    }
