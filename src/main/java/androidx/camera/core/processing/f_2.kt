/*
 * Serves as one callback object for many single-method interfaces. Each interface method casts the
 * constructor values [e], [c] and [d] to the types it expects and passes them to a camera, task,
 * transport or coroutine helper. Where one interface covers several uses, [b] picks the branch, as
 * in attachCompleter, getAsBoolean and then. A [b] that does not match the types stored in the
 * other fields makes the casts throw ClassCastException. The fields never change after
 * construction.
 */
package androidx.camera.core.processing

import android.content.Context
import android.util.Size
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraProvider
import androidx.camera.core.DynamicRange
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.extensions.internal.ClientVersion
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.transition.Transition
import androidx.work.DirectExecutor
import androidx.work.ListenableFutureKt
import app.injection.InitRendererTask
import capture.CaptureResultWaiter
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.dortelor.sdk.util.BoundingBox
import com.dortelor.sdk.util.X
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.FailableBiPredicate
import org.apache.commons.lang3.function.FailableBooleanSupplier
import tasks.FallbackTask

/**
 * Callback implementing several interfaces; [b] selects the behavior where one interface is
 * shared by several uses, and [e], [c] and [d] hold its arguments.
 */
class f_2(
    @JvmField val e: Any?,
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) :
    CallbackToFutureAdapter.Resolver<Any?>,
    SurfaceRequest.TransformationInfoListener,
    CancellationSignal.OnCancelListener,
    SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any?>,
    X.b_2,
    Functions.FailableSupplier<Any?, Throwable>,
    Functions.FailableRunnable<Throwable>,
    FailableBooleanSupplier<Throwable> {
  /**
   * Detaches the observer [c] from the camera [d]. It first drops the observer as the active
   * observer of [e], then cancels its pending future, and finally removes it from the camera
   * state's observers.
   */
  fun a() {
    val surfaceProvider = e as androidx.camera.view.d_2
    val observer = c as androidx.camera.view.a_2
    val camera = d as CameraInternal
    val activeObserver = surfaceProvider.a.h
    // Only clear the active observer if it is still this one.
    do {
      // Succeeds only while the slot still holds this observer. If another observer has taken its
      // place, the loop ends without touching it, so IDLE is reported only when this observer is
      // the one cleared.
      if (activeObserver.compareAndSet(observer, null)) {
        observer.a(PreviewView.StreamState.IDLE)
        break
      }
    } while (activeObserver.get() === observer)
    val future: Future<*>? = observer.e
    if (future != null) {
      // Passing false lets work that is already running finish instead of being interrupted;
      // clearing the field keeps a repeat call from cancelling again.
      future.cancel(false)
      observer.e = null
    }
    camera.getCameraState().removeObserver(observer)
  }

  /**
   * Starts the work chosen by [b] and hands it the completer that will settle the future; the
   * returned string labels the future for debugging. Any [b] other than 0, 1, 2, 3 or 7 falls to
   * the coroutine branch.
   */
  override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
    return when (b) {
      0 -> {
        val processor = e as DefaultSurfaceProcessor
        val dynamicRange = c as DynamicRange
        val effectOutput = d as Map<Any?, Any?>
        processor.b(InitRendererTask(4, processor, dynamicRange, effectOutput, completer), FallbackTask(3))
        "Init GlRenderer"
      }
      1 -> {
        val processor = e as DualSurfaceProcessor
        val dynamicRange = c as DynamicRange
        val effectOutput = d as Map<Any?, Any?>
        processor.b(InitRendererTask(5, processor, dynamicRange, effectOutput, completer), FallbackTask(4))
        "Init GlRenderer"
      }
      2 -> {
        ExtensionsManager.c(e as ClientVersion, c as Context, d as CameraProvider, completer)
        "Initialize extensions"
      }
      3 -> {
        val cameraInfo = c as CameraInfo
        val callbacks = d as MutableList<CaptureResultWaiter>
        // The waiter is added to the caller's list and registered with a direct executor, so
        // capture results reach it on whichever thread reports them.
        val captureCallback = CaptureResultWaiter(completer, cameraInfo)
        callbacks.add(captureCallback)
        (cameraInfo as CameraInfoInternal).addSessionCaptureCallback(CameraXExecutors.directExecutor(), captureCallback)
        "waitForCaptureResult"
      }
      7 -> {
        val executor = e as Executor
        val taskName = c as String
        val action = d as Function0<*>
        // One flag is shared by the cancellation listener and the task queued on the executor, so
        // both see a single cancelled state. The listener is attached before the task is queued.
        val isCancelled = AtomicBoolean(false)
        completer.addCancellationListener(androidx.work.b_2(isCancelled, 0), DirectExecutor.INSTANCE)
        executor.execute(androidx.work.c_2(isCancelled, completer, action, 0))
        taskName
      }
      else -> ListenableFutureKt.a(
          e as CoroutineContext,
          c as CoroutineStart,
          d as Function2<CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?>,
          completer,
      )
    }
  }

  override fun onCancel() {
    // With a runnable in [e], only that runnable runs. With none, the transition in [c] is
    // cancelled before the runnable in [d] runs.
    val r1 = e as Runnable?
    if (r1 == null) {
      (c as Transition).cancel()
      (d as Runnable).run()
    } else {
      r1.run()
    }
  }

  override fun onTransformationInfoUpdate(info: SurfaceRequest.TransformationInfo) {
    val view = e as androidx.camera.view.d_2
    val camera = c as CameraInternal
    val surfaceRequest = d as SurfaceRequest
    Logger.d("PreviewView", "Preview transformation info updated. $info")
    // Lens facing 0 counts as front, and an unknown facing also counts as front after a warning.
    // For example, a null facing yields true, and a value of 1 yields false.
    val isFrontCamera =
        camera.getCameraInfoInternal().getLensFacing()
            ?.let { it.toInt() == 0 }
            ?: run {
              Logger.w("PreviewView", "The lens facing is null, probably an external.")
              true
            }
    val previewView: PreviewView = view.a
    val previewTransform = previewView.e
    val resolution: Size = surfaceRequest.getResolution()
    Logger.d(
        "PreviewTransform",
        "Transformation info set: $info $resolution $isFrontCamera",
    )
    // Every field of the transform is overwritten from this update, so nothing from an earlier
    // update survives.
    previewTransform.b = info.getCropRect()
    previewTransform.c = info.getRotationDegrees()
    previewTransform.e = info.getTargetRotation()
    previewTransform.a = resolution
    previewTransform.f = isFrontCamera
    previewTransform.g = info.hasCameraTransform()
    previewTransform.d = info.getSensorToBufferTransform()
    // f is set to false only when a target rotation is set and the implementation is absent or is
    // not a g_2. A target rotation of -1 always gives true.
    if (info.getTargetRotation() != -1) {
      val implementation = previewView.c
      if (implementation == null || implementation !is androidx.camera.view.g_2) {
        previewView.f = false
      } else {
        previewView.f = true
      }
    } else {
      previewView.f = true
    }
    // Runs after both the transform and f are written, so it reads this update in full.
    previewView.b()
  }

  override fun run() {
    val action = e as Functions.FailableBiConsumer<Any?, Any?, Throwable>
    // Exceptions thrown by the action pass straight out to the caller.
    action.accept(c, d)
  }

  override fun get(): Any? {
    val action = e as Functions.FailableBiFunction<Any?, Any?, Any?, Throwable>
    return action.apply(c, d)
  }

  /**
   * Both branches test [e] against [c] and [d]. A [b] of 16 expects the Functions predicate type,
   * and any other value expects the function-package one.
   */
  override fun getAsBoolean(): Boolean {
    return when (b) {
      16 -> {
        val failableBiPredicate = e as Functions.FailableBiPredicate<Any?, Any?, Throwable>
        failableBiPredicate.test(c, d)
      }

      else -> {
        val callable = e as FailableBiPredicate<Any?, Any?, Throwable>
        callable.test(c, d)
      }
    }
  }

  override fun execute(): Any? {
    // Forwards the three fields unchanged and returns the scheduler's result as the critical
    // section's value.
    return DefaultScheduler.b(
        e as DefaultScheduler,
        c as TransportContext,
        d as EventInternal,
    )
  }

  override fun run_2(): Any? {
    return com.dortelor.sdk.tile.store.n_2.J(
        e as com.dortelor.sdk.tile.store.n_2,
        c as BoundingBox,
        d as List<*>,
    )
  }

  /**
   * [parent] is the finished task and is passed last. A [b] of 10 routes to the Crashlytics
   * helper, 11 to remote config, and any other value to the realtime HTTP client.
   */
  override fun then(parent: Task<Any?>): Any? {
    return when (b) {
      10 -> {
        val taskCompletionSource = e as TaskCompletionSource<Boolean>
        val isComplete = c as AtomicBoolean
        val timeoutSource = d as CancellationTokenSource
        CrashlyticsTasks.a(taskCompletionSource, isComplete, timeoutSource, parent)
      }

      11 -> {
        val remoteConfig = e as FirebaseRemoteConfig
        val activatedTask = c as Task<Boolean>
        val fetchedTask = d as Task<*>
        FirebaseRemoteConfig.h(remoteConfig, activatedTask, fetchedTask, parent)
      }

      else -> {
        val httpClient = e as ConfigRealtimeHttpClient
        val inProgressConnection = c as Task<*>
        val httpRequest = d as Task<*>
        ConfigRealtimeHttpClient.b(httpClient, inProgressConnection, httpRequest, parent)
      }
    }
  }
}
