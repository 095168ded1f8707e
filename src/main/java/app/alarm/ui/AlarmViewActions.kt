/*
 * Defines a set of UI commands, each a function that takes an untyped target, casts it to one
 * specific screen contract view, router or view binding, and calls one or a few methods on it. The
 * constants hold no state and do not depend on each other, so any of them can be called at any
 * time with the right target. The targets are the multiple-alarms view, the single-alarm view and
 * router, the unavailable-alarms router, the alarm-detail view and router, the SIP player binding,
 * the crash lock-screen binding, and an ApiError. The caller must pass the matching type for each
 * constant.
 */
package app.alarm.ui

import android.view.View
import com.cylevel.mobile.android.jallatec.databinding.AcTalvonorCrashLockScreenBinding
import com.cylevel.mobile.android.jallatec.databinding.FrSipPlayerBinding
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms
import com.jallatec.mymobile.android.presentation.lite.alarm.multiple.MultipleAlarmsContract
import com.jallatec.mymobile.android.presentation.lite.alarm.single.SingleAlarmContract
import com.jallatec.mymobile.android.presentation.lite.alarm.unavailable.UnavailableAlarmsContract
import com.jallatec.mymobile.android.presentation.lite.alarmdetail.AlarmDetailContract
import java.util.Objects

/**
 * Because the enum implements (Any) -> Unit, a constant can be passed wherever such a function is
 * expected and called as ACTION(target).
 */
enum class AlarmViewActions : (Any) -> Unit {

    DISABLE_PERIMETRAL_ALARM_BUTTON {
        // The cast is unchecked, so passing any other object throws ClassCastException before the
        // method runs.
        override fun invoke(view: Any) = (view as MultipleAlarmsContract.View).disablePerimetralAlarmButton()
    },

    ENABLE_ARM_OR_DISARM_ALL_BUTTON {
        override fun invoke(view: Any) = (view as MultipleAlarmsContract.View).enableArmOrDisarmAllButton()
    },

    /**
     * Calls the same method as ENABLE_ARM_OR_DISARM_ALL_BUTTON; the two are distinct constants
     * with identical effect.
     */
    ENABLE_ARM_OR_DISARM_ALL_BUTTON2 {
        override fun invoke(view: Any) = (view as MultipleAlarmsContract.View).enableArmOrDisarmAllButton()
    },

    DISABLE_ARM_OR_DISARM_ALL_BUTTON {
        override fun invoke(view: Any) = (view as MultipleAlarmsContract.View).disableArmOrDisarmAllButton()
    },

    SHOW_CHECK_STATUS_OPTION {
        override fun invoke(view: Any) = (view as SingleAlarmContract.View).showCheckStatusOption()
    },

    SHOW_ARM_OPTION {
        override fun invoke(view: Any) = (view as SingleAlarmContract.View).showArmOption()
    },

    SHOW_ARM_DAY_OPTION {
        override fun invoke(view: Any) = (view as SingleAlarmContract.View).showArmDayOption()
    },

    SHOW_ARM_NIGHT_OPTION {
        override fun invoke(view: Any) = (view as SingleAlarmContract.View).showArmNightOption()
    },

    SHOW_DISARM_OPTION {
        override fun invoke(view: Any) = (view as SingleAlarmContract.View).showDisarmOption()
    },

    NAVIGATE_TO_UNAVAILABLE_ALARMS {
        // This constant expects the single-alarm router, not its view, and asks it to navigate
        // using the UNAVAILABLE_ALARMS value.
        override fun invoke(router: Any) = (router as SingleAlarmContract.Router).navigateToInstallation(InstallationAlarms.UNAVAILABLE_ALARMS)
    },

    CHANGE_FOCUS_TO_MAIN_ALARM_STATUS {
        override fun invoke(view: Any) = (view as SingleAlarmContract.View).changeFocusToMainAlarmStatus()
    },

    SHOW_MAIN_ALARM_STATUS_MESSAGE {
        override fun invoke(view: Any) = (view as SingleAlarmContract.View).showMainAlarmStatusMessage()
    },
    /**
     * This constant and SHOW_MAIN_ALARM_STATUS_MESSAGE3 make the same call as
     * SHOW_MAIN_ALARM_STATUS_MESSAGE.
     */
    SHOW_MAIN_ALARM_STATUS_MESSAGE2 {
        override fun invoke(view: Any) = (view as SingleAlarmContract.View).showMainAlarmStatusMessage()
    },

    SHOW_LOADING_MAIN_ALARM_STATUS {
        // run makes the cast view the receiver, so both calls act on it; the views are disabled
        // before the loading state is shown.
        override fun invoke(view: Any) = (view as SingleAlarmContract.View).run {
            disableViews()
            showLoadingMainAlarmStatus()
        }
    },

    SHOW_MAIN_ALARM_STATUS_MESSAGE3 {
        override fun invoke(view: Any) = (view as SingleAlarmContract.View).showMainAlarmStatusMessage()
    },

    NAVIGATE_TO_INSTALLATIONS {
        override fun invoke(router: Any) = (router as UnavailableAlarmsContract.Router).navigateToInstallations()
    },

    /**
     * The SET_ constants call the same-named show methods as the SHOW_ constants, but on the
     * alarm-detail view contract instead of the single-alarm one.
     */
    SET_ARM_OPTION {
        override fun invoke(view: Any) = (view as AlarmDetailContract.View).showArmOption()
    },

    SET_ARM_DAY_OPTION {
        override fun invoke(view: Any) = (view as AlarmDetailContract.View).showArmDayOption()
    },
    SET_ARM_NIGHT_OPTION {
        override fun invoke(view: Any) = (view as AlarmDetailContract.View).showArmNightOption()
    },

    SET_DISARM_OPTION {
        override fun invoke(view: Any) = (view as AlarmDetailContract.View).showDisarmOption()
    },

    NAVIGATE_BACK_WITH_ARM_TOTAL_RESULT {
        // Each NAVIGATE_BACK_WITH_ constant passes one MainAlarmStatusModel value: ARMED_TOTAL,
        // PARTIAL_DAY, PARTIAL_NIGHT or DISARMED; NAVIGATE_BACK returns without a result.
        override fun invoke(router: Any) = (router as AlarmDetailContract.Router).navigateBackWithResult(MainAlarmStatusModel.ARMED_TOTAL)
    },

    NAVIGATE_BACK_WITH_ARM_DAY_RESULT {
        override fun invoke(router: Any) = (router as AlarmDetailContract.Router).navigateBackWithResult(MainAlarmStatusModel.PARTIAL_DAY)
    },

    NAVIGATE_BACK {
        override fun invoke(router: Any) = (router as AlarmDetailContract.Router).navigateBack()
    },

    NAVIGATE_BACK_WITH_ARM_NIGHT_RESULT {
        override fun invoke(router: Any) = (router as AlarmDetailContract.Router).navigateBackWithResult(MainAlarmStatusModel.PARTIAL_NIGHT)
    },

    NAVIGATE_BACK_WITH_DISARM_RESULT {
        override fun invoke(router: Any) = (router as AlarmDetailContract.Router).navigateBackWithResult(MainAlarmStatusModel.DISARMED)
    },

    CLEAR_CLICK_LISTENERS {
        // Setting each listener to null detaches it, so taps on these nine controls do nothing
        // afterwards, while other controls in the binding keep their listeners.
        override fun invoke(view: Any) = with(view as FrSipPlayerBinding) {
            btnBack.setOnClickListener(null)
            btnControlMic.setOnClickListener(null)
            btnControlMicBg.setOnClickListener(null)
            btnOpenMediaGallery.setOnClickListener(null)
            btnStreamPlayStop.setOnClickListener(null)
            controlCaptureLayout.setOnClickListener(null)
            btnControlMicContainer.setOnClickListener(null)
            btnMute.setOnClickListener(null)
            btnRotate.setOnClickListener(null)
        }
    },

    LOADING_CAPTURES {
        override fun invoke(view: Any) = with(view as FrSipPlayerBinding) {
            // The capture image is dimmed to 30% opacity, while its control layout stays fully
            // opaque but stops accepting input.
            imgCapture.alpha = 0.3f
            controlCaptureLayout.alpha = 1.0f
            controlCaptureLayout.isEnabled = false
        }
    },

    VIEW_NOTIFICATION {
        override fun invoke(view: Any) = with(view as AcTalvonorCrashLockScreenBinding) {
            // Exactly one of the three containers is shown; the other two are set to GONE, so they
            // take no layout space.
            talvonorNotificationContainer.visibility = View.VISIBLE
            talvonorConfirmationContainer.visibility = View.GONE
            talvonorHelpContainer.visibility = View.GONE
        }
    },

    /**
     * Unlike VIEW_NOTIFICATION, this leaves talvonorHelpContainer's visibility as it was.
     */
    VIEW_CONFIRMATION {
        override fun invoke(view: Any) = with(view as AcTalvonorCrashLockScreenBinding) {
            talvonorNotificationContainer.visibility = View.GONE
            talvonorConfirmationContainer.visibility = View.VISIBLE
        }
    },

    ERROR_HANDLE {
        override fun invoke(data: Any) {
            // Passing anything other than an ApiError throws ClassCastException.
            val error = data as ApiError
            // The error details are read but the results are not used.
            val errorType: ApiErrorType? = error.errorType
            error.message
            Objects.toString(errorType)
        }
    },
}
