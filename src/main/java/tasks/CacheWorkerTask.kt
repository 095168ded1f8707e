package tasks

import com.jallatec.mobile.camlib.cameraview.PanZoomTextureView

/**
 * Runnable that picks its work from type and casts target to the class that branch expects, so a
 * type paired with a different target throws ClassCastException. Type 5 is the camera video
 * view's fling step. The shrunk group's other types ran against classes this tree doesn't have or
 * against libraries' own internals: the CircularProgressBar's indeterminate turn (0), the SDK's
 * repackaged okhttp cache and connection-pool cleanups (1, 2), the camera library's stream
 * connection and relay session tasks (3, 4), its Wi-Fi camera scanner (6), a one-type-argument
 * result listener (7), SimpleCallback (8), the live view's record panels and their timers (9 to
 * 11), the chat's operator services refresh (12), the cloud player's controls (13), the video
 * player's HTTP data source (14), rxandroid's MainThreadDisposable (15) and kotlinx-coroutines'
 * Choreographer continuation (the default).
 */
class CacheWorkerTask(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            5 -> {
                onSuccessTask()
            }
        }
    }

    private fun onSuccessTask(){
        val currentTime = System.currentTimeMillis()
        val view: PanZoomTextureView = target as PanZoomTextureView
        // The elapsed time is read before lastFlingTime is reset, so it covers the whole time
        // since the previous frame.
        var elapsedTime = currentTime - view.lastFlingTime
        view.lastFlingTime = System.currentTimeMillis()

        // Apply the decaying fling velocity in 5 ms steps
        while (elapsedTime > 5) {
            elapsedTime -= 5
            view.velocity.set(view.velocity.x * 0.985f, view.velocity.y * 0.985f)
            view.translationMatrix.postTranslate(view.velocity.x, view.velocity.y)
        }
        view.constrainTranslation()

        view.drawMatrix.reset()

        view.drawMatrix.postConcat(view.baseMatrix)
        view.drawMatrix.postConcat(view.translationMatrix)
        view.setTransform(view.drawMatrix)
        view.invalidate()
        // The fling keeps posting itself while either axis moves more than 1 unit per step.
        if (Math.abs(view.velocity.x) > 1.0f || Math.abs(view.velocity.y) > 1.0f) {
            view.flingHandler.postDelayed(view.flingRunnable, 5)
        }
    }
}
