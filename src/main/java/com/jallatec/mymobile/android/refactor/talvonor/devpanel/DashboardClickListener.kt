package com.jallatec.mymobile.android.refactor.talvonor.devpanel

import android.content.Intent
import android.view.View
import com.cylevel.mobile.android.jallatec.databinding.AcTalvonorDashboardBinding
import com.jallatec.mymobile.android.domain.models.talvonor.VehicleCrashEventModel
import com.jallatec.mymobile.android.refactor.talvonor.lockscreen.LockScreenActivity
import com.jallatec.mymobile.android.refactor.talvonor.utils.CRASH_EVENT_PARAMETER_NAME

/**
 * Clicks of the dashboard buttons; [kind] selects the action: 1 creates a fake trip, 2 deletes all
 * trips, 3 recreates the SDK user, 4 starts the captured intent, 5 shows the crash screen for a
 * fake crash.
 */
class DashboardClickListener private constructor(
    private val kind: Int,
    private val activity: TalvoNorActivity,
    private val captured: Any?,
) : View.OnClickListener {

    constructor(binding: AcTalvonorDashboardBinding, activity: TalvoNorActivity, kind: Int) : this(kind, activity, binding)

    constructor(activity: TalvoNorActivity, captured: Any, kind: Int) : this(kind, activity, captured)

    override fun onClick(view: View?) {
        when (kind) {
            1 -> activity.talvoNorTransportManager.createNewFakeTrip()
            2 -> activity.talvoNorTransportManager.deleteAllTrips()
            3 -> activity.talvoNorSdkManager.deactivateService { activity.runOnUiThread { activity.activate() } }
            4 -> activity.startActivity(captured as Intent)
            else -> activity.startActivity(
                Intent(activity, LockScreenActivity::class.java)
                    .putExtra(CRASH_EVENT_PARAMETER_NAME, VehicleCrashEventModel(time = System.currentTimeMillis())),
            )
        }
    }
}
