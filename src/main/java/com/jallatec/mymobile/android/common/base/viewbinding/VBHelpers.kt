package com.jallatec.mymobile.android.common.base.viewbinding

import androidx.viewbinding.ViewBinding

/**
 * Holds a screen's view binding between its view's creation and destruction.
 */
interface VBHelpers<VB : ViewBinding> {
    /** The current binding; reading it outside the view's lifetime throws IllegalStateException. */
    val binding: VB

    /** The current binding, or null outside the view's lifetime. */
    val nullableBinding: VB?

    fun updateBinding(binding: VB)

    fun destroyBinding()

    /** Runs [block] on the current binding and returns its result. */
    fun <R> withBinding(block: VB.() -> R): R
}
