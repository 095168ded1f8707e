/*
 * Reads the navigation host's back stack and passes results between Navigation destinations. A
 * sender stores its value in the previous back-stack entry's saved state. The receiver watches its
 * own current entry, which is that same entry. The receiver hands over the value on resume, then
 * removes it so it is delivered once.
 */
@file:JvmName("FragmentExtensionsKt")

package com.jallatec.mymobile.android.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import com.cylevel.mobile.android.jallatec.R

/**
 * Counts the back stack of the host fragment's child manager, and returns 0 when no fragment has
 * that id.
 */
fun FragmentActivity.backStackEntryCount(@IdRes navigationHostId: Int = R.id.vFragmentContainer) =
    (supportFragmentManager.findFragmentById(navigationHostId)?.childFragmentManager?.backStackEntryCount
        ?: 0)

fun FragmentActivity.isBackStackEmpty(@IdRes navigationHostId: Int = R.id.vFragmentContainer) =
    backStackEntryCount(navigationHostId) == 0

/**
 * Nothing is stored when there is no previous entry.
 */
fun <T> Fragment.setNavigationResult(key: String = "result", value: T) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}

fun <T> Fragment.getNavigationResult(key: String = "result", onResult: (result: T) -> Unit) {
    // Without a current entry, no observer is registered and onResult is never called.
    val currentBackStackEntry = findNavController().currentBackStackEntry ?: return

    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && currentBackStackEntry.savedStateHandle.contains(key)) {
            @Suppress("UNCHECKED_CAST")
            val result = currentBackStackEntry.savedStateHandle.get<Any?>(key) as T
            onResult(result)
            // Removing the key after delivery stops a later resume from handing the same result
            // over again.
            currentBackStackEntry.savedStateHandle.remove<Any?>(key)
        }
    }

    // addObserver replays events up to the entry's current state, so a result already waiting on a
    // resumed entry is delivered at once.
    currentBackStackEntry.lifecycle.addObserver(observer)

    // Stops listening for the result once the view is destroyed
    viewLifecycleOwner.lifecycle.addObserver(
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Uses viewLifecycleOwner, so the method must be called while the fragment's view
                // exists or it throws.
                currentBackStackEntry.lifecycle.removeObserver(observer)
            }
        }
    )
}
