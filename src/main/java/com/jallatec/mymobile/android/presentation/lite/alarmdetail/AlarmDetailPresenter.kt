/*
 * Builds the arming choices of the main-alarm picker from the preferred installation and turns
 * each click into a router action. onCreate loads the installation and leaves through routerAction
 * when there is none. Otherwise it sends the view one option per status reachable from DISARMED,
 * then the disarm option. The four click handlers read no state; each maps one choice to a fixed
 * router action, so they work whether or not the installation was loaded.
 */
package com.jallatec.mymobile.android.presentation.lite.alarmdetail

import androidx.room.j_2
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.usecases.installation.GetPreferredInstallationUseCase
import com.jallatec.mymobile.android.domain.utils.getAvailableFutureStatus
import com.jallatec.mymobile.android.presentation.common.base.BasePresenter
import com.jallatec.mymobile.android.presentation.common.base.routerAction
import com.jallatec.mymobile.android.presentation.common.base.viewAction
import app.alarm.ui.AlarmViewActions
import javax.inject.Inject

/**
 * Offers the arming modes the preferred installation has, and disarming; a click sends the chosen
 * status back. Without a preferred installation the dialog closes.
 */
class AlarmDetailPresenter @Inject constructor(
    private val getPreferredInstallationUseCase: GetPreferredInstallationUseCase,
) : BasePresenter<AlarmDetailContract.View, AlarmDetailContract.Router>(),
    AlarmDetailContract.Presenter {

    /**
     * Set only on the success path of onCreate; reading it before that, or after the
     * no-installation exit, throws UninitializedPropertyAccessException.
     */
    lateinit var preferredInstallation: InstallationModel

    override fun onCreate() {
        super.onCreate()
        val installation = getPreferredInstallationUseCase()
        if (installation == null) {
            routerAction(AlarmViewActions.NAVIGATE_BACK)
            // Returning here skips the view setup, so no options are sent to a view whose screen
            // is being left.
            return
        }
        preferredInstallation = installation
        viewAction { j_2(this@AlarmDetailPresenter, 19).invoke(it) }
        // ARMED_TOTAL, PARTIAL_DAY and PARTIAL_NIGHT each map to one option, in the order the
        // statuses are returned, and any other status is dropped; an installation offering only
        // PARTIAL_NIGHT shows that option plus disarm.
        installation.getAvailableFutureStatus(MainAlarmStatusModel.DISARMED).forEach { status ->
            when (status) {
                MainAlarmStatusModel.ARMED_TOTAL -> viewAction(AlarmViewActions.SET_ARM_OPTION)
                MainAlarmStatusModel.PARTIAL_DAY -> viewAction(AlarmViewActions.SET_ARM_DAY_OPTION)
                MainAlarmStatusModel.PARTIAL_NIGHT -> viewAction(AlarmViewActions.SET_ARM_NIGHT_OPTION)
                else -> Unit
            }
        }
        // Sent after the loop whatever statuses the installation has, so disarm is always the last
        // option set.
        viewAction(AlarmViewActions.SET_DISARM_OPTION)
    }

    override fun onPartialDayClicked() {
        routerAction(AlarmViewActions.NAVIGATE_BACK_WITH_ARM_DAY_RESULT)
    }

    override fun onPartialNightClicked() {
        routerAction(AlarmViewActions.NAVIGATE_BACK_WITH_ARM_NIGHT_RESULT)
    }

    override fun onArmAwayClicked() {
        routerAction(AlarmViewActions.NAVIGATE_BACK_WITH_ARM_TOTAL_RESULT)
    }

    override fun onDisarmClicked() {
        routerAction(AlarmViewActions.NAVIGATE_BACK_WITH_DISARM_RESULT)
    }
}
