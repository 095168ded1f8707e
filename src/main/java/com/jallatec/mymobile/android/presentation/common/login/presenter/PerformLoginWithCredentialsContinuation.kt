// ContinuationImpl is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jallatec.mymobile.android.presentation.common.login.presenter

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes performLoginWithCredentials after a suspension point
internal class PerformLoginWithCredentialsContinuation(
    private val presenter: LoginPresenter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // All three arguments are null on resumption. The presenter resumes from the state held in
        // this continuation, not from parameters.
        return presenter.performLoginWithCredentials(null, null, null, this)
    }
}
