/*
 * Subscribes RxJava Single, Completable and Observable sources so that the work runs on the shared
 * io scheduler and results arrive on the scheduler the caller passes. Both callbacks default to
 * doing nothing, so with the default onError an error is dropped without notice. The returned
 * Disposable is the caller's only way to cancel.
 */
package com.jallatec.mymobile.android.domain.utils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs the request on the io scheduler and delivers its result on the given one.
 */
fun <T> Single<T>.rxSubscribe(
    scheduler: Scheduler,
    onError: (Throwable) -> Unit = {},
    onSuccess: (T) -> Unit = {}
): Disposable = subscribeOn(RxExtensions.defaultSchedulerToSubscribeOn)
    .observeOn(scheduler)
    .subscribe({ onSuccess(it) }, { onError(it) })

/**
 * Same pattern for a Completable; onComplete receives no value.
 */
fun Completable.rxSubscribe(
    scheduler: Scheduler,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
): Disposable = subscribeOn(RxExtensions.defaultSchedulerToSubscribeOn)
    .observeOn(scheduler)
    .subscribe({ onComplete() }, { onError(it) })

/**
 * Only items and errors reach the caller; completion of the stream is not reported.
 */
fun <T : Any> Observable<T>.rxSubscribe(
    scheduler: Scheduler,
    onError: (Throwable) -> Unit = {},
    onNext: (T) -> Unit = {}
): Disposable = subscribeOn(RxExtensions.defaultSchedulerToSubscribeOn)
    .observeOn(scheduler)
    .subscribe({ onNext(it) }, { onError(it) })

object RxExtensions {

    // JvmField exposes this as a static field to Java callers.
    @JvmField
    val defaultSchedulerToSubscribeOn: Scheduler = Schedulers.io()

    // A member extension, so it resolves only inside RxExtensions or in a scope such as
    // with(RxExtensions).
    fun <T> Single<T>.rxSubscribe(
        scheduler: Scheduler,
        onError: (Throwable) -> Unit = {},
        onSuccess: (T) -> Unit = {}
    ): Disposable = subscribeOn(defaultSchedulerToSubscribeOn)
        .observeOn(scheduler)
        .subscribe({ onSuccess(it) }, { onError(it) })

    // Java entry point that forwards to the top-level Observable extension. Java callers must pass
    // all four arguments, because the defaults are not overloaded.
    @JvmStatic
    fun <T : Any> rxSubscribe(
        observable: Observable<T>,
        scheduler: Scheduler,
        onError: (Throwable) -> Unit = {},
        onNext: (T) -> Unit = {}
    ): Disposable = observable.rxSubscribe(scheduler = scheduler, onError = onError, onNext = onNext)
}
