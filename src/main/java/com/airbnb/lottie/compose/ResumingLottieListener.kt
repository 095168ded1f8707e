/*
 * Connects a Lottie result callback to a suspended coroutine, so that onResult completes the
 * continuation b either with the result value or, when a is nonzero, with the result cast to a
 * Throwable.
 */
package com.airbnb.lottie.compose

import com.airbnb.lottie.LottieListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResumingLottieListener(
    @JvmField val b: CancellableContinuation<Any?>,
    @JvmField val a: Int
) : LottieListener<Any?> {
    override fun onResult(result: Any?) {
        // 0 delivers a loaded value, any other kind delivers a failure
        when (a) {
            0 -> {
                // isCompleted is also true after cancellation, so a late or repeated callback is
                // dropped rather than resuming twice, which would throw.
                if (!b.isCompleted) {
                    b.resume(result)
                }
            }
            else -> {
                // The cast runs before the completion check, so a non-Throwable result throws
                // ClassCastException even after the continuation has finished.
                val error = result as Throwable?
                if (!b.isCompleted) {
                    b.resumeWithException(error!!)
                }
            }
        }
    }
}
