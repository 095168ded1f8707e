/*
 * Ties flow collection to a LifecycleOwner so the flow is collected only while the owner is at
 * least in a given state.
 */
package com.jallatec.cysatro.owa.android.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collect flow using LifecycleOwner, restarting collection whenever the owner reaches [minActiveState].
 */
fun <T> Flow<T>.collectWith(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend CoroutineScope.(value: T) -> Unit
): Job =
    owner.lifecycleScope.launch {
        // Collection is cancelled below minActiveState and restarted on return; cancelling the
        // returned Job stops all of it.
        owner.repeatOnLifecycle(minActiveState) {
            collect { this.action(it) }
        }
    }
