package com.jallatec.cysatro.owa.android.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource

import com.jallatec.cysatro.owa.android.R

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Trailing icon of the text field: a show/hide toggle for password fields, a clear icon otherwise.
 */
internal fun sdTextFieldTrailingIcon(
    passwordVisible: MutableState<Boolean>,
    isPassword: Boolean,
): @Composable () -> Unit = {
    Icon(
        painter = painterResource(
            if (isPassword) {
                // Reading passwordVisible.value here makes the icon recompose when visibility is
                // toggled.
                if (passwordVisible.value) R.drawable.ic_icon_show_password else R.drawable.ic_icon_hide_password
            } else {
                R.drawable.ic_close
            },
        ),
        contentDescription = "",
    )
}

/** Finds the next single-character delimiter at or after the given index. */
internal fun charDelimiterFinder(
    delimiters: CharArray,
    ignoreCase: Boolean,
): CharSequence.(Int) -> Pair<Int, Int>? = { currentIndex ->
    val index = indexOfAny(delimiters, currentIndex, ignoreCase)
    if (index >= 0) index to 1 else null
}

/** Finds the next string delimiter at or after the given index, with its length. */
internal fun stringDelimiterFinder(
    delimiters: List<String>,
    ignoreCase: Boolean,
): CharSequence.(Int) -> Pair<Int, Int>? = { currentIndex ->
    findAnyOf(delimiters, currentIndex, ignoreCase)?.let { it.first to it.second.length }
}

/**
 * Folds one element into the child context: copyable thread context elements are copied
 * or merged with the matching element left over in the other context.
 */
@OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
internal fun copiesFolder(
    leftoverContext: Ref.ObjectRef<CoroutineContext>,
    isNewCoroutine: Boolean,
): (CoroutineContext, CoroutineContext.Element) -> CoroutineContext = { result, element ->
    if (element !is CopyableThreadContextElement<*>) {
        // Elements that are not copyable are added as they are.
        result.plus(element)
    } else {
        // Looks for an element with the same key left over from the other context.
        val newElement = leftoverContext.element.get(element.key)
        if (newElement == null) {
            // With no counterpart, the element is copied only for a new coroutine; otherwise the
            // same instance is kept.
            result.plus(if (isNewCoroutine) element.copyForChild() else element)
        } else {
            // The key is removed so each leftover element is merged at most once, and only
            // unmatched elements remain afterwards.
            leftoverContext.element = leftoverContext.element.minusKey(element.key)
            result.plus(element.mergeForChild(newElement))
        }
    }
}
