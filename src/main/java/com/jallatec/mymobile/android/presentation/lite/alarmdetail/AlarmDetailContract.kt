package com.jallatec.mymobile.android.presentation.lite.alarmdetail

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.presentation.common.base.BaseContract

/**
 * The dialog where the user picks how to arm (or disarm) the main alarm; the choice goes back to
 * the alarm screen as a result.
 */
interface AlarmDetailContract {

    interface View : BaseContract.View {
        fun setupViews(isTypeCU: Boolean)
        fun showArmDayOption()
        fun showArmNightOption()
        fun showArmOption()
        fun showDisarmOption()
    }

    interface Presenter : BaseContract.Presenter<View, Router> {
        fun onPartialDayClicked()
        fun onPartialNightClicked()
        fun onArmAwayClicked()
        fun onDisarmClicked()
    }

    interface Router : BaseContract.Router {
        fun navigateBack()
        fun navigateBackWithResult(mainAlarmStatus: MainAlarmStatusModel)
    }
}
