/*
 * Bundles many small callbacks into one function object, where the integer tag b picks which of
 * its branches runs when invoke is called. c and d hold the values captured when the object is
 * built, and arg is the value passed at call time. The branches cover SQLite statement execution,
 * repository and presenter callbacks, rendering for the full-screen SIP player, a Compose
 * disposable effect, and coroutine completion handlers. Some branches build further g_2 instances
 * with other tags and hand them on, so 16 leads to 17 and 19 leads to 20, which leads to 21.
 */
package androidx.room.support

import android.content.pm.ActivityInfo
import android.os.Build
import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import com.oblazo.android.Oblazo
import com.oblazo.android.inbox.models.InboxNotification
import com.oblazo.android.push.models.Device
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.library.mymobileiconfont.MyMobileIconFont
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.sizeDp
import com.cylevel.mobile.android.jallatec.R
import com.cylevel.mobile.android.jallatec.databinding.FrSipPlayerBinding
import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao_Impl
import com.jallatec.android.roomdatasource.session.entity.EncryptedSessionEntity
import com.jallatec.mymobile.android.common.events.postEvent
import com.jallatec.mymobile.android.common.utils.getStringResource
import com.jallatec.mymobile.android.data.repositories.InstallationRepositoryImpl
import com.jallatec.mymobile.android.data.repositories.LocationTrackingRepositoryImpl
import com.jallatec.mymobile.android.data.utils.DataErrorHandlerUtils
import com.jallatec.mymobile.android.domain.events.android.ResetEdgeBackgroundColorEvent
import com.jallatec.mymobile.android.domain.events.android.TintSipEdgeBackgroundColorEvent
import com.jallatec.mymobile.android.domain.events.js.TakeSnapshotEvent
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamError
import com.jallatec.mymobile.android.domain.models.cameras.sip.StartSipStreamingResponseModel
import com.jallatec.mymobile.android.domain.models.deeplink.DeeplinkHandlingResult
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.ServicesResponseModel
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel
import com.jallatec.mymobile.android.hybrid.debug.StartTestSipStreaming
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage
import com.jallatec.mymobile.android.hybrid.mixin.common.services.WalkWithMeService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.ScanWifiQrResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.ScanWifiQrDataResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.OblazoEnableDeviceListener
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.OblazoManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.TalvoNorService
import com.jallatec.mymobile.android.presentation.common.cutscreen.CutScreenContract
import com.jallatec.mymobile.android.presentation.common.cutscreen.CutScreenPresenter
import com.jallatec.mymobile.android.presentation.common.main.MainOwaPresenter
import com.jallatec.mymobile.android.presentation.lite.alarm.base.BaseAlarmContract
import com.jallatec.mymobile.android.presentation.lite.alarm.base.BaseAlarmPresenter
import com.jallatec.mymobile.android.refactor.cameras.sip.CameraVideoStreamInfo
import com.jallatec.mymobile.android.refactor.cameras.sip.UICameraStreamState
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipFullScreenPlayerFragmentUiEffect
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipFullScreenPlayerFragmentUiEvent
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipFullScreenPlayerUiState
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream.RequestStreamUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.util.CamerasSnackbarUtil
import com.jallatec.mymobile.android.refactor.cameras.sip.viewer.FragmentBindingAction
import com.jallatec.mymobile.android.refactor.cameras.sip.viewer.FragmentPermissionCallback
import com.jallatec.mymobile.android.refactor.cameras.sip.viewer.SipFullScreenFragment
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.utils.applyCamerasDefaultIconStyle
import com.jallatec.mymobile.android.utils.permissions.PermissionType
import com.jallatec.mymobile.android.utils.permissions.RuntimePermissionHelper.buildCustomDialogRequest
import com.jallatec.cysatro.owa.android.component.ConnectivityModalDisposable
import com.jallatec.cysatro.owa.android.component.startedStateObserver
import com.jallatec.cysatro.permissions.CustomDialogRequest
import com.jallatec.cysatro.permissions.EasyPermissions
import com.jallatec.cysatro.sipstreaming.SipCallState
import io.reactivex.Single
import java.util.Objects
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import ui.fragment.actions.FragmentActionFunction
import org.json.JSONException
import org.json.JSONObject
import com.jallatec.mymobile.android.xstranslation.R as XsR

/**
 * b is never changed after construction, so one instance always runs the same branch. The meaning
 * and expected type of c and d depend on b alone. A value of the wrong type fails with a
 * ClassCastException at the cast inside invoke, not at construction.
 */
class g_2(val b: Int, val c: Any?, val d: Any?) : Function1<Any?, Any?> {

    /**
     * Fixes the tag at 6 and stores installationId in c and streaming in d. This order is the
     * reverse of the parameter order, and branch 6 reads its values in that same reversed order.
     */
    constructor(streaming: StartTestSipStreaming, installationId: String) : this(6, installationId, streaming)

    /**
     * Every branch casts c, d and arg to the types that its tag expects and then acts on them.
     * Branches that run only for their side effects return Unit. The rest return a computed value,
     * such as a mapped LiveData, a Job, a state object, a Boolean or a disposable.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(arg: Any?): Any? {
        when (b) {
            // Runs one SQL statement on the database in arg, with c as the SQL text and d as the
            // array of bind arguments, and returns nothing from it.
            0 -> {
                val sql = c as String
                val bindArgs = d as Array<Any?>
                val db = arg as SupportSQLiteDatabase
                db.execSQL(sql, bindArgs)
                return Unit
            }
            // Compiles a statement from statementInfo, binds its parameters one by one, and then
            // hands the compiled statement to the block in d.
            1 -> {
                val statementInfo = c as BoundStatement
                val block = d as Function1<SupportSQLiteProgram, Any?>
                val cursor = arg as SupportSQLiteDatabase
                val stmt = cursor.compileStatement(statementInfo.b)
                // The loop index is used both as the array index and as the SQLite parameter
                // index, which is 1-based, so array slot 0 is never read. As an example, if d[2]
                // is 3, then g[2] is bound as a string to parameter 2.
                for (i in 1 until statementInfo.d.size) {
                    // bind types: 1 long, 2 double, 3 string, 4 blob, 5 null
                    when (statementInfo.d[i]) {
                        1 -> stmt.bindLong(i, statementInfo.e[i])
                        2 -> stmt.bindDouble(i, statementInfo.f[i])
                        // For codes 3 and 4 the matching array entry must be non-null, because the
                        // non-null assertion throws if it is missing. A code outside 1 to 5 binds
                        // nothing for that index.
                        3 -> stmt.bindString(i, statementInfo.g[i]!!)
                        4 -> stmt.bindBlob(i, statementInfo.h[i]!!)
                        5 -> stmt.bindNull(i)
                    }
                }
                // The result of the block becomes the result of invoke. The statement is not
                // closed in this branch.
                return block.invoke(stmt)
            }
            // Inserts the entity in d through the insert adapter of the DAO, using the connection
            // that arrives as arg.
            2 -> {
                val thisObj = c as EncryptedSessionDao_Impl
                val entity = d as EncryptedSessionEntity
                val _connection = arg as SQLiteConnection
                thisObj.__insertAdapterOfEncryptedSessionEntity.insert(_connection, entity)
                return Unit
            }
            // Copies the internal id, services, alarm partitions and capabilities from the
            // services response into the preferred installation. It then stores that installation
            // in the session data source.
            3 -> {
                val thisObj = c as InstallationRepositoryImpl
                val preferredInstallation = d as InstallationModel
                val installationServices = arg as ServicesResponseModel
                preferredInstallation.internalId = installationServices.installationInternalId
                preferredInstallation.serviceList = installationServices.services
                preferredInstallation.alarmPartitionList = installationServices.alarmPartitions
                preferredInstallation.capabilities = installationServices.capabilities
                val sessionDataSource = thisObj.sessionDataSource
                sessionDataSource.preferredInstallation = preferredInstallation
                sessionDataSource.capabilities = preferredInstallation.capabilities
                sessionDataSource.needToRefreshCapabilities = false
                return Unit
            }
            // Hands the error to the repository's static error handler and returns whatever that
            // handler returns. d is not used in this branch.
            4 -> {
                val thisObj = c as LocationTrackingRepositoryImpl
                val error = arg as Throwable
                return LocationTrackingRepositoryImpl.handleError(thisObj, error)
            }
            // Passes the original Single and the error to the session-error handler. Its return
            // value becomes the result here.
            5 -> {
                val thisObj = c as DataErrorHandlerUtils
                val operation = d as Single<Any?>
                val error = arg as Throwable
                return DataErrorHandlerUtils.handleSessionError(thisObj, operation, error)
            }
            // c and d are read in the reversed order set by the secondary constructor.
            6 -> {
                val thisObj = d as StartTestSipStreaming
                val installationId = c as String
                val streamingSession = arg as StartSipStreamingResponseModel
                // The listener must be set, because the non-null assertion throws otherwise. In
                // that case dismiss is never reached, so the dialog dismisses only after the
                // ticket has been delivered.
                thisObj.listener!!.onStartTestSipStream(installationId, streamingSession.sipStreamingTicket)
                thisObj.dismiss()
                return Unit
            }
            // Here arg is the error text as a String, and it is sent back as an error reply to the
            // original service message.
            7 -> {
                val thisObj = c as WalkWithMeService
                val requestMessage = d as ServiceMessage
                val exception = arg as String
                thisObj.replyWithErrorLog(requestMessage, exception)
                return Unit
            }
            8 -> {
                val onEmptySsid = c as (String) -> Unit
                val onSuccess = d as (ScanWifiQrDataResponse) -> Unit
                val scanWifiQrResponse = arg as ScanWifiQrResponse
                // An empty SSID goes to the empty-SSID callback with an empty string. Any other
                // SSID is wrapped in a ScanWifiQrDataResponse and passed to onSuccess.
                if (scanWifiQrResponse.ssid.isEmpty()) {
                    onEmptySsid.invoke("")
                } else {
                    onSuccess.invoke(ScanWifiQrDataResponse(scanWifiQrResponse))
                }
                return Unit
            }
            9 -> {
                val thisObj = c as OblazoManager
                val activity = d as MainOwaActivity
                val device = arg as Device?
                if (device?.enabled == false && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && thisObj.permissionsProvider.isNotificationsPermissionGranted) {
                    Oblazo.deviceEnable(activity, OblazoEnableDeviceListener(activity, thisObj))
                } else {
                    // enableInProgress is reset here; after an enable, its listener resets it.
                    thisObj.enableInProgress.set(false)
                }
                return Unit
            }
            // Passes the read flag unchanged, together with the notification, to the callback.
            // Both arms differ only in the literal Boolean they pass.
            10 -> {
                val onReadAction = c as (Boolean, InboxNotification) -> Unit
                val notification = d as InboxNotification
                val isAddedToRead = arg as Boolean
                if (isAddedToRead) {
                    onReadAction.invoke(true, notification)
                } else {
                    onReadAction.invoke(false, notification)
                }
                return Unit
            }
            11 -> {
                val thisObj = c as TalvoNorService
                val requestMessage = d as ServiceMessage
                val activate = arg as Boolean
                try {
                    val payload = JSONObject()
                    payload.put("active", activate)
                    // The reply always carries "active" with the requested value. It returns OK
                    // when activating and GENERAL_ERROR when deactivating.
                    if (activate) {
                        thisObj.sendReply(requestMessage.messageId, payload, StatusCode.OK)
                    } else {
                        thisObj.sendReply(requestMessage.messageId, payload, StatusCode.GENERAL_ERROR)
                    }
                } catch (e: JSONException) {
                    e.message
                    // If building the JSON fails, the fallback reply sets "active" to the string
                    // form of false, not a Boolean, and always uses GENERAL_ERROR.
                    val response = JSONObject()
                    response.put("active", java.lang.Boolean.FALSE.toString())
                    thisObj.sendReply(requestMessage.messageId, response, StatusCode.GENERAL_ERROR)
                }
                return Unit
            }
            // Shows the logo for the locale's country, using the branding that the presenter's app
            // config manager returns.
            12 -> {
                val localeData = c as LocaleDataModel
                val presenter = d as CutScreenPresenter
                val view = arg as CutScreenContract.View
                view.showCountryLogo(localeData.country, presenter.appConfigManager.getNewBrandingOrElse())
                return Unit
            }
            13 -> {
                val thisObj = c as MainOwaPresenter
                val deeplinkHandlingResult = d as DeeplinkHandlingResult
                val loginResponse = arg as LoginResponseModel
                // Returns the Job started in the presenter scope. The cast to PendingLogin runs
                // inside the coroutine, so any other deeplink result fails there and not at this
                // call.
                return thisObj.presenterScope.launch { thisObj.handleDeeplinkLogin(deeplinkHandlingResult as DeeplinkHandlingResult.PendingLogin, loginResponse) }
            }
            // Does the same as branch 12, but for the alarm presenter's view.
            14 -> {
                val localeData = c as LocaleDataModel
                val presenter = d as BaseAlarmPresenter<*, *>
                val view = arg as BaseAlarmContract.View
                view.showCountryLogo(localeData.country, presenter.appConfigManager.getNewBrandingOrElse())
                return Unit
            }
            // Maps the ApiError in d through the presenter's error mapper and shows the result on
            // the view in arg.
            15 -> {
                val thisObj = c as BaseAlarmPresenter<*, *>
                val throwable = d as ApiError
                val view = arg as BaseAlarmContract.View
                view.showError(thisObj.errorMapper.map(throwable))
                return Unit
            }
            // Observes the camera stream for the serial in d. Each emission is turned into a UI
            // state by a tag-17 function, which takes the pending-request set from arg as its c.
            16 -> {
                val thisObj = c as RequestStreamUseCase
                val serial = d as DeviceLabel
                val pendingStartStreamingRequests = arg as Set<DeviceLabel>
                val cameraStreamInfo: LiveData<CameraVideoStreamInfo?> = thisObj.sipStreamRepo.observeCameraStream(serial)
                return cameraStreamInfo.map(g_2(17, pendingStartStreamingRequests, serial))
            }
            17 -> {
                val pendingStartStreamingRequests = c as Set<DeviceLabel>
                val serial = d as DeviceLabel
                val cameraVideoStreamInfo = arg as CameraVideoStreamInfo?
                return if (!pendingStartStreamingRequests.contains(serial)) {
                    if (cameraVideoStreamInfo != null) {
                        if (cameraVideoStreamInfo.sipCallState is SipCallState.Live.Resumed) {
                            Objects.toString(serial)
                        }
                        if (cameraVideoStreamInfo.sipCallState is SipCallState.Stopping) {
                            Objects.toString(serial)
                        }
                        // Active wraps the info for every call state. The Resumed and Stopping
                        // checks above do not change which state is returned.
                        UICameraStreamState.Active(cameraVideoStreamInfo)
                    } else {
                        UICameraStreamState.Idle
                    }
                } else {
                    UICameraStreamState.RequestingStream
                }
            }
            18 -> {
                val uiEffect = c as SipFullScreenPlayerFragmentUiEffect
                val fragment = d as SipFullScreenFragment
                val binding = arg as FrSipPlayerBinding
                Objects.toString(uiEffect)
                // Handles one UI effect for the full-screen player and returns Unit.
                // StartStreamRequestSent and OpenGallery do nothing here.
                when (uiEffect) {
                    is SipFullScreenPlayerFragmentUiEffect.SendCaptureImageRequest -> {
                        postEvent(TakeSnapshotEvent(uiEffect.serial))
                    }

                    is SipFullScreenPlayerFragmentUiEffect.RequestMicPermission -> {
                        val context = fragment.context
                        // A custom dialog request is built only while the fragment has a context;
                        // otherwise null is passed. The rationale dialog is skipped when the
                        // request is for starting a stream, while the settings dialog is always
                        // requested.
                        val rationale: CustomDialogRequest? =
                            context?.let {
                                it.buildCustomDialogRequest(
                                    permissionType = PermissionType.CamerasRecordAudio,
                                    needRationaleDialog = !uiEffect.isForStartStream,
                                    needSettingsDialog = true,
                                )
                            }
                        // The permission request goes through the audio permission executor of the
                        // host activity, so the fragment must be attached to a MainOwaActivity, or
                        // requireActivity or the cast throws. The three outcomes use
                        // FragmentPermissionCallback with tags 1, 2 and 3.
                        EasyPermissions.requestRuntimePermissions(
                            permissionExecutor = (fragment.requireActivity() as MainOwaActivity).audioPermissionExecutor,
                            customDialogRequest = rationale,
                            onDeclined = FragmentPermissionCallback(fragment, 1),
                            onGoToSettings = FragmentPermissionCallback(fragment, 2),
                            onGranted = FragmentPermissionCallback(fragment, 3)
                        )
                    }

                    is SipFullScreenPlayerFragmentUiEffect.StartStreamRequestSent -> {
                    }

                    is SipFullScreenPlayerFragmentUiEffect.StartStreamFailed, is SipFullScreenPlayerFragmentUiEffect.EnableDeviceMicFailed -> {
                        // A failed stream start and a failed device-mic enable both show the same
                        // generic error snackbar on the binding root.
                        CamerasSnackbarUtil.createGenericErrorSnackbar(binding.root)
                    }

                    is SipFullScreenPlayerFragmentUiEffect.ChangeOrientationEvent -> {
                        // Landscape uses the sensor-driven landscape mode, which allows either
                        // landscape direction, while portrait is fixed. The request is skipped if
                        // the fragment is detached.
                        val orientation = if (uiEffect.isLandscape) {
                            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        } else {
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                        fragment.activity?.requestedOrientation = orientation
                    }

                    is SipFullScreenPlayerFragmentUiEffect.NavigateBack -> {
                        // A null withError shows nothing. AbortedByClient is ignored because the
                        // user ended the stream. Every other listed error looks up the string
                        // resource named "XS_SESSION_CONTROLLER_ERROR_" plus the error code, with
                        // the common default as fallback; for example, code 7 gives
                        // "XS_SESSION_CONTROLLER_ERROR_7". Without a context, the try-again string
                        // is used.
                        uiEffect.withError?.let { streamError ->
                            when (streamError) {
                                is SipStreamError.AbortedByClient -> {
                                    // user initiated, no error to show
                                }

                                is SipStreamError.AbortedByRemote,
                                is SipStreamError.ConnectionFinishedForcedByMorePriorityAgent,
                                is SipStreamError.DeviceCouldNotStartSipStreamingSession,
                                is SipStreamError.DeviceNotAvailableToEstablishConnectionFromArlo,
                                is SipStreamError.DeviceNotAvailableToEstablishConnectionFromCU,
                                is SipStreamError.InstallationTimeout,
                                is SipStreamError.Other,
                                is SipStreamError.SessionMarkedAsFinished,
                                is SipStreamError.SipStreamingSessionFinished,
                                is SipStreamError.Timeout,
                                is SipStreamError.VSSError,
                                is SipStreamError.VideoSipStreamingRequestRejected -> {
                                    CamerasSnackbarUtil.createErrorSnackbar(
                                        view = fragment.view,
                                        errorMessage = fragment.context?.getStringResource(
                                            "XS_SESSION_CONTROLLER_ERROR_" + streamError.code,
                                            XsR.string.XS_COMMON_DEFAULT_ERROR
                                        ) ?: fragment.getString(XsR.string.XS_CAMERAS_ERROR_TRY_AGAIN)
                                    )
                                }
                            }
                        }

                        // isStreamPaused makes sure the back navigation happens at most once if
                        // NavigateBack arrives again. The edge background reset is still posted on
                        // every NavigateBack.
                        if (!fragment.isStreamPaused) {
                            fragment.isStreamPaused = true
                            if (fragment.findNavController().currentDestination != null) { // if not been popped yet
                                fragment.findNavController().popBackStack()
                            }
                        }
                        postEvent(ResetEdgeBackgroundColorEvent())
                    }

                    is SipFullScreenPlayerFragmentUiEffect.ShowStreamExpirationWarning -> {
                        // Extending the stream from the expiry snackbar goes through
                        // FragmentPermissionCallback tag 4. Dismissing the snackbar does nothing.
                        CamerasSnackbarUtil.createExpireSnackbar(
                            view = binding.root,
                            onExtendStream = FragmentPermissionCallback(fragment, 4),
                            onSnackbarDismissed = {}
                        )
                    }

                    is SipFullScreenPlayerFragmentUiEffect.TintEdgeToEdgeBackground -> {
                        postEvent(TintSipEdgeBackgroundColorEvent())
                    }

                    is SipFullScreenPlayerFragmentUiEffect.OpenGallery -> {
                    }
                }
                return Unit
            }
            // Applies a full UI state in three passes. The stream view goes through tag 20, mic
            // state through FragmentActionFunction tag 2, and the play/stop icon is styled in
            // white. The icon is set only while a context exists.
            19 -> {
                val state = c as SipFullScreenPlayerUiState
                val fragment = d as SipFullScreenFragment
                val binding = arg as FrSipPlayerBinding
                Objects.toString(state)
                val cameraStreamState = state.uiStreamState
                fragment.withBinding(g_2(20, cameraStreamState, fragment))
                val micOn = state.isMicOn
                fragment.withBinding(FragmentActionFunction(micOn, fragment, 2))
                fragment.context?.let {
                    binding.streamPlayStopIcon.icon =
                        state.streamControlsIcon.applyCamerasDefaultIconStyle(it, R.color.dls2_white, true)
                }
                return Unit
            }
            20 -> {
                val uiCameraStreamState = c as UICameraStreamState
                val fragment = d as SipFullScreenFragment
                val binding = arg as FrSipPlayerBinding
                Objects.toString(uiCameraStreamState)

                // Only Active carries stream info. Idle and RequestingStream both lead to the
                // timestamp-only view.
                val cameraVideoStreamInfo = when (uiCameraStreamState) {
                    is UICameraStreamState.Active -> uiCameraStreamState.cameraVideoStreamInfo
                    UICameraStreamState.Idle,
                    UICameraStreamState.RequestingStream -> null
                }
                val callState = cameraVideoStreamInfo?.sipCallState
                // Live video is shown only for Resumed or Stalled states. The info is non-null
                // here, because a non-null call state came from it.
                if (callState is SipCallState.Live.Resumed || callState is SipCallState.Live.Stalled) {
                    cameraVideoStreamInfo!!

                    // Takes the video size from whichever of the two live states is present. If
                    // that state has no video info, the timestamp-only view is shown instead.
                    val videoInfo = (callState as? SipCallState.Live.Resumed)?.sipVideoInfo
                        ?: (callState as? SipCallState.Live.Stalled)?.sipVideoInfo

                    if (videoInfo != null) {
                        with(binding) {
                            streamingLiveContainer.visibility = View.VISIBLE
                            streamingSurfaceView.visibility = View.VISIBLE
                            // The surface gets the content size before the Render event is sent to
                            // the view model, so the surface is sized when rendering starts.
                            streamingSurfaceView.setContentSize(videoInfo.width, videoInfo.height)
                            fragment.viewModel.onEvent(
                                SipFullScreenPlayerFragmentUiEvent.Render(
                                    streamingSurfaceView
                                )
                            )

                            liveStreamingIndicator.isVisible = true
                            timestamp.isVisible = false

                            // The mute button is shown only when the stream has sound enabled. Its
                            // icon shows the current muted value and is drawn only while a context
                            // exists.
                            btnMute.isVisible = cameraVideoStreamInfo.soundEnabled
                            fragment.context?.let {
                                btnMute.icon = IconicsDrawable(
                                    it,
                                    if (cameraVideoStreamInfo.muted) {
                                        MyMobileIconFont.Icon.mym_volume_off
                                    } else {
                                        MyMobileIconFont.Icon.mym_volume
                                    }
                                ).apply {
                                    sizeDp = 24
                                    colorRes = R.color.dls2_white
                                }
                            }
                            // The listener captures this render's stream info, so a click asks for
                            // the opposite of the muted value at render time. Each later render
                            // installs a new listener.
                            btnMute.setOnClickListener {
                                fragment.viewModel.onEvent(SipFullScreenPlayerFragmentUiEvent.SetMute(!cameraVideoStreamInfo.muted))
                            }

                            // The stall indicator is visible only in the Stalled state, while the
                            // live indicator stays on for both live states.
                            streamingStallIndicator.isVisible =
                                cameraVideoStreamInfo.sipCallState is SipCallState.Live.Stalled
                        }
                        // Mic controls are set up in a separate tag-21 pass, only after the live
                        // video views have been applied.
                        fragment.withBinding(g_2(21, cameraVideoStreamInfo, fragment))
                    } else {
                        fragment.showTimestampOnly(binding)
                    }
                } else {
                    fragment.showTimestampOnly(binding)
                }
                return Unit
            }
            // The mic container is shown only when the model check and the audio-permission flag
            // are both true. The non-short-circuit and evaluates both checks every time.
            21 -> {
                val cameraVideoStreamInfo = c as CameraVideoStreamInfo
                val fragment = d as SipFullScreenFragment
                val binding = arg as FrSipPlayerBinding
                Objects.toString(cameraVideoStreamInfo)
                with(binding) {
                    if (fragment.viewModel.isAquilaModel() and fragment.viewModel.isAudioPermissionApproved) {
                        btnControlMicContainer.isVisible = true
                        btnControlMic.isVisible = true
                        val sendAudioToCamera = cameraVideoStreamInfo.sendAudioToCamera
                        // Passes the stream's send-audio flag to the same mic action (tag 2) used
                        // by branch 19, and then runs FragmentBindingAction tag 4.
                        fragment.withBinding(FragmentActionFunction(sendAudioToCamera, fragment, 2))
                        fragment.withBinding(FragmentBindingAction(fragment, 4))
                    } else {
                        btnControlMicContainer.isGone = true
                    }
                }
                return Unit
            }
            22 -> {
                val observer = c as LifecycleOwner
                val onConnectivityChanged = d as MutableState<Boolean>
                arg as DisposableEffectScope
                // Adds an observer built from the connectivity state to the owner's lifecycle. It
                // returns a ConnectivityModalDisposable holding both the owner and the observer,
                // which serves as this effect's disposal result.
                val modalStateObserver = startedStateObserver(onConnectivityChanged)
                observer.lifecycle.addObserver(modalStateObserver)
                return ConnectivityModalDisposable(observer, modalStateObserver)
            }
            23 -> {
                val isFirstValueSet = c as Ref.BooleanRef
                val prevInactive = d
                val isActive = arg
                // Returns false once, the first time arg equals d while the flag is unset, and
                // sets the flag at that point; every other call returns true. For example, with d
                // = false, the inputs false, false, true give false, true, true.
                return if (!isFirstValueSet.element && isActive == prevInactive) {
                    isFirstValueSet.element = true
                    false
                } else {
                    true
                }
            }
            // When invoked, removes the pending runnable in d from the handler in c. arg is not
            // used.
            24 -> {
                val handler = c as android.os.Handler
                val block = d as Runnable
                val cause = arg as Throwable?
                handler.removeCallbacks(block)
                return Unit
            }
            25 -> {
                val future = c as CompletableFuture<Any?>
                val deferred = d as Deferred<Any?>
                val cause = arg as Throwable?
                try {
                    // Moves the Deferred's outcome into the future. getCompleted throws if the
                    // Deferred has failed, been cancelled or is not yet complete, and in any of
                    // those cases the future completes exceptionally with that throwable.
                    future.complete(deferred.getCompleted())
                } catch (e: Throwable) {
                    future.completeExceptionally(e)
                }
                return Unit
            }
            else -> {
                // Every tag not matched above, including values above 25 and negative ones, lands
                // here and casts c to Mutex.
                val thisObj = c as Mutex
                // Releases the mutex with d as the owner. kotlinx unlock throws
                // IllegalStateException if the mutex is not locked or is held by a different
                // owner.
                val owner = d
                val cause = arg as Throwable?
                thisObj.unlock(owner)
                return Unit
            }
        }
    }
}
