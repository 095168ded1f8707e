package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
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

    override val bindingInflater: (LayoutInflater) -> AcChatBinding
        get() = AcChatBinding::inflate

    override fun injectDependencies(appComponent: AppComponent?) {
        appComponent?.chatComponentFactory()?.create()?.inject(this)
    }

    override fun retrieveBundleData(bundle: Bundle) {
        path = bundle.getString("path").orEmpty()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        super.initViews()
        binding.chatWebview.settings.javaScriptEnabled = true
        binding.chatWebview.settings.domStorageEnabled = true
        binding.chatWebview.loadUrl(path)
    }
}
