package com.jallatec.mymobile.android.domain.handler.deeplink

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.deeplink.DeeplinkHandlingResult
import com.jallatec.mymobile.android.domain.models.deeplink.DeeplinkType
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.first

private const val TAG = "DeeplinkHandler"

/**
 * Opens a deeplink right away for a logged-in user with a locale; otherwise keeps it as the
 * pending deeplink, which the web part opens once the login is done.
 */
@PerApplication
class DeeplinkHandler @Inject constructor(
    // Lazy: the session manager itself needs this handler, so it is resolved on first use.
    private val sessionManager: Lazy<SessionManager>,
    private val deeplinkClassifier: DeeplinkClassifier,
    private val vsLogProvider: VsLogProvider,
    private val localeProvider: LocaleProvider,
) {
    private var pendingDeeplink: DeeplinkType? = null

    suspend fun handleDeeplink(deeplink: String): DeeplinkHandlingResult {
        val type = deeplinkClassifier.classify(deeplink)
        if (type !is DeeplinkType.WithUrl) {
            vsLogProvider.d(TAG, "handleDeeplink() nothing to open in: $deeplink")
            return DeeplinkHandlingResult.Ignored
        }
        return if (localeProvider.hasLocaleSet() && sessionManager.get().isLoggedIn.first()) {
            DeeplinkHandlingResult.Navigate(type)
        } else {
            vsLogProvider.d(TAG, "handleDeeplink() kept until login: ${type.url}")
            pendingDeeplink = type
            DeeplinkHandlingResult.PendingLogin(type)
        }
    }

    fun getPendingDeeplink(): DeeplinkType? = pendingDeeplink

    /** A deeplink is kept only while the user is not logged in. */
    fun hasPendingDeeplinkUnauthenticated(): Boolean = pendingDeeplink is DeeplinkType.WithUrl

    fun clearPendingDeeplink() {
        pendingDeeplink = null
    }
}
