package com.jallatec.mymobile.android.presentation.lite.alarmdetail

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.usecases.installation.GetPreferredInstallationUseCase
import com.jallatec.mymobile.android.domain.utils.getAvailableFutureStatus
import com.jallatec.mymobile.android.presentation.common.base.BasePresenter
import javax.inject.Inject

/**
 * Offers the arming modes the preferred installation has, and disarming; a click sends the chosen
 * status back. Without a preferred installation the dialog closes.
 */
class AlarmDetailPresenter @Inject constructor(
    private val getPreferredInstallationUseCase: GetPreferredInstallationUseCase,
) : BasePresenter<AlarmDetailContract.View, AlarmDetailContract.Router>(),
    AlarmDetailContract.Presenter {

    lateinit var preferredInstallation: InstallationModel

    override fun onCreate() {
        super.onCreate()
        val installation = getPreferredInstallationUseCase()
        if (installation == null) {
            routerAction { navigateBack() }
            return
        }
        preferredInstallation = installation
        viewAction { setupViews(preferredInstallation.isTypeCU()) }
        installation.getAvailableFutureStatus(MainAlarmStatusModel.DISARMED).forEach { status ->
            when (status) {
                MainAlarmStatusModel.ARMED_TOTAL -> viewAction { showArmOption() }
                MainAlarmStatusModel.PARTIAL_DAY -> viewAction { showArmDayOption() }
                MainAlarmStatusModel.PARTIAL_NIGHT -> viewAction { showArmNightOption() }
                else -> Unit
            }
        }
        viewAction { showDisarmOption() }
    }

    override fun onPartialDayClicked() {
        routerAction { navigateBackWithResult(MainAlarmStatusModel.PARTIAL_DAY) }
    }

    override fun onPartialNightClicked() {
        routerAction { navigateBackWithResult(MainAlarmStatusModel.PARTIAL_NIGHT) }
    }

    override fun onArmAwayClicked() {
        routerAction { navigateBackWithResult(MainAlarmStatusModel.ARMED_TOTAL) }
    }

    override fun onDisarmClicked() {
        routerAction { navigateBackWithResult(MainAlarmStatusModel.DISARMED) }
    }
}
