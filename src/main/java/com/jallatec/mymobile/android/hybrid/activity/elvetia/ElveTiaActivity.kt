package com.jallatec.mymobile.android.hybrid.activity.elvetia

import android.view.LayoutInflater
import androidx.compose.runtime.currentComposer
import com.cylevel.mobile.android.jallatec.databinding.AcElveTiaBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseActivity
import com.jallatec.mymobile.android.domain.helpers.network.NetworkManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views.CustomTwoButtonAlertDialog
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views.SosWidgetDialog
import com.jallatec.mymobile.android.presentation.full.sos.ElveTiaContract
import elvetia.SosComposeLambda
import elvetia.SosDismissListener
import javax.inject.Inject

/**
 * The SOS assistance screen the SOS widget opens: the SOS dialog over the layout's container, with
 * the connectivity modal, which shows while the network is unavailable.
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
        // The themed connectivity modal, which shows while the network is unavailable.
        binding.composeConnectivityModalView.setContent { SosComposeLambda(this, 0).invoke(currentComposer, 0) }
        // The SOS dialog: cancel or send; the screen closes with it.
        CustomTwoButtonAlertDialog(this, SosWidgetDialog(this)).apply {
            setOnDismissListener(SosDismissListener(this@ElveTiaActivity))
        }.show()
    }
}
