package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.chat

import alarm.status.ActionDispatcher
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.CookieManager
import com.cylevel.mobile.android.jallatec.databinding.AcChatBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseActivity
import com.jallatec.mymobile.android.presentation.full.chat.ChatContract

/**
 * The assistant chat: the web page whose address the web app hands over ("path") in the screen's
 * web view.
 */
class ChatActivity :
    BaseActivity<ChatContract.View, ChatContract.Router, ChatContract.Presenter, AcChatBinding>(),
    ChatContract.View,
    ChatContract.Router {

    private var path: String = ""

    /** The installation the chat is about, as the web app sends it ("numinst"). */
    private var installationNumber: String = ""

    @Suppress("UNCHECKED_CAST")
    override val bindingInflater: (LayoutInflater) -> AcChatBinding
        get() = ActionDispatcher(14) as (LayoutInflater) -> AcChatBinding

    override fun injectDependencies(appComponent: AppComponent?) {
        appComponent?.chatComponentFactory()?.create()?.inject(this)
    }

    override fun retrieveBundleData(bundle: Bundle) {
        path = bundle.getString("path").orEmpty()
        installationNumber = bundle.getString("numinst").orEmpty()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        super.initViews()
        binding.chatWebview.settings.javaScriptEnabled = true
        binding.chatWebview.settings.domStorageEnabled = true
        // The cookies the web app keeps through its "cookies" command, and the installation, go
        // with the chat page.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        for (prefs in listOf("CHAT_COOKIES_PREFS", "ASSISTANT_COOKIES_PREFS")) {
            getSharedPreferences(prefs, Context.MODE_PRIVATE).all.forEach { (key, value) ->
                cookieManager.setCookie(path, "$key=$value")
            }
        }
        if (installationNumber.isNotEmpty()) cookieManager.setCookie(path, "numinst=$installationNumber")
        binding.chatWebview.loadUrl(path)
    }
}
