/*
 * Declares the view, presenter and router for the single-alarm screen, each extending its
 * BaseAlarmContract counterpart. The presenter takes arm, disarm and check-status taps, and the
 * view receives status, loading, option and enable calls in return.
 */
package com.jallatec.mymobile.android.presentation.lite.alarm.single

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.presentation.lite.alarm.base.BaseAlarmContract

interface SingleAlarmContract {

    interface View : BaseAlarmContract.View {
        fun showLoadingMainAlarmStatus()
        fun showNewMainAlarmStatus(status: MainAlarmStatusModel)
        fun showChangingMainAlarmStatus(status: MainAlarmStatusModel)
        fun showMainAlarmStatusMessage()
        fun showArmDayOption()
        fun showArmNightOption()
        fun showArmOption()
        fun showDisarmOption()
        fun showCheckStatusOption()
        fun enableDisarmOption()
        fun enableArmOption()
        fun enableArmDayOption()
        fun enableArmNightOption()
        fun enableViewsExcludingOptions()
        /**
         * The presenter always passes the preferred installation's isTypeCU() here.
         */
        fun setupViews(isTypeCU: Boolean)
        fun disableViews()
        fun changeFocusToMainAlarmStatus()
        fun hideCheckStatusOption()
    }

    /**
     * Arm taps carry the chosen target status, while disarm and check-status taps carry none.
     */
    interface Presenter : BaseAlarmContract.Presenter<View, Router> {
        fun onArmButtonClicked(status: MainAlarmStatusModel)
        fun onDisarmButtonClicked()
        fun onCheckStatusButtonClicked()
    }

    /**
     * Adds nothing to the base router.
     */
    interface Router : BaseAlarmContract.Router
}
