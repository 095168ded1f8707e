/*
 * Passes each image-capture event on to the delegate held in [a]. Every method reads the reference
 * when the event arrives, so storing null there silences all later events.
 */
package androidx.camera.core

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicReference

/**
 * Forwards [ImageCapture.OnImageSavedCallback] calls to the delegate held in [a], as long as it
 * is set.
 */
class ForwardingImageSavedCallback(
    delegate: ImageCapture.OnImageSavedCallback
) : ImageCapture.OnImageSavedCallback {

    /**
     * Starts as the constructor's delegate; the AtomicReference lets another thread swap or clear
     * it while events are arriving.
     */
    @JvmField
    val a = AtomicReference(delegate)

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        a.get()?.onImageSaved(outputFileResults)
    }

    override fun onError(exception: ImageCaptureException) {
        a.get()?.onError(exception)
    }

    override fun onCaptureStarted() {
        a.get()?.onCaptureStarted()
    }

    override fun onCaptureProcessProgressed(progress: Int) {
        a.get()?.onCaptureProcessProgressed(progress)
    }

    override fun onPostviewBitmapAvailable(bitmap: Bitmap) {
        a.get()?.onPostviewBitmapAvailable(bitmap)
    }
}
