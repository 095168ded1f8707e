/*
 * Declares the roles for a crash lock screen. The view switches between notification, help and
 * confirmation states and shows two counter texts, and the presenter takes the crash event model
 * before it sends any report.
 */
package com.jallatec.mymobile.android.presentation.full.talvonor.lockscreen

import com.jallatec.mymobile.android.domain.models.talvonor.VehicleCrashEventModel
import com.jallatec.mymobile.android.presentation.common.base.BaseContract

interface LockScreenContract {
    interface View: BaseContract.View {
        fun showCrashNotification()
        fun showHelpUI()
        fun showConfirmationUI()
        fun updateCounterText(seconds: String)
        fun updateFinalCounterText(seconds: String)
    }

    interface Router : BaseContract.Router {
        fun navigateToMainApp()
    }

    interface Presenter : BaseContract.Presenter<View, Router> {
        fun sendInstantSOS()
        fun startCrashCountdown()
        fun confirmCrash()
        fun cancelCrash()
        /**
         * Must run before sendInstantSOS, cancelCrash or either countdown ends, because those read
         * the model.
         */
        fun initialize(vehicleCrashEventModel: VehicleCrashEventModel)
        /**
         * Length of each countdown in seconds; it is writable, so it can be changed before a
         * countdown starts.
         */
        var crashCountTimeInSeconds:Long
    }
}
