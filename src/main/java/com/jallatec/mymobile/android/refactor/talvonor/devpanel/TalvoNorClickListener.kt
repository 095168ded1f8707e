package com.jallatec.mymobile.android.refactor.talvonor.devpanel

import android.view.View
import com.cylevel.mobile.android.jallatec.databinding.AcTalvonorDashboardBinding

/**
 * Clicks of the dashboard's status card: [kind] 0 runs the SDK activation again, which refreshes
 * the card in [binding].
 */
class TalvoNorClickListener(
    private val binding: AcTalvonorDashboardBinding,
    private val activity: TalvoNorActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            binding.cardViewStatus.stateInitStatusText.text = ""
            activity.activate()
        }
    }
}
