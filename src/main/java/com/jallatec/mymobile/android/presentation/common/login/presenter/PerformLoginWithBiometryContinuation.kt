// ContinuationImpl is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jallatec.mymobile.android.presentation.common.login.presenter

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes performLoginWithBiometry after a suspension point
internal class PerformLoginWithBiometryContinuation(
    private val presenter: LoginPresenter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Re-enters with a null argument and this continuation, so the presenter resumes from the
        // state held here, not from parameters.
        return presenter.performLoginWithBiometry(null, this)
    }
}
