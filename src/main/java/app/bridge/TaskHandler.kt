package app.bridge

import android.content.ClipDescription
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import androidx.appcompat.app.t0
import androidx.constraintlayout.core.PriorityGoalRow
import androidx.constraintlayout.core.SolverVariable
import callbacks.RequestCallback
import camerasettings.GeneralSettingsCallback
import camerasettings.LedStatusCallback
import camerasettings.SdCardSettingsCallback
import com.dslplatform.json.ConfigurationException
import com.dslplatform.json.DslJson
import com.dslplatform.json.runtime.InstanceFactory
import com.jallatec.mobile.camlib.ResultListener
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorCode
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraGeneralSettingsDownloader
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraGeneralSettingsUploader
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraSdCardSettingsDownloader
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraSdCardSettingsUploader
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraTimeSettingsDownloader
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraTimeSettingsUploader
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraDateTimeSettingsModel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraGeneralSettingsModel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraSDCardSettingsModel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.OnModalClick
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.OneButtonModalData
import com.jallatec.mymobile.android.refactor.push.PushMessageReceiverService
import com.jallatec.mymobile.android.refactor.push.PushMessageReceiverService_MembersInjector
import com.jallatec.mymobile.android.refactor.push.PushServiceNotificationManager
import com.jallatec.mymobile.android.refactor.push.di.PushComponent
import com.jallatec.mymobile.android.refactor.push.di.PushModule_Companion_PushServiceNotificationManagerFactory
import com.jallatec.mymobile.android.refactor.push.mapper.PushTypeMapper_Factory
import com.jallatec.techwincam.cameraapi.control.request.SetLedStatusRequest
import com.jallatec.techwincam.cameraapi.ipc.request.SetContinuousRecordingConfigRequest
import com.jallatec.techwincam.cameraapi.ipc.request.SetDateTimeRequest
import com.jallatec.techwincam.cameraapi.ipc.request.SetImageConfigurationRequest
import com.jallatec.techwincam.cameraapi.ipc.request.SetMediaConfigurationRequest
import com.jallatec.techwincam.cameraapi.ipc.request.SetRecordingConfigurationRequest
import dagger.internal.DoubleCheck
import app.di.AppComponentImpl
import inputcontent.ContentInfoImpl
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Function
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.concurrent.Executor
import javax.inject.Provider
import kotlin.ranges.IntRange
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.m

/**
 * One class stands in for many roles. Which fields mean what depends on kind, and every accessor
 * casts without checking kind. A method called on an instance built for another kind throws
 * ClassCastException unless the field it reads is null.
 */
class TaskHandler : ContentInfoImpl, InstanceFactory<Any?>, PushComponent, ResultListener<Any?, Any?>,
    OneButtonModalData, BiConsumer<Any?, Any?>, CallAdapter<Any?, Any> {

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
     * initialID is ignored; this builds the same kind 7 instance as the single-argument
     * constructor.
     */
    constructor(component: AppComponentImpl, initialID: Int) : this(component)

    constructor(
        owner: Class<*>?,
        methodName: String?,
        paramTypes: Array<Class<*>?>?,
    ) {
        // Kind 8 holds a method lookup. owner is the required return type, or null for any; value
        // is the method name; source holds the parameter types.
        kind = 8
        this.owner = owner
        value = methodName
        source = paramTypes
    }

    constructor(
        source: PriorityGoalRow?,
        owner: PriorityGoalRow?,
    ) {
        // value stays null here until it is assigned, so toString prints "[ ] null" until then.
        kind = 3
        this.source = source
        this.owner = owner
    }

    constructor(
        locationManager: LocationManager?,
        context: Context?,
    ) {
        // owner is the LocationManager that getLastLocation reads.
        kind = 2
        source = t0()
        value = context
        owner = locationManager
    }

    constructor(
        argumentRange: IntRange,
        unboxParameters: Array<List<*>?>,
        method: Method?,
    ) {
        this.kind = 17
        value = argumentRange
        owner = unboxParameters
        source = method
    }

    constructor() {
        // With DST_OUT, drawing this paint clears the destination where the gradient is opaque
        // black and leaves it where the gradient is transparent. The gradient spans only y 0 to 1,
        // so unless its local matrix is scaled, the fade covers a single pixel. CLAMP clears
        // everything above y 0 and keeps everything below y 1.
        kind = 1
        source = Matrix()
        value = LinearGradient(
            0f,
            0f,
            0f,
            1f,
            Color.BLACK,
            Color.TRANSPARENT,
            Shader.TileMode.CLAMP
        )
        owner = Paint()
        (owner as Paint).let {
            it.shader = (value as Shader)
            it.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
    }

    constructor(component: AppComponentImpl) {
        this.kind = 7
        owner = this
        value = component
        // DoubleCheck.provider creates the notification manager once, on first get(), and returns
        // that same instance to every later inject call through this instance.
        source = DoubleCheck.provider(
            PushModule_Companion_PushServiceNotificationManagerFactory.create(
                component.contextProvider,
                component.preferencesProvider,
                component.navigatorProvider,
                component.analyticsProvider,
                PushTypeMapper_Factory.create()
            )
        )
    }

    override fun getContentUri(): Uri? = source as Uri?

    override fun getLinkUri(): Uri? = value as Uri?

    override fun getDescription(): ClipDescription? = owner as ClipDescription?

    fun findMethod(c: Class<*>): Method? {
        if (value != null) {
            var method: Method? = null
            try {
                // A null source means the method takes no parameters.
                method = c.getMethod(value as String, *((source as Array<Class<*>?>?) ?: emptyArray()))
                // only public methods are used
                if ((method.modifiers and 1) == 0) {
                    method = null
                }
            } catch (e: NoSuchMethodException) {
                // method is not available on this class
            }
            // owner, when set, is the required return type. For example, with owner Object a
            // method returning void is rejected, because void.class is not assignable to Object.
            if (method != null && owner != null && !(owner as Class<*>).isAssignableFrom(method.returnType)) {
                return null
            }
            return method
        }
        return null
    }

    /**
     * Kind 5 calls a constructor. Every other kind treats value as a static method. Both receive
     * the DslJson context, and any failure becomes a ConfigurationException naming the class in
     * source.
     */
    override fun create(): Any? {
        when (kind) {
            5 -> {
                return try {
                    (value as Constructor<*>).newInstance((owner as DslJson<*>).context)
                } catch (e: Exception) {
                    throw ConfigurationException("Unable to create an instance of " + source as Class<*>)
                }
            }

            else -> return try {
                (value as Method).invoke(null, (owner as DslJson<*>).context)
            } catch (e: Exception) {
                throw ConfigurationException("Unable to create an instance of " + source as Class<*>)
            }
        }
    }

    override fun findNone(): Any? {
        return null
    }

    /**
     * A method that cannot be found makes this a no-op. A RuntimeException from the target is
     * rethrown unwrapped. Checked exceptions and Errors are wrapped in AssertionError, and an
     * IllegalAccessException is ignored.
     */
    fun invokeQuietly(str: Any, vararg args: Any?) {
        val method = findMethod(str.javaClass)
        try {
            method?.invoke(str, *args)
        } catch (e: InvocationTargetException) {
            val cause = e.targetException
            if (cause is RuntimeException) {
                throw cause
            } else {
                val ex = AssertionError("Unexpected exception")
                ex.initCause(cause)
                throw ex
            }
        } catch (e: IllegalAccessException) {
        }
    }

    /**
     * Groups t2 into the map t1. source turns t2 into its key, value builds a new collection for a
     * key that has none, and owner turns t2 into the stored element. For example, with
     * String::length as the key function, "ab" is added under 2.
     */
    override fun accept(t1: Any?, t2: Any?) {
        val map = t1 as MutableMap<Any?, Any?>
        val key = (source as Function<Any?, Any?>).apply(t2)
        // A key that is mapped to null is treated like a missing key, and its entry is replaced.
        var collection = map[key] as MutableCollection<Any?>?
        if (collection == null) {
            collection = (value as Function<Any?, Any?>).apply(key) as MutableCollection<Any?>
            map[key] = collection
        }
        collection.add((owner as Function<Any?, Any?>).apply(t2))
    }

    /**
     * Unlike invokeQuietly, a missing method throws. An exception thrown by the target still
     * arrives wrapped in InvocationTargetException.
     */
    fun invokeMethod(str: Any, vararg args: Any?): Any? {
        val method = findMethod(str.javaClass)
        if (method != null) {
            try {
                return method.invoke(str, *args)
            } catch (e: IllegalAccessException) {
                val error = AssertionError("Unexpectedly could not call: $method")
                error.initCause(e)
                throw error
            }
        } else {
            throw AssertionError("Method " + (value as String?) + " not supported for object " + str)
        }
    }

    /**
     * Returns null when the provider is disabled, when it has no last fix, or when any exception
     * is thrown, such as SecurityException without location permission.
     */
    fun getLastLocation(str: String): Location? {
        try {
            return if ((owner as LocationManager).isProviderEnabled(str)) {
                (owner as LocationManager).getLastKnownLocation(str)
            } else {
                null
            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * For kinds 9 to 11 the uploader's failureReported flag lets the listener see at most one
     * failure, however many requests fail. The flag is set only after onFailure returns, so a
     * failure raised from inside that call is passed on again.
     */
    fun handleFailure(error: String?) {
        when (kind) {
            9 -> if (!(source as XSCameraGeneralSettingsUploader).failureReported) {
                (owner as ResultListener<Any?, Any?>).onFailure(error)
                (source as XSCameraGeneralSettingsUploader).failureReported = true
            }
            10 -> if (!(source as XSCameraSdCardSettingsUploader).failureReported) {
                (owner as ResultListener<Any?, Any?>).onFailure(error)
                (source as XSCameraSdCardSettingsUploader).failureReported = true
            }
            11 -> if (!(source as XSCameraTimeSettingsUploader).failureReported) {
                (owner as ResultListener<Any?, Any?>).onFailure(error)
                (source as XSCameraTimeSettingsUploader).failureReported = true
            }
            else -> {
                (source as CamerasService).replyWithError(
                    owner as ServiceMessage?,
                    CamerasErrorCode.IPC_COMMAND_ERROR
                )
                (source as CamerasService).cameraClient.disconnect()
            }
        }
    }

    /**
     * Edits copies of the downloaded payloads. A request is sent only for a part whose edited copy
     * differs from what the camera reported. For example, if only the speaker volume changed,
     * exactly one SetMediaConfigurationRequest goes out and requestCount rises by one.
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
            (source as XSCameraGeneralSettingsUploader).requestCount++
        }
        if ((source as XSCameraGeneralSettingsUploader).imageConfiguration != cameraReceive.imageConfigurationPayload) {
            (source as XSCameraGeneralSettingsUploader).requestCount++
        }
        if (cameraReceive.isLedStatus != (source as XSCameraGeneralSettingsUploader).ledStatus) {
            (source as XSCameraGeneralSettingsUploader).requestCount++
        }
        // Success is reported here only when nothing differs. Otherwise the callbacks of the
        // requests below must finish the upload.
        if ((source as XSCameraGeneralSettingsUploader).requestCount == 0 && (source as XSCameraGeneralSettingsUploader).responseCount >= (source as XSCameraGeneralSettingsUploader).requestCount) {
            (owner as ResultListener<Any?, Any?>).onSuccess(null)
        }
        if ((source as XSCameraGeneralSettingsUploader).mediaConfiguration != cameraReceive.mediaConfigurationPayload) {
            (source as XSCameraGeneralSettingsUploader).requestExecutor.execute(
                SetMediaConfigurationRequest(
                    (source as XSCameraGeneralSettingsUploader).camera.getJID(),
                    (source as XSCameraGeneralSettingsUploader).mediaConfiguration
                ),
                GeneralSettingsCallback(this, 0)
            )
        }
        if ((source as XSCameraGeneralSettingsUploader).imageConfiguration != cameraReceive.imageConfigurationPayload) {
            (source as XSCameraGeneralSettingsUploader).requestExecutor.execute(
                SetImageConfigurationRequest(
                    (source as XSCameraGeneralSettingsUploader).camera.getJID(),
                    (source as XSCameraGeneralSettingsUploader).imageConfiguration
                ), GeneralSettingsCallback(
                    this, 1
                )
            )
        }
        if (cameraReceive.isLedStatus != (source as XSCameraGeneralSettingsUploader).ledStatus) {
            (source as XSCameraGeneralSettingsUploader).requestExecutor.execute(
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
                (source as XSCameraSdCardSettingsUploader).requestExecutor.execute(
                    SetRecordingConfigurationRequest(
                        (source as XSCameraSdCardSettingsUploader).camera.getJID(),
                        (source as XSCameraSdCardSettingsUploader).recordConfiguration
                    ),
                    SdCardSettingsCallback(this, 0)
                )
                (source as XSCameraSdCardSettingsUploader).continuousConfiguration =
                    cameraReceive.continuousConfigurationPayload.copy()
                (source as XSCameraSdCardSettingsUploader).continuousConfiguration.setEnabled((value as XSCameraSDCardSettingsModel).isContinousRecordingEnabled)
                (source as XSCameraSdCardSettingsUploader).requestExecutor.execute(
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
                // If the time settings are unchanged, no request is sent and this method reports
                // nothing to any listener.
                if ((source as XSCameraTimeSettingsUploader).dateTimeConfiguration != cameraReceive.dateTimePayload) {
                    (source as XSCameraTimeSettingsUploader).requestExecutor.execute(
                        SetDateTimeRequest(
                            (source as XSCameraTimeSettingsUploader).camera.getJID(),
                            (source as XSCameraTimeSettingsUploader).dateTimeConfiguration
                        ),
                        RequestCallback(
                            this,
                            4
                        )
                    )
                }
            }
            else -> {
                (source as CamerasService).cameraClient.disconnect()
                (source as CamerasService).replyWithResult(
                    0,
                    owner as ServiceMessage?,
                    value as String?
                )
            }
        }
    }

    override fun getButtonOnClickListener(): OnModalClick {
        return when (kind) {
            13 -> androidx.compose.foundation.gestures.snapping.c_2(
                this,
                8
            )
            else -> androidx.compose.foundation.gestures.snapping.c_2(
                this,
                9
            )
        }
    }

    /**
     * The title comes from value and the text from owner. The button label is always empty.
     */
    override fun getTitleMessage(): String? = value as String?

    override fun getTextMessage(): String? = owner as String?

    override fun getButtonString(): String = ""

    override fun onCancel() {}

    override fun onComplete() {}

    override fun responseType(): Type = value as Type

    /**
     * A null executor returns the call unchanged.
     */
    override fun adapt(call: Call<Any?>) : Any{
        val executor = owner as Executor?
        return if (executor == null) call else m(executor, call)
    }

    override fun inject(service: PushMessageReceiverService) {
        PushMessageReceiverService_MembersInjector.injectPushServiceNotificationManager(
            service,
            (source as Provider<*>).get() as PushServiceNotificationManager
        )
    }

    /**
     * For kind 3 with a variable set, this prints "[ ", nine entries of e each followed by a
     * space, then "] " and the variable itself.
     */
    override fun toString(): String {
        when (kind) {
            3 -> {
                val variable = value as SolverVariable?
                var s = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        s = s + (value as SolverVariable).e[i] + " "
                    }
                }
                return s + "] " + (value as SolverVariable?)
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmField
        var sharedInstance: TaskHandler? = null
    }
}
