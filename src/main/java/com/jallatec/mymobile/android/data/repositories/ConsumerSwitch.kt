/*
 * Adapts a stored Kotlin function to an Rx Consumer that calls it once for each received value and
 * discards its result. Kinds 0 to 11 cast the callback to a one-argument function and pass the
 * value. Kinds 9 and 10 also read RxExtensions.scheduler first. Any other kind calls the callback
 * with no argument, after checking that the value is a Disposable or null.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.domain.utils.RxExtensions
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Consumer that forwards each value to [callback]; [kind] selects how the callback is called.
 */
class ConsumerSwitch(
    @JvmField val callback: Function<*>,
    @JvmField val kind: Int
) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        // kind is fixed at construction, so every accept call on one instance takes the same
        // branch. A callback that is not a Function1 fails at the cast with ClassCastException.
        when (kind) {
            11 -> {
                (callback as (Any?) -> Any?)(value)
            }
            0 -> (callback as (Any?) -> Any?)(value)
            9 -> {
                val function = callback as (Any?) -> Any?
                RxExtensions.scheduler
                function(value)
            }
            2 -> (callback as (Any?) -> Any?)(value)
            10 -> {
                val function = callback as (Any?) -> Any?
                RxExtensions.scheduler
                function(value)
            }
            3 -> (callback as (Any?) -> Any?)(value)
            1 -> (callback as (Any?) -> Any?)(value)
            4 -> (callback as (Any?) -> Any?)(value)
            5 -> (callback as (Any?) -> Any?)(value)
            6 -> (callback as (Any?) -> Any?)(value)
            7 -> (callback as (Any?) -> Any?)(value)
            8 -> (callback as (Any?) -> Any?)(value)
            else -> {
                // Subscription callback: the Disposable itself is not passed on.
                val function = callback as () -> Any?
                value as Disposable?
                com.cysatro.android.statisticslogger.utils.RxExtensions.scheduler
                // A value that is neither null nor a Disposable has already thrown
                // ClassCastException at the check above, so the callback is not reached.
                function()
            }
        }

    }
}
