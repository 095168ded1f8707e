package com.jallatec.mymobile.android.refactor.talvonor.devpanel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cylevel.mobile.android.jallatec.databinding.AcTalvonorDashboardBinding
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpers
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpersImpl
import com.jallatec.mymobile.android.data.repositories.LoginAndTalvoNorAction
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorSdkManager
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorTransportManager
import com.jallatec.mymobile.android.utils.getApp
import javax.inject.Inject

/**
 * Developer dashboard of the car crash SDK: activates it, shows its status and the user, and
 * offers the fake-trip, fake-crash and reset actions.
 */
class TalvoNorActivity :
    AppCompatActivity(),
    VBHelpers<AcTalvonorDashboardBinding> by VBHelpersImpl() {

    @Inject
    lateinit var talvoNorSdkManager: TalvoNorSdkManager

    @Inject
    lateinit var talvoNorTransportManager: TalvoNorTransportManager

    override fun onCreate(savedInstanceState: Bundle?) {
        getApp().component.talvoNorComponentFactory().create().inject(this)
        super.onCreate(savedInstanceState)
        updateBinding(AcTalvonorDashboardBinding.inflate(layoutInflater))
        setContentView(binding.root)
        activate()
    }

    /** Activates the SDK; the status card shows the result and, on success, the dashboard is wired. */
    fun activate() {
        talvoNorSdkManager.activateTalvoNor { activated, status ->
            runOnUiThread { withBinding(LoginAndTalvoNorAction(this, status, activated)) }
        }
    }

    override fun onDestroy() {
        destroyBinding()
        super.onDestroy()
    }
}
