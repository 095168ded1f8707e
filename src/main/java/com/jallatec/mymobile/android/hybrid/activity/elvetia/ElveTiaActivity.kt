package com.jallatec.mymobile.android.hybrid.activity.elvetia

import android.view.LayoutInflater
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cylevel.mobile.android.jallatec.databinding.AcElveTiaBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.cysatro.owa.android.component.SdConnectivityModal
import com.jallatec.cysatro.owa.android.theme.SdTheme
import com.jallatec.mymobile.android.common.base.BaseActivity
import com.jallatec.mymobile.android.domain.helpers.network.NetworkManager
import com.jallatec.mymobile.android.presentation.full.sos.ElveTiaContract
import javax.inject.Inject

/**
 * The SOS assistance screen the SOS widget opens: the layout's container with the connectivity
 * modal over it, which shows while the network is unavailable.
 */
class ElveTiaActivity :
    BaseActivity<ElveTiaContract.View, ElveTiaContract.Router, ElveTiaContract.Presenter, AcElveTiaBinding>(),
    ElveTiaContract.View,
    ElveTiaContract.Router {

    @Inject
    lateinit var networkManager: NetworkManager

    override val bindingInflater: (LayoutInflater) -> AcElveTiaBinding
        get() = AcElveTiaBinding::inflate

    override fun injectDependencies(appComponent: AppComponent?) {
        appComponent?.elveTiaComponentFactory()?.create()?.inject(this)
    }

    override fun initViews() {
        binding.composeConnectivityModalView.setContent {
            SdTheme(false) {
                // The network counts as available until the flow first emits.
                SdConnectivityModal(networkManager.isNetworkAvailable.collectAsStateWithLifecycle(true).value, this, this)
            }
        }
    }
}
