/*
 * Handles the results of the single-alarm presenter's arm, disarm and status calls, and the view
 * callbacks that follow them; kind chooses one branch per instance. Success branches store the new
 * mainAlarmStatus on the presenter, call setupDisarmedViewState and, except for kind 8, queue a
 * view action. Error branches map the ApiError, most of them send a KPI, and they queue an error
 * action. Kind 2 and the fallback branch take the view itself, and the fallback redraws the status
 * and options from presenter.mainAlarmStatus, so it shows whatever the earlier branches stored.
 */
package alarm.presenter.actions

import app.alarm.ui.AlarmViewActions
import app.alarm.ui.ShowUiAlarmErrorAction
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkArmEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkDisarmEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkStatusEventModel
import com.jallatec.mymobile.android.domain.utils.getAvailableFutureStatus
import com.jallatec.mymobile.android.presentation.common.base.viewAction
import com.jallatec.mymobile.android.presentation.lite.alarm.single.SingleAlarmContract
import com.jallatec.mymobile.android.presentation.lite.alarm.single.SingleAlarmPresenter

class SingleAlarmPresenterAction : Function1<Any?, Unit> {

    // Selects which response or view callback invoke() handles
    val kind: Int
    val presenter: SingleAlarmPresenter

    constructor(presenter: SingleAlarmPresenter, kind: Int) {
        this.kind = kind
        this.presenter = presenter
    }

    /**
     * The cast in each branch sets what p1 must be for that kind: ApiError for 0, 3, 5 and 7,
     * StatusResponseModel for 1, 4, 6 and 8, and SingleAlarmContract.View for 2 and the fallback.
     * A mismatched argument throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                val error = p1 as ApiError
                val uiError = presenter.alarmUiErrorMapper.map(error)
                presenter.setupDisarmedViewState()
                // Unlike kinds 3, 5 and 7, this error is shown through ShowUiAlarmErrorAction with
                // the already mapped UI error, and no KPI is sent.
                presenter.viewAction(ShowUiAlarmErrorAction(uiError, 1))
                return Unit
            }
            1 -> {
                val status = p1 as StatusResponseModel
                presenter.mainAlarmStatus = status.mainAlarmStatus
                presenter.setupDisarmedViewState()
                presenter.viewAction(AlarmViewActions.SHOW_MAIN_ALARM_STATUS_MESSAGE3)
                return Unit
            }
            2 -> {
                val view = p1 as SingleAlarmContract.View
                view.setupViews(presenter.preferredInstallation.isTypeCU())
                return Unit
            }
            3 -> {
                val error = p1 as ApiError
                val kpiError = presenter.alarmUiErrorMapper.map(error)
                presenter.sendArmErrorKpi(kpiError)
                // A failed arm resets the status to UNKNOWN before the view state is set up. Kind
                // 5 does the same for disarm, while kind 7 keeps the previous status.
                presenter.mainAlarmStatus = MainAlarmStatusModel.UNKNOWN
                presenter.setupDisarmedViewState()
                // SingleAlarmErrorAction maps the same error again when the view runs it, and its
                // kind argument does not alter the message.
                presenter.viewAction(SingleAlarmErrorAction(presenter, error, 1))
                return Unit
            }
            4 -> {
                val status = p1 as StatusResponseModel
                // The raw status is attached to the statistics event before mainAlarmStatus is
                // overwritten.
                StatisticsHelper.logEvent(ElkArmEventModel.ARM_COMPLETED, attributes = status.rawStatus)
                presenter.mainAlarmStatus = status.mainAlarmStatus
                presenter.setupDisarmedViewState()
                presenter.viewAction(AlarmViewActions.SHOW_MAIN_ALARM_STATUS_MESSAGE2)
                return Unit
            }
            5 -> {
                val error = p1 as ApiError
                val kpiError = presenter.alarmUiErrorMapper.map(error)
                presenter.sendDisarmErrorKpi(kpiError)
                presenter.mainAlarmStatus = MainAlarmStatusModel.UNKNOWN
                presenter.setupDisarmedViewState()
                presenter.viewAction(SingleAlarmErrorAction(presenter, error, 0))
                return Unit
            }
            6 -> {
                val status = p1 as StatusResponseModel
                StatisticsHelper.logEvent(ElkDisarmEventModel.DISARM_COMPLETED, attributes = status.rawStatus)
                presenter.mainAlarmStatus = status.mainAlarmStatus
                presenter.setupDisarmedViewState()
                presenter.viewAction(AlarmViewActions.SHOW_MAIN_ALARM_STATUS_MESSAGE)
                return Unit
            }
            7 -> {
                val error = p1 as ApiError
                val kpiError = presenter.alarmUiErrorMapper.map(error)
                presenter.sendStatusErrorKpi(kpiError)
                presenter.setupDisarmedViewState()
                presenter.viewAction(SingleAlarmErrorAction(presenter, error, 2))
                return Unit
            }
            8 -> {
                val status = p1 as StatusResponseModel
                // For example, a response with mainAlarmStatus UNKNOWN logs STATUS_UNKNOWN, and
                // any other status logs STATUS_COMPLETED. Either way no view action is queued.
                if (status.mainAlarmStatus != MainAlarmStatusModel.UNKNOWN) {
                    StatisticsHelper.logEvent(ElkStatusEventModel.STATUS_COMPLETED, attributes = status.rawStatus)
                } else {
                    StatisticsHelper.logEvent(ElkStatusEventModel.STATUS_UNKNOWN, attributes = status.rawStatus)
                }
                presenter.mainAlarmStatus = status.mainAlarmStatus
                presenter.setupDisarmedViewState()
                return Unit
            }
            else -> {
                val view = p1 as SingleAlarmContract.View
                view.enableViewsExcludingOptions()
                view.showNewMainAlarmStatus(presenter.mainAlarmStatus)
                // Only the statuses returned by getAvailableFutureStatus for the current status
                // get their option enabled, so an empty list enables no option.
                val elements = presenter.preferredInstallation.getAvailableFutureStatus(
                    presenter.mainAlarmStatus
                )
                for (status in elements) {
                    when (status) {
                        MainAlarmStatusModel.ARMED_TOTAL -> view.enableArmOption()
                        MainAlarmStatusModel.PARTIAL_DAY -> view.enableArmDayOption()
                        MainAlarmStatusModel.PARTIAL_NIGHT -> view.enableArmNightOption()
                        MainAlarmStatusModel.DISARMED -> view.enableDisarmOption()
                        // An UNKNOWN entry enables no option.
                        MainAlarmStatusModel.UNKNOWN -> Unit
                    }
                }
                return Unit
            }
        }
    }
}
