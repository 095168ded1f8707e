/*
 * Declares the screen shown when alarms cannot be used: a plain base view, a retry tap and a
 * router that can open the installations screen.
 */
package com.jallatec.mymobile.android.presentation.lite.alarm.unavailable

import com.jallatec.mymobile.android.presentation.lite.alarm.base.BaseAlarmContract

interface UnavailableAlarmsContract {

    interface View : BaseAlarmContract.View

    interface Presenter : BaseAlarmContract.Presenter<View, Router> {
        fun onRetryButtonClicked()
    }

    interface Router : BaseAlarmContract.Router {
        fun navigateToInstallations()
    }
}
