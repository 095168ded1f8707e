/*
 * Adapts one target object to many callback interfaces: each override casts target to the type it
 * expects and forwards the call to it, and where one interface covers several uses, kind picks the
 * branch. The two Rx subscribe methods clone an Apollo call, attach a disposable for the clone to
 * the emitter, and start the clone with a callback bound to that emitter. attachCompleter hands a
 * future's completer to whichever camera, service, repository or audio object kind selects, and
 * returns a debug label. A dispatcher whose target has the wrong type for the method invoked fails
 * with ClassCastException.
 */
package app.dispatch

import android.content.Context
import android.media.MediaFormat
import android.os.Bundle
import android.os.SystemClock
import android.util.Size
import android.view.MenuItem

import androidx.appcompat.app.o_2
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.SynchronizedCaptureSession
import androidx.camera.camera2.internal.b0_2
import androidx.camera.camera2.internal.compat.workaround.ForceCloseCaptureSession
import androidx.camera.camera2.internal.u_2
import androidx.camera.core.CameraX
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.c0_2
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.processing.n_2
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.video.Recorder
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.encoder.OutputConfig
import androidx.camera.video.internal.encoder.p_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.SharedElementCallback
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

import co.elastic.apm.android.sdk.internal.opentelemetry.processors.logs.ElasticLogRecordProcessor
import co.elastic.apm.android.sdk.internal.opentelemetry.processors.metrics.ElasticMetricReader
import co.elastic.apm.android.sdk.internal.opentelemetry.tools.Flusher
import co.elastic.apm.android.sdk.internal.services.ServiceManager
import co.elastic.apm.android.sdk.internal.services.appinfo.AppInfoService
import co.elastic.apm.android.sdk.internal.utilities.providers.Provider

import com.airbnb.lottie.L
import com.airbnb.lottie.network.LottieNetworkCacheProvider
import com.apollographql.apollo.ApolloQueryWatcher
import com.apollographql.apollo.ApolloSubscriptionCall
import com.google.android.material.navigation.NavigationBarView

import io.opentelemetry.sdk.common.CompletableResultCode
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.File
import java.util.Objects

import kotlin.jvm.functions.Function2

import capture.AePreCaptureStep
import capture.ConfiguredCaptureSession
import capture.EnableTorchStep
import capture.PostCaptureStep
import capture.TorchOnStep
import requests.RequestCompletionTracker
import rxsupport.ApolloDisposable
import rxsupport.QueryWatcherCallback
import rxsupport.SubscriptionCallback

/**
 * Dispatcher which is forwarding the calls to the actual implementation.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : CallbackToFutureAdapter.Resolver<Any?>,
    ForceCloseCaptureSession.OnConfigured,
    ResolutionFilter, SurfaceRequest.TransformationInfoListener,
    OutputConfig, SharedElementCallback.OnSharedElementsReadyListener,
    FragmentResultListener, CancellationSignal.OnCancelListener,
    NavigationBarView.OnItemSelectedListener , Flusher.Delegator,
    Provider<Boolean> , LottieNetworkCacheProvider,
    FlowableOnSubscribe<Any>, ObservableOnSubscribe<Any>  {

    /**
     * Each subscription clones the watcher, so every subscriber runs its own copy and the target
     * itself is never started here. The disposable wrapping the clone is attached before
     * enqueueAndWatch, so it is in place before any callback reaches the emitter.
     */
    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val clone = (target as ApolloQueryWatcher<*>).clone()
        emitter.setDisposable(ApolloDisposable(clone))
        clone.enqueueAndWatch(QueryWatcherCallback(emitter))
    }

    /**
     * Same clone, attach, then start order as the Observable form, but for a subscription call
     * executed with a SubscriptionCallback.
     */
    @Throws(Exception::class)
    override fun subscribe(emitter: FlowableEmitter<Any>) {
        val clone = (target as ApolloSubscriptionCall<*>).clone()
        emitter.setDisposable(ApolloDisposable(clone))
        clone.execute(SubscriptionCallback(emitter))
    }

    /**
     * CallbackToFutureAdapter calls this once with the completer of the future it is building. The
     * returned value only labels that future, and an exception thrown here fails the future. Any
     * kind not listed, including negative values, reaches the final AudioSource branch.
     */
    @Throws(Exception::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            0 -> {
                // State 0 queues the completer in completers for later. State 1 completes at once
                // with service, which must be non-null or checkNotNull throws. State 2 fails with
                // the disconnected error, and state 3 rethrows the stored cancellation exception.
                val connectionHolder = target as ConnectionHolder
                connectionHolder.state.let {
                    if (it == 0) {
                        connectionHolder.completers.add(completer)
                    } else if (it == 1) {
                        completer.set(
                            checkNotNull(connectionHolder.service) { "ConnectionHolder state is incorrect." }
                        )
                    } else if (it == 2) {
                        throw IllegalStateException("Service has been disconnected.")
                    } else if (it == 3) {
                        throw connectionHolder.cancellationException!!
                    } else {
                        throw IllegalStateException("Connection state is invalid")
                    }
                }
                // Only states 0 and 1 reach this line, because every other branch throws.
                return "ConnectionHolder, state = ${connectionHolder.state}"
            }
            1 -> {
                // The completer is not set on this thread; it is passed, with the control object,
                // into an o_2 task that is handed to execute.
                val camera2CameraControlImpl = target as Camera2CameraControlImpl
                camera2CameraControlImpl.b.execute(
                    o_2(
                        3,
                        camera2CameraControlImpl,
                        completer
                    )
                )
                return "updateSessionConfigAsync"
            }
            2 -> {
                // The completer goes to focusMeteringControl before the screen flash is told that
                // AE precapture started, and this branch never completes it itself.
                val step = target as AePreCaptureStep
                step.cameraControl.focusMeteringControl.f(completer)
                step.screenFlash.onAePrecaptureStarted()
                return "AePreCapture"
            }
            3 -> {
                // The screen flash is cleared and the completer is set to null right away, so this
                // future is already done when the adapter returns it.
                val screenFlash = (target as PostCaptureStep).pipeline.screenFlash
                screenFlash.clear()
                completer.set(null)
                return "invokePostCaptureFuture"
            }
            // The completer is only stored on the target, and nothing in this branch completes it.
            4 -> {
                (target as androidx.camera.camera2.internal.m).a = completer
                return "waitFor3AResult"
            }
            5 -> {
                // Both paths complete with null. The log line and the call c(true) happen first,
                // and only when shouldUseFlashModeTorch returns true.
                val step = target as EnableTorchStep
                if (!step.useTorchAsFlash.shouldUseFlashModeTorch()) {
                    completer.set(null)
                } else {
                    Logger.d("Camera2CapturePipeline", "ScreenFlashTask#preCapture: enable torch")
                    step.cameraControl.c(true)
                    completer.set(null)
                }
                return "EnableTorchInternal"
            }
            // The torch control receives the completer together with true, and this branch does
            // not complete it.
            6 -> {
                (target as TorchOnStep).cameraControl.torchControl.a(completer, true)
                return "TorchOn"
            }
            // The completer is stored as pendingCompleter, and the label embeds the tracker's
            // toString.
            8 -> {
                (target as RequestCompletionTracker).apply { pendingCompleter = completer }
                return "RequestCompleteListener[$target]"
            }
            9 -> {
                // The o_2 task carrying the completer is registered as a listener on the future
                // that deinit returns. It runs through the executor passed as addListener's second
                // argument once that future finishes.
                val cameraX = target as CameraX
                cameraX.a.deinit().addListener(
                    o_2(11, cameraX, completer),
                    cameraX.d
                )
                return "CameraX shutdownInternal"
            }
            11 -> {
                // The completer is written while holding the monitor of cameraRepository.a, so any
                // other code that synchronizes on the same object sees it. Returning from inside
                // the block still releases the monitor.
                val cameraRepository = target as CameraRepository
                synchronized(cameraRepository.a) {
                    cameraRepository.e = completer
                    return "CameraRepository-deinit"
                }
            }
            12 -> {
                // The task carrying the completer runs on the main thread. The label includes the
                // uptime at which this fetch was requested.
                val liveDataObservable = target as LiveDataObservable
                CameraXExecutors.mainThreadExecutor().execute(
                    o_2(
                        29,
                        liveDataObservable,
                        completer
                    )
                )
                return "$liveDataObservable [fetch@${SystemClock.uptimeMillis()}]"
            }
            13 -> {
                // This branch and the next only store the completer on their targets; the labels
                // differ per target.
                val surfaceProcessor = target as androidx.camera.core.processing.m
                surfaceProcessor.o = completer
                return "SettableFuture hashCode: ${surfaceProcessor.hashCode()}"
            }
            14 -> {
                (target as n_2).n = completer
                return "SurfaceOutputImpl close future complete"
            }
            16 -> {
                // The completer is passed to d and null is returned, so this future carries no
                // debug label.
                val extensionsManager = target as ExtensionsManager
                val c = ExtensionsManager.c
                extensionsManager.d(completer)
                return null
            }
            else -> {
                // The completer is captured in a c0_2 task that is handed to execute, so this
                // branch never sets it directly.
                val audioSource = target as AudioSource
                audioSource.a.execute(
                    c0_2(17, audioSource, completer)
                )
                return "AudioSource-release"
            }
        }
    }

    /**
     * The input list is copied and the copy is returned, so the caller's list is never modified,
     * and index is ignored. If the target size is present, its first occurrence moves to the front
     * and the other sizes keep their order. For example, [640x480, 1920x1080] with target
     * 1920x1080 gives [1920x1080, 640x480].
     */
    override fun filter(sizes: MutableList<Size>, index: Int): MutableList<Size> {
        val size = target as Size
        val newArrayList = ArrayList(sizes)
        if (newArrayList.contains(size)) {
            newArrayList.remove(size)
            newArrayList.add(0, size)
        }
        return newArrayList
    }

    /**
     * Kind 24 flushes the log record processor; every other kind is treated as the metric reader.
     */
    override fun flush(): CompletableResultCode =
        when(kind) {
            24 -> (target as ElasticLogRecordProcessor).forceFlush()
            else -> (target as ElasticMetricReader).forceFlush()
        }

    /**
     * The result is true only when the wrapped provider yields true and the app-info service
     * reports debug mode. Because && short-circuits, the service is looked up only when the
     * provider says true.
     */
    override fun get(): Boolean {
        val result = (target as Provider<*>).get() as Boolean
        return result &&
                (ServiceManager.get().getService("app-info") as AppInfoService).isInDebugMode
    }

    /**
     * The result is always the lottie_network_cache subfolder of the context's cache directory;
     * the File object is built here but not created on disk.
     */
    override fun getCacheDir(): File {
        val c = target as Context
        val x = L.DBG
        return File(c.cacheDir, "lottie_network_cache")
    }

    /**
     * The target format itself is returned as this output's media format.
     */
    override fun getMediaFormat(): MediaFormat =
        (target as MediaFormat).also { p_2.l }

    /**
     * When the signal is cancelled, the wrapped special-effects operation is cancelled.
     */
    override fun onCancel() {
        val op = target as SpecialEffectsController.Operation
        op.cancel()
    }

    /**
     * The key and bundle are passed unchanged to the stored two-argument function.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val c = target as Function2<String, Bundle, Unit>
        c.invoke(requestKey, result)
    }

    /**
     * NavigationUI navigates to the destination that matches the item and returns whether it did;
     * the navigation bar uses that Boolean to decide whether to mark the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        return NavigationUI.onNavDestinationSelected(item, navController)
    }

    /**
     * Forwards the androidx readiness callback to the platform listener held as target.
     */
    override fun onSharedElementsReady() {
        val listener = target as android.app.SharedElementCallback.OnSharedElementsReadyListener
        androidx.core.app.a_2.b
        listener.onSharedElementsReady()
    }

    /**
     * Each update replaces the info stored in the recorder's t.
     */
    override fun onTransformationInfoUpdate(t: SurfaceRequest.TransformationInfo) {
        (target as Recorder).t = t
    }

    /**
     * When the target session is configured, the repository is updated first, then earlier
     * sessions are finished, and finally the call is passed to f with the given session. That
     * order closes every session listed ahead of the target before the target's own callback runs.
     */
    override fun run(session: SynchronizedCaptureSession?) {
        val captureSession: b0_2 = target as ConfiguredCaptureSession
        // If f is null, this throws before any repository change is made.
        Objects.requireNonNull(captureSession.f)
        val synchronizedCaptureSessionRepository: u_2 =
            captureSession.b
        // Under this lock, the target is added to c and removed from e as one step.
        synchronized(synchronizedCaptureSessionRepository.b) {
            synchronizedCaptureSessionRepository.c.add(captureSession)
            synchronizedCaptureSessionRepository.e.remove(captureSession)
        }
        // The loop stops at the target by identity. If the target is not in the list, every listed
        // session gets finishClose.
        for (closeableCaptureSession in synchronizedCaptureSessionRepository.b() as ArrayList<SynchronizedCaptureSession>) {
            if (closeableCaptureSession === captureSession) {
                break
            }
            closeableCaptureSession.finishClose()
        }
        captureSession.f.c(session)
    }

}
