/*
 * Collects a flow only while a lifecycle owner is at least in the given state, starting collection
 * again each time the owner comes back to that state.
 */
package com.jallatec.mymobile.android.utils.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun <T> Flow<T>.collectWith(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend CoroutineScope.(t: T) -> Unit
): Job = owner.lifecycleScope.launch {
    // repeatOnLifecycle cancels this block when the owner drops below minActiveState, and
    // cancelling the returned Job ends the collection for good.
    owner.repeatOnLifecycle(minActiveState) {
        collect { action(it) }
    }
}
