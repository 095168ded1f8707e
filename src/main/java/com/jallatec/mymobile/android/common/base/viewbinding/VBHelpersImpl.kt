/*
 * Keeps the binding in one nullable field: updateBinding sets it, destroyBinding clears it, and
 * binding and withBinding throw IllegalStateException while it is null.
 */
package com.jallatec.mymobile.android.common.base.viewbinding

import androidx.viewbinding.ViewBinding

class VBHelpersImpl<VB : ViewBinding> : VBHelpers<VB> {
    private var current: VB? = null

    override val binding: VB
        get() = checkNotNull(current) { "The view binding is read before it is set or after it is destroyed" }

    override val nullableBinding: VB?
        get() = current

    override fun updateBinding(binding: VB) {
        current = binding
    }

    override fun destroyBinding() {
        current = null
    }

    override fun <R> withBinding(block: VB.() -> R): R = binding.block()
}
