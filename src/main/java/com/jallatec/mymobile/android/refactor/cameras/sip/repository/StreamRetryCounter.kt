package com.jallatec.mymobile.android.refactor.cameras.sip.repository

import kotlin.jvm.internal.Ref

/**
 * Error callback of one poll in [pollSipSession]: each failed request counts one attempt in
 * [attempts], starting from [initialAttempts] when that is higher.
 */
internal class StreamRetryCounter(
    private val attempts: Ref.IntRef,
    private val initialAttempts: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        attempts.element = maxOf(attempts.element, initialAttempts) + 1
    }
}
