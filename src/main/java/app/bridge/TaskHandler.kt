package app.bridge

import camerasettings.GeneralSettingsCallback
import camerasettings.LedStatusCallback
import camerasettings.SdCardSettingsCallback
import com.jallatec.mobile.camlib.ResultListener
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraGeneralSettingsDownloader
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraGeneralSettingsUploader
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraIpcTask
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraSdCardSettingsDownloader
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraSdCardSettingsUploader
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraTimeSettingsDownloader
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraTimeSettingsUploader
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraDateTimeSettingsModel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraGeneralSettingsModel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraSDCardSettingsModel
import com.jallatec.techwincam.cameraapi.EmptyResponse
import com.jallatec.techwincam.cameraapi.control.request.SetLedStatusRequest
import com.jallatec.techwincam.cameraapi.ipc.IpcListener
import com.jallatec.techwincam.cameraapi.ipc.request.SetContinuousRecordingConfigRequest
import com.jallatec.techwincam.cameraapi.ipc.request.SetDateTimeRequest
import com.jallatec.techwincam.cameraapi.ipc.request.SetImageConfigurationRequest
import com.jallatec.techwincam.cameraapi.ipc.request.SetMediaConfigurationRequest
import com.jallatec.techwincam.cameraapi.ipc.request.SetRecordingConfigurationRequest
import app.camera.events.IpcResponseListener

/**
 * One class stands in for many roles. Which fields mean what depends on kind, and every accessor
 * casts without checking kind. A method called on an instance built for another kind throws
 * ClassCastException unless the field it reads is null.
 *
 * Built here: the camera settings uploads (kind 9 general settings, 10 SD card settings, 11 time
 * settings), each the result listener of the download the uploader starts. The shrunk group's
 * other roles ran against classes this tree doesn't have or against libraries' own internals: the
 * cameras service's reply through a camera client (its cameraClient and replyWithResult aren't in
 * the tree), a one-button modal whose click pieces aren't in the tree (13), the push component's
 * inject (7; served by PushComponentFactory), and AppCompat's twilight location (2),
 * ConstraintLayout's solver row (3), DSL-JSON's instance factories (5), OkHttp's optional method
 * (8), a fading-edge paint (1), kotlin-reflect's unboxing caller (17), RxJava's multimap
 * collector, Retrofit's call adapter and AndroidX's content info.
 */
class TaskHandler : ResultListener<Any?> {

    // Selects which of the behaviours below this instance implements.
    @JvmField
    var kind: Int

    @JvmField
    val source: Any?

    @JvmField
    var value: Any? = null

    @JvmField
    val owner: Any?

    constructor(value: Any?, kind: Int, owner: Any?, source: Any?) {
        this.kind = kind
        this.value = value
        this.owner = owner
        this.source = source
    }

    /**
     * This overload differs from the one above only by where the Int goes. The position of kind
     * among the arguments decides which field receives each value.
     */
    constructor(source: Any?, value: Any?, owner: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        this.value = value
        this.owner = owner
    }

    /**
     * For kinds 9 to 11 the uploader's failureReported flag lets the listener see at most one
     * failure, however many requests fail. The flag is set only after onFailure returns, so a
     * failure raised from inside that call is passed on again.
     */
    fun handleFailure(error: String?) {
        when (kind) {
            9 -> if (!(source as XSCameraGeneralSettingsUploader).failureReported) {
                (owner as ResultListener<Any?>).onFailure(error)
                (source as XSCameraGeneralSettingsUploader).failureReported = true
            }
            10 -> if (!(source as XSCameraSdCardSettingsUploader).failureReported) {
                (owner as ResultListener<Any?>).onFailure(error)
                (source as XSCameraSdCardSettingsUploader).failureReported = true
            }
            11 -> if (!(source as XSCameraTimeSettingsUploader).failureReported) {
                (owner as ResultListener<Any?>).onFailure(error)
                (source as XSCameraTimeSettingsUploader).failureReported = true
            }
        }
    }

    /** One write of kinds 9 and 10 answered: the upload succeeds once every write it sent is answered. */
    fun handleAnswer() {
        val uploader = source as XSCameraIpcTask
        if (++uploader.responseCount >= uploader.expectedResponses) (owner as ResultListener<Any?>).onSuccess(null)
    }

    /**
     * Edits copies of the downloaded payloads. A request is sent only for a part whose edited copy
     * differs from what the camera reported. For example, if only the speaker volume changed,
     * exactly one SetMediaConfigurationRequest goes out and expectedResponses rises by one.
     */
    fun applyGeneralSettings(cameraReceive: XSCameraGeneralSettingsDownloader?) {
        (source as XSCameraGeneralSettingsUploader).mediaConfiguration =
            cameraReceive!!.mediaConfigurationPayload.copy()
        (source as XSCameraGeneralSettingsUploader).mediaConfiguration.setMicrophoneVolume((value as XSCameraGeneralSettingsModel).microphoneVolume)
        (source as XSCameraGeneralSettingsUploader).mediaConfiguration.setSpeakerVolume((value as XSCameraGeneralSettingsModel).speakerVolume)
        (source as XSCameraGeneralSettingsUploader).imageConfiguration =
            cameraReceive.imageConfigurationPayload.copy()
        (source as XSCameraGeneralSettingsUploader).imageConfiguration.setWDREnabled((value as XSCameraGeneralSettingsModel).isWDR)
        // Night vision selects automatic day/night mode when on and turns the mode off when off.
        // It never forces night mode.
        if ((value as XSCameraGeneralSettingsModel).isNightVision) {
            (source as XSCameraGeneralSettingsUploader).imageConfiguration.setDayNightModeAuto()
        } else {
            (source as XSCameraGeneralSettingsUploader).imageConfiguration.setDayNightModeOff()
        }
        (source as XSCameraGeneralSettingsUploader).imageConfiguration.setOsdEnabled((value as XSCameraGeneralSettingsModel).isShowDate)
        (source as XSCameraGeneralSettingsUploader).ledStatus =
            (value as XSCameraGeneralSettingsModel).isShowLED
        // All increments happen before any request is executed, so a response that arrives quickly
        // is counted against the full total rather than a partial one.
        if ((source as XSCameraGeneralSettingsUploader).mediaConfiguration != cameraReceive.mediaConfigurationPayload) {
            (source as XSCameraGeneralSettingsUploader).expectedResponses++
        }
        if ((source as XSCameraGeneralSettingsUploader).imageConfiguration != cameraReceive.imageConfigurationPayload) {
            (source as XSCameraGeneralSettingsUploader).expectedResponses++
        }
        if (cameraReceive.isLedStatus != (source as XSCameraGeneralSettingsUploader).ledStatus) {
            (source as XSCameraGeneralSettingsUploader).expectedResponses++
        }
        // Success is reported here only when nothing differs. Otherwise the callbacks of the
        // requests below must finish the upload.
        if ((source as XSCameraGeneralSettingsUploader).expectedResponses == 0 && (source as XSCameraGeneralSettingsUploader).responseCount >= (source as XSCameraGeneralSettingsUploader).expectedResponses) {
            (owner as ResultListener<Any?>).onSuccess(null)
        }
        if ((source as XSCameraGeneralSettingsUploader).mediaConfiguration != cameraReceive.mediaConfigurationPayload) {
            (source as XSCameraGeneralSettingsUploader).ipcClient.execute(
                SetMediaConfigurationRequest(
                    (source as XSCameraGeneralSettingsUploader).camera.getJID(),
                    (source as XSCameraGeneralSettingsUploader).mediaConfiguration
                ),
                GeneralSettingsCallback(this, 0)
            )
        }
        if ((source as XSCameraGeneralSettingsUploader).imageConfiguration != cameraReceive.imageConfigurationPayload) {
            (source as XSCameraGeneralSettingsUploader).ipcClient.execute(
                SetImageConfigurationRequest(
                    (source as XSCameraGeneralSettingsUploader).camera.getJID(),
                    (source as XSCameraGeneralSettingsUploader).imageConfiguration
                ), GeneralSettingsCallback(
                    this, 1
                )
            )
        }
        if (cameraReceive.isLedStatus != (source as XSCameraGeneralSettingsUploader).ledStatus) {
            (source as XSCameraGeneralSettingsUploader).ipcClient.execute(
                SetLedStatusRequest(
                    (source as XSCameraGeneralSettingsUploader).camera,
                    (source as XSCameraGeneralSettingsUploader).ledStatus
                ), LedStatusCallback(
                    this, 0
                )
            )
        }
    }

    /**
     * Every kind routes to handleFailure. The error must be a String or null.
     */
    override fun onFailure(error: Any?) {
        when (kind) {
            9 -> handleFailure(error as String?)
            10 -> handleFailure(error as String?)
            11 -> handleFailure(error as String?)
            else -> handleFailure(error as String?)
        }
    }

    override fun onSuccess(cameraReceive: Any?) {
        when (kind) {
            9 -> applyGeneralSettings(cameraReceive as XSCameraGeneralSettingsDownloader)
            // Unlike kinds 9 and 11, both SD card requests are always sent, even when the edited
            // values match the downloaded ones.
            10 -> {
                (source as XSCameraSdCardSettingsUploader).recordConfiguration =
                    (cameraReceive as XSCameraSdCardSettingsDownloader).recordConfigurationPayload.copy()
                (source as XSCameraSdCardSettingsUploader).recordConfiguration.setOverwrite((value as XSCameraSDCardSettingsModel).isOverwriteEnabled)
                (source as XSCameraSdCardSettingsUploader).recordConfiguration.setUseSdCard((value as XSCameraSDCardSettingsModel).isSDCardEnabled)
                (source as XSCameraSdCardSettingsUploader).ipcClient.execute(
                    SetRecordingConfigurationRequest(
                        (source as XSCameraSdCardSettingsUploader).camera.getJID(),
                        (source as XSCameraSdCardSettingsUploader).recordConfiguration
                    ),
                    SdCardSettingsCallback(this, 0)
                )
                (source as XSCameraSdCardSettingsUploader).continuousConfiguration =
                    cameraReceive.continuousConfigurationPayload.copy()
                (source as XSCameraSdCardSettingsUploader).continuousConfiguration.setEnabled((value as XSCameraSDCardSettingsModel).isContinousRecordingEnabled)
                (source as XSCameraSdCardSettingsUploader).ipcClient.execute(
                    SetContinuousRecordingConfigRequest(
                        (source as XSCameraSdCardSettingsUploader).camera.getJID(),
                        (source as XSCameraSdCardSettingsUploader).continuousConfiguration
                    ),
                    SdCardSettingsCallback(this, 1)
                )
            }
            11 -> {
                (source as XSCameraTimeSettingsUploader).dateTimeConfiguration =
                    (cameraReceive as XSCameraTimeSettingsDownloader).dateTimePayload.copy()
                (source as XSCameraTimeSettingsUploader).dateTimeConfiguration.setTimeZoneIndex((value as XSCameraDateTimeSettingsModel).timezoneIndex)
                (source as XSCameraTimeSettingsUploader).dateTimeConfiguration.setDaylightSavingsEnabled((value as XSCameraDateTimeSettingsModel).isSummerTime)
                // If the time settings are unchanged, no request is sent and the upload succeeds
                // at once, as kind 9 does.
                if ((source as XSCameraTimeSettingsUploader).dateTimeConfiguration != cameraReceive.dateTimePayload) {
                    (source as XSCameraTimeSettingsUploader).ipcClient.execute(
                        SetDateTimeRequest(
                            (source as XSCameraTimeSettingsUploader).camera.getJID(),
                            (source as XSCameraTimeSettingsUploader).dateTimeConfiguration
                        ),
                        IpcResponseListener(
                            this,
                            4
                        ) as IpcListener<EmptyResponse>
                    )
                } else {
                    (owner as ResultListener<Any?>).onSuccess(null)
                }
            }
        }
    }

    companion object {
        @JvmField
        var sharedInstance: TaskHandler? = null
    }
}
