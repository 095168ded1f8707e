package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cylevel.mobile.android.jallatec.databinding.AcChatBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.cysatro.owa.android.component.SdConnectivityModal
import com.jallatec.cysatro.owa.android.theme.SdTheme
import com.jallatec.mymobile.android.common.base.BaseActivity
import com.jallatec.mymobile.android.domain.helpers.network.NetworkManager
import com.jallatec.mymobile.android.presentation.full.chat.ChatContract
import javax.inject.Inject

/**
 * The assistant chat that the web's openAssistantChat command opens: the page at the "path" extra
 * in a web view, with the connectivity modal while the network is unavailable.
 */
class ChatActivity :
    BaseActivity<ChatContract.View, ChatContract.Router, ChatContract.Presenter, AcChatBinding>(),
    ChatContract.View,
    ChatContract.Router {

    @Inject
    lateinit var networkManager: NetworkManager

    private var path: String? = null

    override val bindingInflater: (LayoutInflater) -> AcChatBinding
        get() = AcChatBinding::inflate

    override fun injectDependencies(appComponent: AppComponent?) {
        appComponent?.chatComponentFactory()?.create()?.inject(this)
    }

    override fun retrieveBundleData(bundle: Bundle) {
        path = bundle.getString("path")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        binding.chatWebview.settings.javaScriptEnabled = true
        path?.let { binding.chatWebview.loadUrl(it) }
        binding.composeConnectivityModalView.setContent {
            SdTheme(false) {
                SdConnectivityModal(networkManager.isNetworkAvailable.collectAsStateWithLifecycle(true).value, this, this)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("path", path)
    }
}
