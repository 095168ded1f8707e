/*
 * Wires the developer dashboard in two steps driven by branchIndex. Branch 0 receives a
 * trip-status flag. When the flag is false, it only paints the status card red. When it is true,
 * it builds an Intent for the history screen and hands a branch 1 callback to
 * activity.withBinding. Branch 1 then receives the binding, fills in the user id, colours the
 * status card and buttons, and gives each button a DashboardClickListener chosen by its index.
 */
package com.jallatec.mymobile.android.refactor.talvonor.devpanel

import android.content.Intent
import android.graphics.Color
import com.cylevel.mobile.android.jallatec.databinding.AcTalvonorDashboardBinding

class TalvoNorDashboardCallback(
    val activity: TalvoNorActivity,
    val captured: Any?,
    val branchIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (branchIndex) {
            0 -> {
                val binding = captured as AcTalvonorDashboardBinding
                val onTripStatus = p1 as Boolean
                if (onTripStatus) {
                    // The intent is not started here. It is carried in captured and later given to
                    // the user-context button's listener.
                    val intent = Intent(activity, TalvoNorHistoryActivity::class.java)
                    activity.withBinding(TalvoNorDashboardCallback(activity, intent, 1))
                } else {
                    // On false, no click listeners are set in this branch.
                    binding.cardViewStatus.cardViewStatus.setBackgroundColor(Color.RED)
                }
            }
            else -> {
                val intent = captured as Intent
                val binding = p1 as AcTalvonorDashboardBinding
                // userInfo is read once, when this branch runs, so the text does not follow later
                // changes.
                binding.cardViewUserStatus.userId.text = activity.talvoNorSdkManager.userInfo
                binding.cardViewStatus.cardViewStatus.setBackgroundColor(-0xbc5fb9)
                binding.buttonCreateFakeTrip.setBackgroundColor(-0xbc5fb9)
                binding.buttonCreateFakeTrip.setOnClickListener(DashboardClickListener(binding, activity, 1))
                binding.buttonFakeCrash.setBackgroundColor(Color.RED)
                binding.buttonFakeCrash.setOnClickListener(DashboardClickListener(activity, binding, 5))
                binding.buttonUsercontext.setOnClickListener(DashboardClickListener(activity, intent, 4))
                binding.buttonDeleteAllTrips.setBackgroundColor(Color.RED)
                binding.buttonDeleteAllTrips.setOnClickListener(DashboardClickListener(activity, binding, 2))
                binding.buttonRecreateUser.setOnClickListener(DashboardClickListener(activity, binding, 3))
            }
        }
    }
}
