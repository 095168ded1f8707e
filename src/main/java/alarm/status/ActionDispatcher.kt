package alarm.status

import android.view.LayoutInflater
import android.view.View

import com.cylevel.mobile.android.jallatec.databinding.AcChatBinding
import com.cylevel.mobile.android.jallatec.databinding.AcFatalErrorBinding
import com.cylevel.mobile.android.jallatec.databinding.FrMultipleAlarmsBinding
import com.cylevel.mobile.android.jallatec.databinding.FrSingleAlarmBinding
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.presentation.common.languageselector.LanguageSelectorContract
import com.jallatec.mymobile.android.presentation.full.talvonor.lockscreen.LockScreenContract
import com.jallatec.mymobile.android.utils.deepForEach
import com.jallatec.mymobile.android.utils.disable
import com.jallatec.mymobile.android.utils.enable

// Runs one of several binding, router and view actions, picked by caseId.
class ActionDispatcher(val caseId: Int) :
    Function1<Any, Any?> {
    /**
     * The suppression covers the function-type casts in cases 15, 16, 19 and 20: they hand this
     * class's view kinds to deepForEach. Every other case uses a checked cast, so an argument of the
     * wrong type for the caseId throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any): Any? = when (caseId) {
        // Kinds 0-10 read Apollo 2 responses (SrvLite, StartStreamingOrion, StatusInventory and the
        // TalvoNor and families operations); the build reads them with the Apollo 4 operations.
        11 -> AcFatalErrorBinding.inflate(p1 as LayoutInflater)
        12 -> {
            // The argument is only type-checked, so a non-Throwable throws here. Otherwise the
            // result is always Unit.
            p1 as Throwable
            Unit
        }
        13 -> {
            // Same as case 12: only the ApiError type is checked, and the result is Unit.
            p1 as ApiError
            Unit
        }
        14 -> AcChatBinding.inflate(p1 as LayoutInflater)
        15 -> (p1 as FrMultipleAlarmsBinding).rootView.deepForEach(
            arrayOf(p1.vAlarmState, p1.vPerimetralAlarmState),
            ActionDispatcher(17) as (View) -> Unit
        )
        16 -> {
            (p1 as FrMultipleAlarmsBinding).rootView.deepForEach(
                arrayOf(p1.vAlarmState, p1.vPerimetralAlarmState),
                ActionDispatcher(18) as (View) -> Unit
            )
            // Set after the disable pass so alpha 1 is what remains on the installation spinner.
            p1.viewHeader.getSpinnerInstallation().alpha = 1f
            Unit
        }
        17 -> (p1 as View).enable()
        18 -> (p1 as View).disable()
        19 -> {
            (p1 as FrSingleAlarmBinding).rootView.deepForEach(arrayOf(p1.vAlarmState), ActionDispatcher(21) as (View) -> Unit)
            // Must follow deepForEach for the same reason as case 16.
            p1.viewHeader.getSpinnerInstallation().alpha = 1f
            Unit
        }
        20 -> (p1 as FrSingleAlarmBinding).rootView.deepForEach(
            arrayOf(p1.vAlarmState, p1.btnArmAway, p1.btnPartialDay, p1.btnPartialNight, p1.btnDisarm),
            ActionDispatcher(22) as (View) -> Unit
        )
        21 -> (p1 as View).disable()
        22 -> (p1 as View).enable()
        23 -> (p1 as LanguageSelectorContract.Router).navigateToMaintenanceMode()
        24 -> (p1 as LanguageSelectorContract.Router).navigateToMaintenanceMode()
        25 -> (p1 as LanguageSelectorContract.Router).navigateBack()
        26 -> (p1 as LockScreenContract.View).showHelpUI()
        27 -> (p1 as LockScreenContract.Router).navigateToMainApp()
        28 -> (p1 as LockScreenContract.View).showCrashNotification()
        else -> (p1 as LockScreenContract.View).showConfirmationUI()
    }
}
