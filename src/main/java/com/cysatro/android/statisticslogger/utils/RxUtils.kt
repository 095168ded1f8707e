/*
 * Subscribes a Completable with optional callbacks that default to no-ops, and returns the
 * Disposable.
 */
package com.cysatro.android.statisticslogger.utils

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

internal fun Completable.rxSubscribe(
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
): Disposable = subscribe({ onComplete() }, { onError(it) })
