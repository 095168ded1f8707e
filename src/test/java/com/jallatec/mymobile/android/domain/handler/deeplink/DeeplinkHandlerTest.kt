/*
 * Tests DeeplinkHandler with a real classifier and faked session and locale providers. The session
 * fake's isLoggedIn emits the given flag. When logged out, a link is returned as PendingLogin and
 * kept until it is cleared. When logged in, the same link navigates at once and nothing is kept. A
 * link with no path after the static prefix is ignored.
 */
package com.jallatec.mymobile.android.domain.handler.deeplink

import com.jallatec.mymobile.android.domain.SilentLog
import com.jallatec.mymobile.android.domain.fake
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.deeplink.DeeplinkHandlingResult
import com.jallatec.mymobile.android.domain.models.deeplink.DeeplinkType
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DeeplinkHandlerTest {

    /**
     * The session manager is supplied through a lambda. The locale fake answers true to
     * hasLocaleSet and false to every other call, and the app info fake answers null to
     * everything.
     */
    private fun handler(loggedIn: Boolean) = DeeplinkHandler(
        { fake<SessionManager> { name, _ -> if (name == "isLoggedIn") flowOf(loggedIn) else null }.instance },
        DeeplinkClassifierImpl(fake<AppInfoProvider>().instance),
        SilentLog,
        fake<LocaleProvider> { name, _ -> name == "hasLocaleSet" }.instance,
    )

    @Test
    fun aLinkOpenedLoggedOutWaitsForTheLoginAndALoggedInOneOpensAtOnce() = runBlocking {
        val loggedOut = handler(loggedIn = false)
        val alarms = DeeplinkType.WithUrl("/alarms")

        // The part of the URL after /owa-static becomes the WithUrl path "/alarms".
        assertEquals(DeeplinkHandlingResult.PendingLogin(alarms), loggedOut.handleDeeplink("https://owa.example.test/owa-static/alarms"))
        assertEquals(alarms, loggedOut.getPendingDeeplink())
        // After clearing, the pending link reads as null.
        loggedOut.clearPendingDeeplink()
        assertEquals(null, loggedOut.getPendingDeeplink())

        val loggedIn = handler(loggedIn = true)
        assertEquals(DeeplinkHandlingResult.Navigate(alarms), loggedIn.handleDeeplink("https://owa.example.test/owa-static/alarms"))
        // A URL that ends at the static prefix is Ignored.
        assertEquals(DeeplinkHandlingResult.Ignored, loggedIn.handleDeeplink("https://owa.example.test/owa-static/"))
        // Neither navigating nor ignoring leaves a pending link behind.
        assertEquals(null, loggedIn.getPendingDeeplink())
    }
}
