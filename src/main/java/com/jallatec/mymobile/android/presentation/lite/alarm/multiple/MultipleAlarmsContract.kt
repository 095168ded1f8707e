/*
 * Declares the view, presenter and router roles of the multiple-alarm screen on top of the shared
 * alarm contract, covering main and perimetral alarms. Button and dialog-confirm events arrive on
 * the Presenter. The View exposes calls for buttons, statuses and dialogs, and the Router adds
 * navigation to an alarm detail screen.
 */
package com.jallatec.mymobile.android.presentation.lite.alarm.multiple

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.presentation.lite.alarm.base.BaseAlarmContract

interface MultipleAlarmsContract {

    /**
     * Extends the shared view, so base calls such as disableDropdown and showProgress are
     * available alongside these.
     */
    interface View : BaseAlarmContract.View {

        // view state
        fun setupViews(isTypeCU: Boolean)
        fun enableViews()
        fun disableViews()

        // arm buttons
        fun showArmAllButton()
        /**
         * Arm-all and disarm-all have separate show calls but share one enable/disable pair.
         */
        fun enableArmOrDisarmAllButton()
        fun disableArmOrDisarmAllButton()
        fun showArmPerimetralAlarmButton()
        fun enablePerimetralAlarmButton()
        fun disablePerimetralAlarmButton()
        fun showSwitchArmMainAlarmButton()
        fun enableMainAlarmButton()

        // disarm buttons
        fun showDisarmAllButton()
        fun showDisarmPerimetralAlarmButton()
        fun showDisarmMainAlarmButton()
        fun disableMainAlarmButton()

        // alarms' statuses
        fun showAlarmsStatusMessage()
        fun showCheckStatusOption()
        fun hideCheckStatusOption()
        fun changeFocusToMainAlarmStatus()
        fun changeFocusToPerimetralAlarmStatus()
        fun showLoadingMainAlarmStatus()
        /**
         * The changing and new states carry a status model, while the loading calls carry none.
         */
        fun showChangingMainAlarmStatus(status: MainAlarmStatusModel)
        fun showNewMainAlarmStatus(status: MainAlarmStatusModel)
        fun showLoadingPerimetralAlarmStatus()
        fun showChangingPerimetralAlarmStatus(status: PerimetralAlarmStatusModel)
        fun showNewPerimetralAlarmStatus(status: PerimetralAlarmStatusModel)

        // disarm dialogs
        fun showDisarmMainAlarmDialog()
        fun showDisarmPerimetralAlarmDialog()
    }

    interface Presenter : BaseAlarmContract.Presenter<View, Router> {
        // main actions
        fun onCheckStatusButtonClicked()
        /**
         * The wanted main status is passed in, while the perimetral switch takes no argument.
         */
        fun onChangeMainAlarmStatusButtonClicked(mainAlarmStatus: MainAlarmStatusModel)
        fun onSwitchPerimetralArmStateButtonClicked()
        fun onSwitchArmStateButtonClicked()
        fun onArmOrDisarmAllButtonClicked()

        // dialogs
        fun onConfirmDisarmMainAlarmButtonClicked()
        fun onConfirmDisarmPerimetralAlarmButtonClicked()
    }

    interface Router : BaseAlarmContract.Router {
        /**
         * canDisarm is supplied by the caller when navigating.
         */
        fun navigateToAlarmDetail(canDisarm: Boolean)
    }
}
