/*
 * Dispatches many small callbacks through one Function1 class whose integer selector picks which
 * branch runs. Each branch casts the captured object and the invocation argument to the types it
 * expects, so a mismatched pairing fails with a ClassCastException. The branches cover Room and
 * SQLite helpers, installation and service loading with RxJava Singles, and wiring of
 * developer-menu, alarm, contact and scanner screens. The last two branches render collection
 * elements and map entries as text.
 */
package androidx.room

import android.content.Context
import android.location.Location
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.cylevel.mobile.android.jallatec.databinding.AcTalvonorHistoryDashboardBinding
import com.cylevel.mobile.android.jallatec.databinding.ComponentContactPickerButtonsBinding
import com.cylevel.mobile.android.jallatec.databinding.FrAlarmDetailBinding
import com.cylevel.mobile.android.jallatec.databinding.FrDevMenuBinding
import com.cylevel.mobile.android.jallatec.databinding.FrSingleAlarmBinding
import com.cylevel.mobile.android.jallatec.databinding.FrUnavailableAlarmsBinding
import com.jallatec.mymobile.android.data.repositories.InstallationRepositoryImpl
import com.jallatec.mymobile.android.data.utils.DataErrorHandlerUtils
import com.jallatec.mymobile.android.domain.models.BasicResponseModel
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationsResponseModel
import com.jallatec.mymobile.android.domain.models.installations.ServicesResponseModel
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.domain.models.scanwifiqr.ScanWifiQr
import com.jallatec.mymobile.android.domain.models.scanwifiqr.ScanWifiQrErrorType
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.talvonor.ElkTalvoNorAccidentEventModel
import com.jallatec.mymobile.android.domain.usecases.families.SendFamiliesDeviceLastLocationUseCase
import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.DevMenu
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.BaseDevMenu
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.devmenu.DevMenuButtonClickListener
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.devmenu.DevMenuEndpointClickListener
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.hybrid.redbuttonsos.SosProtocol
import com.jallatec.mymobile.android.lite.alarm.single.SingleAlarmFragment
import com.jallatec.mymobile.android.lite.alarm.unavailable.UnavailableAlarmsFragment
import com.jallatec.mymobile.android.lite.alarmdetail.AlarmDetailButtonClickListener
import com.jallatec.mymobile.android.lite.alarmdetail.AlarmDetailDialogFragment
import com.jallatec.mymobile.android.presentation.common.languageselector.LanguageSelectorContract
import com.jallatec.mymobile.android.presentation.common.languageselector.LanguageSelectorPresenter
import com.jallatec.mymobile.android.presentation.full.scanwifiqr.ScanWifiQrContract
import com.jallatec.mymobile.android.presentation.lite.alarmdetail.AlarmDetailContract
import com.jallatec.mymobile.android.presentation.lite.alarmdetail.AlarmDetailPresenter
import com.jallatec.mymobile.android.refactor.talvonor.devpanel.TalvoNorDevPanelClickListener
import com.jallatec.mymobile.android.refactor.talvonor.devpanel.TalvoNorHistoryActivity
import com.jallatec.mymobile.android.refactor.talvonor.helper.TalvoNorCollisionEventManagerImpl
import com.jallatec.mymobile.android.refactor.contact.ui.component.button.ContactButtonsComponent
import com.jallatec.mymobile.android.refactor.contact.ui.component.selected.SelectedContactAdapter
import com.jallatec.mymobile.android.refactor.contact.ui.component.selected.SelectedContactComponent
import com.jallatec.mymobile.android.refactor.locationtracking.LocationTrackingService
import com.jallatec.mymobile.android.refactor.pdfviewer.PdfRenderView
import com.jallatec.mymobile.android.hybrid.debug.StartTestSipStreaming
import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import kotlin.jvm.internal.Ref
import app.contact.button.ContactButtonClickListener
import app.navigation.alarm.SingleAlarmButtonClickListener
import io.reactivex.Single
import java.io.File
import java.util.Locale
import java.util.concurrent.Callable

/**
 * Shared [Function1] behind several lambdas; [kind] selects which body runs
 * against the [captured] value.
 */
class j_2(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {
/**
 * Every selector value from 0 to 28 has its own branch, and any other value falls through to the
 * map-entry formatter at the end. Most branches return Unit, but 0, 5, 6, 7, 9, 25 and 27 return a
 * value the caller uses.
 */
override fun invoke(arg: Any?): Any? = when (kind) {
    // The connection argument is only type-checked and not used. The result is whatever the
    // captured Callable returns.
    0 -> { arg as SQLiteConnection; (captured as Callable<*>).call() }
    // Writes the database into the captured Ref holder, so the code that created the holder can
    // read the database after this callback has run.
    1 -> { val manager = captured as Ref.ObjectRef<SupportSQLiteDatabase>; val database = arg as SupportSQLiteDatabase; manager.element = database; Unit }
    // Copies the captured query's bound arguments onto the statement, which must happen before the
    // statement is stepped.
    2 -> { val query = captured as RoomSQLiteQuery; val statement = arg as SQLiteStatement; query.bindTo(statement); Unit }
    3 -> { val db = arg as SupportSQLiteDatabase; db.setLocale(captured as Locale); Unit }
    // Replaces the stored installation list every time, but sets the preferred installation only
    // when none is set yet. It then becomes the first entry, so an existing user choice survives a
    // reload.
    4 -> { val repository = captured as InstallationRepositoryImpl; val res = arg as InstallationsResponseModel; val list = res.installationList; val installation = list.get(0); val session = repository.sessionDataSource; if (session.preferredInstallation == null) { session.preferredInstallation = installation }; repository.sessionDataSource.installationList = res.installationList; Unit }
    // Ignores the services response and passes the captured installation on to the next stage of
    // the chain.
    5 -> { val it = arg as ServicesResponseModel; captured as InstallationModel }
    // The login response only signals that login finished. It then starts a services fetch with
    // forceRefresh set to true, so any cached services are bypassed.
    6 -> { arg as LoginResponseModel; (captured as DataErrorHandlerUtils).getServicesUseCase.invoke(forceRefresh = true) }
    // repeat() resubscribes to the captured Single each time it succeeds, and firstOrError() ends
    // that after the first item. The result is a Single with the captured Single's first value.
    7 -> { arg as InstallationModel; (captured as Single<*>).repeat().firstOrError() }
    // Returns Unit after logging the response, which may be null.
    8 -> { val r = arg as BasicResponseModel?; (captured as SendFamiliesDeviceLastLocationUseCase).let { android.util.Log.d("SendFamiliesDeviceLastLocationUseCase", "Families device location sent: $r"); Unit } }
    // Succeeds with the stored preferred installation if one exists, and otherwise fails with an
    // ApiError of type InstallationUnknownError, so callers downstream always get a Single.
    9 -> { arg as InstallationsResponseModel; val useCase = captured as GetServicesUseCase; val installationRepository = useCase.installationRepository; installationRepository.getStoredPreferredInstallation()?.let { installation ->
                    Single.just(installation)
                } ?: Single.error<InstallationModel>(ApiError(ApiErrorType.InstallationUnknownError)) }
    // Sets up the camera section of the developer menu, which is given as the binding argument.
    10 -> { val binding = arg as FrDevMenuBinding; (captured as DevMenu).apply {
  // The switch shows the current endpoint state when the menu opens, and this branch only reads
  // that state.
  val useProEndpoints = EndpointHandler.xmppEndpointIsPro()
  binding.vCameras.switchXmppEndpoint.isChecked = useProEndpoints
  // Each click creates a new test-streaming dialog and shows it with a null tag.
  binding.vCameras.openSipStreamTestCamera.setOnClickListener {
    // The test dialog's ticket opens the full-screen player on the main screen.
    StartTestSipStreaming().apply {
      listener = object : StartTestSipStreaming.Listener {
        // The safe cast means the stream starts only when the host activity is a MainOwaActivity
        // whose devTools is not null. In any other case the callback does nothing.
        override fun onStartTestSipStream(deviceLabel: String, sipStreamingTicket: SipStreamingTicket?) {
          (activity as? MainOwaActivity)?.devTools?.onDevStartedTestSipStream(CameraInfo(serial = deviceLabel), sipStreamingTicket)
        }
      }
    }.show(parentFragmentManager, null)
  }
}; Unit }
    // Fills the developer menu's endpoint fields and flag switches from current settings, then
    // gives each button a click listener whose integer selects its action.
    11 -> { val binding = arg as FrDevMenuBinding; (captured as BaseDevMenu).apply {
  val defaultAppEndpoint = EndpointHandler.getAppEndpoint()
  setTextSafely(defaultAppEndpoint, binding.editOwaURL)
  val defaultGqlEndpoint = EndpointHandler.getGQLEndpoint()
  setTextSafely(defaultGqlEndpoint, binding.editGqlURL)
  val defaultStatsEndpoint = EndpointHandler.getStatsEndpoint()
  setTextSafely(defaultStatsEndpoint, binding.editOldStatsURL)
  // requireContext() throws when the fragment is not attached. The exception is caught, so the
  // token field stays unchanged and the rest of the setup still runs.
  try {
    setTextSafely(EndpointHandler.getTokenPush(requireContext()), (this.binding as FrDevMenuBinding).editTokenPush)
  } catch (e: Exception) {
    e.message
  }
  // Each switch reflects a boolean read from storage under the given key.
  binding.switchForceKPITimeouts.isChecked = storage.getBoolean("dev_force_kpi_timeouts")
  binding.switchDisableDefaultPins.isChecked = storage.getBoolean("dev_disable_default_pins")
  binding.switchForceCertificatePinningFailure.isChecked = storage.getBoolean("dev_enable_random_pins")
  try {
    binding.editOblazoID.setText(CorePreferenceUtils.getDeviceId(requireContext()))
  } catch (e: Exception) {
    e.message
  }
  binding.switchCrashEvent.isChecked = EndpointHandler.isCrashUnknownEvent()
  // Save, cancel and reset share one listener class with selectors 0, 1 and 9.
  binding.saveDevButton.setOnClickListener(DevMenuButtonClickListener(this, 0))
  binding.cancelDevButton.setOnClickListener(DevMenuButtonClickListener(this, 1))
  binding.resetDevButton.setOnClickListener(DevMenuButtonClickListener(this, 9))
  // Preset endpoint buttons pass the binding first and then the menu. The custom-set buttons for
  // the web app and GraphQL pass them the other way round, with their own selector numbers.
  binding.webappInt.setOnClickListener(DevMenuEndpointClickListener(binding, this, 12))
  binding.webappStg.setOnClickListener(DevMenuEndpointClickListener(binding, this, 13))
  binding.webappPro.setOnClickListener(DevMenuEndpointClickListener(binding, this, 14))
  binding.webappSandbox.setOnClickListener(DevMenuEndpointClickListener(binding, this, 15))
  binding.webappPropoz.setOnClickListener(DevMenuEndpointClickListener(binding, this, 16))
  binding.webappProyec.setOnClickListener(DevMenuEndpointClickListener(binding, this, 17))
  binding.webappCustomGet.setOnClickListener(DevMenuEndpointClickListener(binding, this, 18))
  binding.webappCustomSet.setOnClickListener(DevMenuEndpointClickListener(this, binding, 0))
  binding.gqlInt.setOnClickListener(DevMenuEndpointClickListener(binding, this, 1))
  binding.gqlStg.setOnClickListener(DevMenuEndpointClickListener(binding, this, 2))
  binding.gqlPro.setOnClickListener(DevMenuEndpointClickListener(binding, this, 3))
  binding.gqlSandbox.setOnClickListener(DevMenuEndpointClickListener(binding, this, 4))
  binding.gqlPropoz.setOnClickListener(DevMenuEndpointClickListener(binding, this, 5))
  binding.gqlProyec.setOnClickListener(DevMenuEndpointClickListener(binding, this, 6))
  binding.gqlCustomGet.setOnClickListener(DevMenuEndpointClickListener(binding, this, 7))
  binding.gqlCustomSet.setOnClickListener(DevMenuEndpointClickListener(this, binding, 8))
  binding.statsInt.setOnClickListener(DevMenuEndpointClickListener(binding, this, 9))
  binding.statsStg.setOnClickListener(DevMenuEndpointClickListener(binding, this, 10))
  binding.statsPro.setOnClickListener(DevMenuEndpointClickListener(binding, this, 11))
  binding.btnTalvoNorTest.setOnClickListener(DevMenuButtonClickListener(this, 2))
  binding.btnLocationTrackingTest.setOnClickListener(DevMenuButtonClickListener(this, 3))
  binding.btnContactPicker.setOnClickListener(DevMenuButtonClickListener(this, 4))
  binding.btnSendLogs.setOnClickListener(DevMenuButtonClickListener(this, 5))
  binding.btnDeleteLocale.setOnClickListener(DevMenuButtonClickListener(this, 6))
  binding.btnFirebaseTest.setOnClickListener(DevMenuButtonClickListener(this, 7))
  binding.btnExpireSessionHash.setOnClickListener(DevMenuButtonClickListener(this, 8))
  // Shows the stored UnprotectedGeofences value as raw text.
  binding.tvUnprotectedGeofences.text = storage.getData("UnprotectedGeofences")
}; Unit
 }
    // Keeps only the latest location on the SOS protocol, replacing the previous one.
    12 -> { (captured as SosProtocol).apply {
      currentLocation = arg as Location
    }; Unit }
    // Gives the five alarm-action buttons selectors 0 to 4 on one listener class bound to the
    // fragment.
    13 -> { val binding = arg as FrSingleAlarmBinding; (captured as SingleAlarmFragment).apply {
  binding.btnCheckStatus.setOnClickListener(SingleAlarmButtonClickListener(this, 0))
  binding.btnArmAway.setOnClickListener(SingleAlarmButtonClickListener(this, 1))
  binding.btnPartialDay.setOnClickListener(SingleAlarmButtonClickListener(this, 2))
  binding.btnPartialNight.setOnClickListener(SingleAlarmButtonClickListener(this, 3))
  binding.btnDisarm.setOnClickListener(SingleAlarmButtonClickListener(this, 4))
}; Unit

 }
    // A retry click goes straight to the presenter, and the view holds no retry state of its own.
    14 -> { val binding = arg as FrUnavailableAlarmsBinding; (captured as UnavailableAlarmsFragment).apply {
  binding.btnRetry.setOnClickListener { presenter.onRetryButtonClicked() }
}; Unit
 }
    // Uses selectors 0 to 4 as in the single-alarm screen, but here 0 is arm-away and 4 is cancel.
    15 -> { val binding = arg as FrAlarmDetailBinding; (captured as AlarmDetailDialogFragment).apply {
  binding.btnArmAway.setOnClickListener(AlarmDetailButtonClickListener(this, 0))
  binding.btnPartialDay.setOnClickListener(AlarmDetailButtonClickListener(this, 1))
  binding.btnPartialNight.setOnClickListener(AlarmDetailButtonClickListener(this, 2))
  binding.btnDisarm.setOnClickListener(AlarmDetailButtonClickListener(this, 3))
  binding.btnCancel.setOnClickListener(AlarmDetailButtonClickListener(this, 4))
}; Unit
 }
    // The router comes in as the argument, and the presenter's app config decides whether login
    // opens in forced lite mode.
    16 -> { val nav = arg as LanguageSelectorContract.Router; (captured as LanguageSelectorPresenter).apply {
  nav.navigateToLogin(appConfigManager.getForcedLiteEnabledOrElse())
}; Unit }
    // Shows the error before stopping the timers, so no timer can act after the error is on
    // screen.
    17 -> { val erro = captured as ScanWifiQrErrorType; (arg as ScanWifiQrContract.View).apply {
  showError(erro)
  stopAllTimers()
}; Unit
 }
    // Shows loading around the whole success sequence: mark the QR as found, vibrate, send the
    // Wi-Fi data, then hide the loader.
    18 -> { val scanWifiQr = captured as ScanWifiQr; (arg as ScanWifiQrContract.View).apply {
  showLoading()
  wifiQrFound()
  enableVibration()
  sendWifiQrInformation(scanWifiQr)
  hideLoading()
}; Unit
 }
    // Sets up the view from whether the preferred installation is of type CU, so that installation
    // must be set before this runs.
    19 -> { arg as AlarmDetailContract.View; (captured as AlarmDetailPresenter).apply {
  arg.setupViews(preferredInstallation.isTypeCU())
}; Unit }
    // Wires the trip fetch and send buttons as selectors 0 and 1 on the dev panel listener.
    20 -> { val bind = arg as AcTalvonorHistoryDashboardBinding; (captured as TalvoNorHistoryActivity).apply {
  bind.getTrips.setOnClickListener(TalvoNorDevPanelClickListener(this, 0))
  bind.sendTrips.setOnClickListener(TalvoNorDevPanelClickListener(this, 1))
}; Unit

 }
    // Logs the server error as a statistics event. A null error message is written as "No
    // message", for example "errorType: X, message: No message".
    21 -> { val err = arg as ApiError; (captured as TalvoNorCollisionEventManagerImpl).apply {
  StatisticsHelper.logEvent(
    event = ElkTalvoNorAccidentEventModel.TALVONOR_ACCIDENT_SERVER_ERROR,
    message = "errorType: ${err.errorType}, message: ${err.message ?: "No message"}",
  )
}; Unit
 }
    // Confirm and close map to selectors 0 and 1 on one listener class.
    22 -> { val binding = arg as ComponentContactPickerButtonsBinding; (captured as ContactButtonsComponent).apply {
  binding.bComponentContactPickerConfirm.setOnClickListener(ContactButtonClickListener(this, 0))
  binding.bComponentContactPickerClose.setOnClickListener(ContactButtonClickListener(this, 1))
}; Unit
 }
    // Removes the contact from the adapter first and then calls the removal callback with the same
    // id, so the callback sees the list after the change.
    23 -> { val id = arg as Int; (captured as SelectedContactAdapter).removeSelectedContact(id); (captured as SelectedContactAdapter).onSelectedContactIdRemoved.let { it(id) }; Unit }
    // Nothing happens when no listener is set.
    24 -> { val position = arg as Int; (captured as SelectedContactComponent).selectedContactListener?.onSelectedContactRemoved(position); Unit }
    // Passes the domain Location, not the Android one, and returns whatever onInactivityDetected
    // returns.
    25 -> { arg as com.jallatec.mymobile.android.domain.models.location.Location; (captured as LocationTrackingService).let { it.onInactivityDetected(arg) } }
    // Moves focus to the next field below when the keyboard action fires.
    26 -> { arg as KeyboardActionScope; (captured as FocusManager).moveFocus(FocusDirection.Down); Unit }
    // Builds a new PDF view for the given context with the captured file already set, and returns
    // it to the caller.
    27 -> { val context = arg as Context; PdfRenderView(context).apply {
  setPdfFile(captured as File)
} }
    // Element text for collection printing. An element that is the collection itself prints as
    // "(this Collection)" so printing does not recurse. The fallback branch does the same for map
    // entries, where a map holding itself as a value prints as "k=(this Map)".
    28 -> { if (arg === (captured as AbstractCollection<*>)) "(this Collection)" else "$arg" }
    else -> { val struct = captured as AbstractMap<*, *>; (arg as Map.Entry<*, *>).let { it -> "${if (it.key === struct) "(this Map)" else "${it.key}"}=${if (it.value === struct) "(this Map)" else "${it.value}"}" } }
  }
}
