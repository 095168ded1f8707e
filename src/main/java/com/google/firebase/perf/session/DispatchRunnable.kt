package com.google.firebase.perf.session

import android.content.Context

import androidx.camera.core.y_2

import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.oblazo.android.commons.utils.AsyncTaskUtils
import com.dortelor.okhttp3.D
import com.dortelor.sdk.OnInitCallback
import com.dortelor.sdk.Dortelor
import com.dortelor.sdk.events.controlmessageextras.EventUploadResult
import com.dortelor.sdk.events.p_2
import com.dortelor.sdk.eventtimeline.api.EventTimelineUpdateListener
import com.dortelor.sdk.eventtimeline.transporttags.TransportTagsProviderKotlin
import com.dortelor.sdk.logging.d_2
import com.dortelor.sdk.ondevice.api.event.Event
import com.dortelor.sdk.ondevice.datasyncing.upload.DataSyncRequestUploader
import com.dortelor.sdk.tile.i_2
import com.jallatec.mobile.camlib.ResultListener
import com.jallatec.mobile.camlib.webservice.WebServiceApiRequest
import com.jallatec.mobile.camlib.wifisetup.CameraWifiConfigurator
import com.jallatec.mobile.camlib.wifisetup.wifidirect.CameraWifiHttpRequest
import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.domain.models.cameras.sip.StartSipStreamingResponseModel
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorCode
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasService
import com.jallatec.mymobile.android.refactor.SouthOwaAppMixin
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.utils.ContextExtensions

import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

import retrofit2.Callback
import retrofit2.Response
import retrofit2.m

/**
 * Packs many small tasks into one Runnable type: runnableType picks the call and p1 to p3 are its
 * arguments. Each branch casts them unchecked, so a mismatched argument order or type throws
 * ClassCastException when run() executes, not when the task is built.
 */
class DispatchRunnable(val p1: Any?, val runnableType: Int, val p2: Any?, val p3: Any?) :
    Runnable {
    override fun run() {
        // runnableType 0 to 19 each have their own branch; any other value falls through to the
        // final branch.
        when (runnableType) {
            0 -> SessionManager.c(p1 as SessionManager, p2 as Context, p3 as PerfSession)
            1 -> TransportManager.f(p1 as TransportManager, p2 as TraceMetric, p3 as ApplicationProcessState)
            2 -> TransportManager.e(p1 as TransportManager, p2 as NetworkRequestMetric, p3 as ApplicationProcessState)
            3 -> TransportManager.a(p1 as TransportManager, p2 as GaugeMetric, p3 as ApplicationProcessState)
            4 -> ConfigGetParameterHandler.a(
                p1 as BiConsumer<String, ConfigContainer>, p2 as String, p3 as ConfigContainer
            )
            5 -> AsyncTaskUtils.b(p1 as Callable<*>, p2 as AsyncTaskUtils, p3 as AsyncTaskUtils.Callback<*>)
            6 -> Dortelor.R(p1 as Dortelor, p2 as String, p3 as OnInitCallback.InitIssue)
            7 -> p_2.b(p1 as p_2, p2 as com.dortelor.sdk.events.controlmessageextras.a_2, p3 as EventUploadResult.ResultType)
            // Events are delivered in list order. Each event reaches the internal listener before
            // the final listener. An empty list delivers nothing.
            8 -> {
                val eventList: List<Event> = p1 as List<Event>
                val internalEventListener: EventTimelineUpdateListener? = p2 as EventTimelineUpdateListener?
                val finalEventListener: EventTimelineUpdateListener? = p3 as EventTimelineUpdateListener?

                for(event in eventList) {
                    // A null listener is skipped. Provisional events reach only the internal
                    // listener, so the final listener sees only non-provisional events.
                    if (internalEventListener != null) {
                        internalEventListener.onEventTimelineUpdated(event)
                    }

                    // provisional events only go to the first listener
                    if (!event.isProvisional && finalEventListener != null) {
                        finalEventListener.onEventTimelineUpdated(event)
                    }
                }
            }
            9 -> TransportTagsProviderKotlin.b(p1 as TransportTagsProviderKotlin, p2 as MutableList<*>, p3 as Function0<Any>)
            10 -> d_2.e(p1 as d_2, p2 as Exception, p3 as String)
            11 -> DataSyncRequestUploader.a_2.b(p1 as DataSyncRequestUploader.a_2, p2 as DataSyncRequestUploader, p3 as IOException)
            12 -> DataSyncRequestUploader.a_2.a(p1 as DataSyncRequestUploader.a_2, p2 as D, p3 as DataSyncRequestUploader)
            13 -> i_2.d(p1 as i_2, p2 as String, p3 as String)
            14 -> (p1 as ResultListener).onSuccess((p2 as WebServiceApiRequest).parse(p3 as String))
            15 -> (p1 as ResultListener).onSuccess((p2 as CameraWifiHttpRequest).parse(p3 as String))
            16 -> {
                val camerasService = p1 as CamerasService
                val cameraWifiConfigurator = p2 as CameraWifiConfigurator
                val serviceMessage = p3 as ServiceMessage
                try {
                    // Nothing happens if the service has connected by the time this runs.
                    // Otherwise discovery stops and the request gets the hotspot-timeout error.
                    if (!camerasService.camServiceConnected) {
                        cameraWifiConfigurator.stopDiscoverCameras()
                        camerasService.replyWithError(
                            serviceMessage,
                            CamerasErrorCode.WIFI_CONNECT_TO_HOTSPOT_TIMEOUT
                        )
                    }
                } catch (e: Exception) {
                    // Any failure during the check or the stop also answers with the same timeout
                    // error, so the request still gets a reply.
                    camerasService.replyWithError(
                        serviceMessage,
                        CamerasErrorCode.WIFI_CONNECT_TO_HOTSPOT_TIMEOUT
                    )
                }
            }
            17 -> {
                val mainOwaActivity = p1 as MainOwaActivity
                val cameraInfo = p2 as CameraInfo
                val model = p3 as StartSipStreamingResponseModel
                mainOwaActivity.navigateToSipStreaming(cameraInfo, model.sipStreamingTicket)
            }
            18 -> {
                val southOwaAppMixin = p1 as SouthOwaAppMixin
                val ref = p2 as Ref.ObjectRef<Exception?>
                val latch = p3 as CountDownLatch
                // Another thread waits on this latch and then reads ref for the outcome.
                try {
                    val appComponent = ContextExtensions.getApp(southOwaAppMixin.context.applicationContext).component
                    appComponent
                        .abstractRefactorComponentBuilder()
                        .create()
                        .inject(southOwaAppMixin)
                } catch (e: Exception) {
                    // The exception is handed back through ref, not thrown, so the waiting thread
                    // can decide what to do with it.
                    ref.element = e
                } finally {
                    // In finally so the waiter is released even if injection throws; otherwise it
                    // would block forever.
                    latch.countDown()
                }
            }
            19 -> {
                val okCall = p1 as y_2
                val callback = p2 as Callback<Any?>
                val response = p3 as Response<Any?>
                val call = okCall.d as m<Any?>
                val canceled = call.c.isCanceled()
                // A cancelled call is reported as a failure with "Canceled" even when a response
                // was received, and onResponse is then never called.
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }
            else -> {
                // Fallback for every runnableType outside 0 to 19: p3 must be a Throwable, which
                // is passed straight to onFailure.
                val okCall = p1 as y_2
                val callback = p2 as Callback<Any?>
                val t = p3 as Throwable
                callback.onFailure(okCall.d as m<Any?>, t)
            }
        }
    }
}
