package alarm.status

import android.view.LayoutInflater
import android.view.View

import com.apollographql.apollo.api.internal.ResponseReader
import com.cylevel.mobile.android.jallatec.databinding.AcChatBinding
import com.cylevel.mobile.android.jallatec.databinding.AcFatalErrorBinding
import com.cylevel.mobile.android.jallatec.databinding.FrMultipleAlarmsBinding
import com.cylevel.mobile.android.jallatec.databinding.FrSingleAlarmBinding
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.graphqldatasource.SrvLite
import com.jallatec.mymobile.android.graphqldatasource.StartStreamingOrion
import com.jallatec.mymobile.android.graphqldatasource.StatusInventory
import com.jallatec.mymobile.android.graphqldatasource.XSGetTalvoNorAuthCode
import com.jallatec.mymobile.android.graphqldatasource.XSSendTalvoNorEvent
import com.jallatec.mymobile.android.graphqldatasource.XSSendTalvoNorTripEvent
import com.jallatec.mymobile.android.graphqldatasource.XSSendFamiliesDevicesLocation
import com.jallatec.mymobile.android.presentation.common.languageselector.LanguageSelectorContract
import com.jallatec.mymobile.android.presentation.full.talvonor.lockscreen.LockScreenContract
import com.jallatec.mymobile.android.utils.deepForEach
import com.jallatec.mymobile.android.utils.disable
import com.jallatec.mymobile.android.utils.enable

// Runs one of several reader, binding and view actions, picked by caseId.
class ActionDispatcher(val caseId: Int) :
    Function1<Any, Any?> {
    /**
     * The suppression covers the function-type cast in case 0. Every other case uses a checked
     * cast, so an argument of the wrong type for the caseId throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any): Any? = when (caseId) {
        // The function-type cast is unchecked because of erasure. It works only because case 2
        // turns a ResponseReader into a SrvLite.Service.
        0 -> (p1 as ResponseReader.ListItemReader).readObject<SrvLite.Service>(ActionDispatcher(2) as (ResponseReader) -> SrvLite.Service)
        1 -> SrvLite.ConfigRepoUser.invoke(p1 as ResponseReader)
        2 -> SrvLite.Service(p1 as ResponseReader)
        3 -> SrvLite.Installation(p1 as ResponseReader)
        4 -> StartStreamingOrion.XSStartStreamingArloCustom.invoke(p1 as ResponseReader)
        5 -> StartStreamingOrion.ArloStream.invoke(p1 as ResponseReader)
        6 -> StatusInventory.XSStatus(p1 as ResponseReader)
        7 -> XSGetTalvoNorAuthCode.XSGetTalvoNorAuthCode_2.invoke(p1 as ResponseReader)
        8 -> XSSendTalvoNorEvent.XSSendTalvoNorEvent_2(p1 as ResponseReader)
        9 -> XSSendTalvoNorTripEvent.XSSendTalvoNorTripEvent_2(p1 as ResponseReader)
        10 -> XSSendFamiliesDevicesLocation.XSSendFamiliesDevicesLocation_2(p1 as ResponseReader)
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
        15 -> deepForEach(
            (p1 as FrMultipleAlarmsBinding).rootView,
            p1.vAlarmState,
            p1.vPerimetralAlarmState
        ) { enable() }
        16 -> {
            deepForEach(
                (p1 as FrMultipleAlarmsBinding).rootView,
                p1.vAlarmState,
                p1.vPerimetralAlarmState
            ) { disable() }
            // Set after the disable pass so alpha 1 is what remains on the installation spinner.
            p1.viewHeader.spinnerInstallation.alpha = 1f
            Unit
        }
        17 -> (p1 as View).enable()
        18 -> (p1 as View).disable()
        19 -> {
            deepForEach((p1 as FrSingleAlarmBinding).rootView, p1.vAlarmState) { disable() }
            // Must follow deepForEach for the same reason as case 16.
            p1.viewHeader.spinnerInstallation.alpha = 1f
            Unit
        }
        20 -> deepForEach(
            (p1 as FrSingleAlarmBinding).rootView,
            p1.vAlarmState,
            p1.btnArmAway,
            p1.btnPartialDay,
            p1.btnPartialNight,
            p1.btnDisarm
        ) { enable() }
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
