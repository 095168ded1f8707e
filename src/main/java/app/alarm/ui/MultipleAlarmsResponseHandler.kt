/*
 * Turns each alarm-screen outcome into presenter and view updates, and the constructor's kind
 * decides how the single Any argument is read. The error kinds map the ApiError and queue
 * ShowAlarmErrorAction or ShowUiAlarmErrorAction; most of them also send a KPI. The status kinds
 * copy the main and perimetral statuses into the presenter and queue a PresenterActionCommand;
 * most of them also log a statistics event. Kinds 2 and 7 act directly on a view or router. Any
 * other kind redraws the view from the statuses the presenter holds and recomputes which arm and
 * disarm buttons it offers, so it depends on what the status kinds stored earlier.
 */
package app.alarm.ui

import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.MultipleAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkArmEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkDisarmEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkStatusEventModel
import com.jallatec.mymobile.android.domain.utils.getAvailableFutureStatus
import com.jallatec.mymobile.android.presentation.full.talvonor.lockscreen.PresenterActionCommand
import com.jallatec.mymobile.android.presentation.lite.alarm.multiple.MultipleAlarmsContract
import com.jallatec.mymobile.android.presentation.lite.alarm.multiple.MultipleAlarmsPresenter

/**
 * Kind is fixed at construction, so one instance always handles the same kind of outcome, and the
 * presenter is the shared state that every branch reads or writes.
 */
internal class MultipleAlarmsResponseHandler(
    val presenter: MultipleAlarmsPresenter,
    val kind: Int
) : (Any) -> Unit {
    /**
     * The expected argument type depends on kind. Kinds 0, 3, 5 and 8 expect an ApiError, and
     * kinds 1, 4, 6 and 9 expect a StatusResponseModel. Kind 2 and every unlisted kind expect a
     * MultipleAlarmsContract.View, and kind 7 expects a Router. Any other type fails the cast with
     * ClassCastException.
     */
    override fun invoke(it: Any) {
        when (kind) {
            // Disarm error: the mapped error goes out as a disarm KPI first, then both statuses
            // are reset to UNKNOWN, and the raw error is shown through ShowAlarmErrorAction kind
            // 0.
            0 -> {
                val error = it as ApiError
                presenter.sendDisarmErrorKpi(presenter.errorMapper.map(error))
                presenter.mainAlarmStatus = MainAlarmStatusModel.UNKNOWN
                presenter.perimetralAlarmStatus = PerimetralAlarmStatusModel.UNKNOWN
                presenter.onResponseReceived()
                presenter.viewAction(ShowAlarmErrorAction(presenter, error, 0))
            }
            // Statuses are stored before onResponseReceived and viewAction run, so anything those
            // calls read from the presenter already sees the new values.
            1 -> {
                val status = it as StatusResponseModel
                StatisticsHelper.logEvent(
                    ElkDisarmEventModel.DISARM_COMPLETED,
                    rawStatus = status.rawStatus,
                )
                presenter.mainAlarmStatus = status.mainAlarmStatus
                presenter.perimetralAlarmStatus = status.perimetralAlarmStatus
                presenter.onResponseReceived()
                presenter.viewAction(PresenterActionCommand(20))
            }
            // Touches no alarm status; the view is set up only from whether the preferred
            // installation is of type CU.
            2 -> {
                val view = it as MultipleAlarmsContract.View
                view.setupViews(presenter.preferredInstallation.isTypeCU())
            }
            // Same steps as kind 0, but reported through sendArmErrorKpi and shown with
            // ShowAlarmErrorAction kind 1.
            3 -> {
                val error = it as ApiError
                presenter.sendArmErrorKpi(presenter.errorMapper.map(error))
                presenter.mainAlarmStatus = MainAlarmStatusModel.UNKNOWN
                presenter.perimetralAlarmStatus = PerimetralAlarmStatusModel.UNKNOWN
                presenter.onResponseReceived()
                presenter.viewAction(ShowAlarmErrorAction(presenter, error, 1))
            }
            // Mirrors kind 1, with ARM_COMPLETED and command 22.
            4 -> {
                val status = it as StatusResponseModel
                StatisticsHelper.logEvent(
                    ElkArmEventModel.ARM_COMPLETED,
                    rawStatus = status.rawStatus,
                )
                presenter.mainAlarmStatus = status.mainAlarmStatus
                presenter.perimetralAlarmStatus = status.perimetralAlarmStatus
                presenter.onResponseReceived()
                presenter.viewAction(PresenterActionCommand(22))
            }
            // Unlike kinds 0, 3 and 8, this sends no KPI and leaves both stored statuses
            // unchanged. The error is mapped here, so ShowUiAlarmErrorAction receives it ready to
            // show, and its kind 0 targets the multiple-alarms view.
            5 -> {
                val error = presenter.errorMapper.map(it as ApiError)
                presenter.onResponseReceived()
                presenter.viewAction(ShowUiAlarmErrorAction(error, 0))
            }
            // Stores the new statuses without logging any statistics event, unlike kinds 1, 4 and
            // 9.
            6 -> {
                val status = it as StatusResponseModel
                presenter.mainAlarmStatus = status.mainAlarmStatus
                presenter.perimetralAlarmStatus = status.perimetralAlarmStatus
                presenter.onResponseReceived()
                presenter.viewAction(PresenterActionCommand(23))
            }
            // The flag passed is whatever isUnknown() reports for the main status stored at this
            // moment.
            7 -> {
                val router = it as MultipleAlarmsContract.Router
                router.navigateToAlarmDetail(presenter.mainAlarmStatus.isUnknown())
            }
            // Status error: sends a status KPI, but unlike the arm and disarm errors it keeps the
            // previously stored statuses.
            8 -> {
                val error = it as ApiError
                presenter.sendStatusErrorKpi(presenter.errorMapper.map(error))
                presenter.onResponseReceived()
                presenter.viewAction(ShowAlarmErrorAction(presenter, error, 2))
            }
            9 -> {
                val status = it as StatusResponseModel
                // STATUS_COMPLETED needs both parts known; main ARMED_TOTAL with perimetral
                // UNKNOWN, for example, logs STATUS_UNKNOWN. Both statuses are stored afterwards
                // either way, UNKNOWN values included.
                if (status.mainAlarmStatus != MainAlarmStatusModel.UNKNOWN &&
                    status.perimetralAlarmStatus != PerimetralAlarmStatusModel.UNKNOWN
                ) {
                    StatisticsHelper.logEvent(
                        ElkStatusEventModel.STATUS_COMPLETED,
                        rawStatus = status.rawStatus,
                    )
                } else {
                    StatisticsHelper.logEvent(
                        ElkStatusEventModel.STATUS_UNKNOWN,
                        rawStatus = status.rawStatus,
                    )
                }
                presenter.mainAlarmStatus = status.mainAlarmStatus
                presenter.perimetralAlarmStatus = status.perimetralAlarmStatus
                presenter.onResponseReceived()
                presenter.viewAction(PresenterActionCommand(24))
            }
            else -> {
                // Every kind not listed above lands here: the view is re-enabled and shown the
                // statuses the presenter currently holds.
                val view = it as MultipleAlarmsContract.View
                view.enableViews()
                view.showNewMainAlarmStatus(presenter.mainAlarmStatus)
                view.showNewPerimetralAlarmStatus(presenter.perimetralAlarmStatus)

                // Obtain the future MainAlarmStatus based on the current one and the installation
                val future = presenter.preferredInstallation.getAvailableFutureStatus(presenter.mainAlarmStatus)
                // With more than one possible future main status, the switch-arm button is shown
                // and canArmMainAlarm is set, and no view action is queued.
                if (future.size > 1) {
                    presenter.canArmMainAlarm = true
                    view.showSwitchArmMainAlarmButton()
                } else {
                    // Only a list with exactly one entry reaches this index; an empty list would
                    // throw IndexOutOfBoundsException. DISARMED is the only single result that
                    // clears canArmMainAlarm and shows the disarm button.
                    when (future[0]) {
                        MainAlarmStatusModel.UNKNOWN -> {
                            presenter.canArmMainAlarm = true
                            view.showSwitchArmMainAlarmButton()
                            presenter.viewAction(PresenterActionCommand(27))
                        }
                        MainAlarmStatusModel.DISARMED -> {
                            presenter.canArmMainAlarm = false
                            view.showDisarmMainAlarmButton()
                            presenter.viewAction(PresenterActionCommand(26))
                        }
                        // Any of the three armed modes as the sole future status gives the same
                        // switch button and command 25.
                        MainAlarmStatusModel.ARMED_TOTAL,
                        MainAlarmStatusModel.PARTIAL_DAY,
                        MainAlarmStatusModel.PARTIAL_NIGHT -> {
                            presenter.canArmMainAlarm = true
                            view.showSwitchArmMainAlarmButton()
                            presenter.viewAction(PresenterActionCommand(25))
                        }
                    }
                }

                // Obtain the future PerimetralAlarmStatus based on the current one and the installation
                when (presenter.preferredInstallation.getAvailableFutureStatus(presenter.perimetralAlarmStatus)) {
                    PerimetralAlarmStatusModel.UNKNOWN -> {
                        presenter.canArmPerimetralAlarm = true
                        view.showArmPerimetralAlarmButton()
                        // UNKNOWN queues a MultipleAlarmsViewAction instead of a
                        // PresenterActionCommand, although its flag and button match the ARMED
                        // case.
                        presenter.viewAction(MultipleAlarmsViewAction(0))
                    }
                    PerimetralAlarmStatusModel.DISARMED -> {
                        presenter.canArmPerimetralAlarm = false
                        view.showDisarmPerimetralAlarmButton()
                        presenter.viewAction(PresenterActionCommand(29))
                    }
                    PerimetralAlarmStatusModel.ARMED -> {
                        presenter.canArmPerimetralAlarm = true
                        view.showArmPerimetralAlarmButton()
                        presenter.viewAction(PresenterActionCommand(28))
                    }
                }

                // Obtain the future MultipleAlarmStatus based on the current one and the installation
                when (presenter.preferredInstallation.getAvailableFutureStatus(presenter.mainAlarmStatus, presenter.perimetralAlarmStatus)) {
                    // The combined future status is derived from both stored statuses. Only
                    // DISARMED_ALL clears canArmAll, and each case queues a
                    // MultipleAlarmsViewAction.
                    MultipleAlarmStatusModel.UNKNOWN -> {
                        presenter.canArmAll = true
                        view.showArmAllButton()
                        presenter.viewAction(MultipleAlarmsViewAction(3))
                    }
                    MultipleAlarmStatusModel.DISARMED_ALL -> {
                        presenter.canArmAll = false
                        view.showDisarmAllButton()
                        presenter.viewAction(MultipleAlarmsViewAction(2))
                    }
                    MultipleAlarmStatusModel.ARMED_ALL -> {
                        presenter.canArmAll = true
                        view.showArmAllButton()
                        presenter.viewAction(MultipleAlarmsViewAction(1))
                    }
                }
            }
        }
    }
}
