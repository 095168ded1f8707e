/*
 * Defines the view, presenter and router roles of the crash lock screen on top of BaseContract.
 * The presenter is initialized with a crash event, runs countdowns that update the view's counter
 * texts, and ends either by showing help or notification UI or by routing back to the main app.
 */
package com.jallatec.mymobile.android.presentation.full.talvonor

import com.jallatec.mymobile.android.domain.models.talvonor.VehicleCrashEventModel
import com.jallatec.mymobile.android.presentation.common.base.BaseContract

interface LockScreenContract {

    interface View : BaseContract.View {
        fun showConfirmationUI()

        fun showHelpUI()

        fun showCrashNotification()

        fun updateCounterText(seconds: String)

        fun updateFinalCounterText(seconds: String)
    }

    interface Presenter : BaseContract.Presenter<View, Router> {
        /**
         * Number of one-second ticks in each countdown. The presenter starts it at 30.
         */
        var crashCountTimeInSeconds: Long

        fun cancelCrash()

        fun confirmCrash()

        fun initialize(
            vehicleCrashEventModel: VehicleCrashEventModel,
            userInfo: String?,
            uuid: String,
        )

        fun startCrashCountdown()

        fun sendInstantSOS()
    }

    interface Router : BaseContract.Router {
        fun navigateToMainApp()
    }
}
