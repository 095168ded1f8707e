package com.jallatec.mymobile.android.refactor.login.ui

import androidx.compose.runtime.MutableState

/** Updates the state with the received value and forwards it to the callback.
 * Modes 0 and 1 set a text, mode 2 toggles a flag, any other mode sets a flag.
 */
class StateUpdateListener(private val callback: Function1<Any, Unit>?,
    private val state: MutableState<Any?>, private val mode: Int
    ): Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (mode) {
            0, 1 -> {
                // State is set before the callback runs.
                state.value = value as String
                callback?.let { it(value ) }
            }
            2 -> {
                // Ignores the received value and flips the stored Boolean, e.g. true becomes
                // false; the callback gets the new value.
                state.value = !(state.value as Boolean)
                callback?.let { it(state.value as Boolean) }
            }
            else -> {
                state.value = value as Boolean
                callback?.let { it(value) }
            }
        }
    }
}
