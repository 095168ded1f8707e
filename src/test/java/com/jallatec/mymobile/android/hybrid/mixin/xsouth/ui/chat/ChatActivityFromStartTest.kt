/*
 * Checks that opening the assistant chat from the page starts ChatActivity with the page's
 * cookies. The two cookies set through the cookies service and the numinst passed to
 * openAssistantChat all end up on the chat's path, which the chat's web view loads.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.chat

import android.webkit.CookieManager
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.refactor.main.WebPage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class ChatActivityFromStartTest {

    @Test
    fun theAssistantChatOpensWithTheCookiesThePageKeptAndItsInstallation() {
        val page = WebPage.start()
        // create answers with the new service instance's id, which each call then names.
        val cookies = page.create("cookies")
        page.call(cookies, "setChatCookie", JSONObject().put("key", "chatSession").put("value", "c1"))
        page.call(cookies, "setAssistantCookie", JSONObject().put("key", "assistant").put("value", "a1"))
        val path = "http://localhost/assistant/chat"
        page.call(page.create("internet"), "openAssistantChat", JSONObject().put("path", path).put("numinst", "111"))

        val intent = shadowOf(page.activity.application).nextStartedActivity
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        // Both cookies, plus numinst from the openAssistantChat call, must be stored for the
        // chat's path.
        assertEquals("chatSession=c1; assistant=a1; numinst=111", CookieManager.getInstance().getCookie(path))
        assertEquals(path, shadowOf(chat.findViewById<android.webkit.WebView>(com.cylevel.mobile.android.jallatec.R.id.chat_webview)).lastLoadedUrl)
    }
}
