/*
 * Extension helpers for views and snackbars. They toggle enabled state with matching alpha, show
 * long toasts and styled snackbars, walk view trees, and move accessibility focus. Each snackbar
 * helper returns the same snackbar so calls can chain. showLongSnackBar chains text color,
 * background tint and multi-line text, then calls show last.
 */
package com.jallatec.mymobile.android.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

/**
 * disable sets this alpha so disabled views look dimmed, and enable sets DEFAULT_ALPHA back to
 * fully opaque.
 */
const val DISABLED_ALPHA = .3f
const val DEFAULT_ALPHA = 1f

fun Context.showLongToast(message: String) {
	Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun View.disable() {
	isEnabled = false
	alpha = DISABLED_ALPHA
}

fun View.enable() {
	isEnabled = true
	alpha = DEFAULT_ALPHA
}

fun View.showLongSnackBar(message: String) {
	Snackbar.make(
		this,
		message,
		Snackbar.LENGTH_LONG
	).withTextColor(
		ContextCompat.getColor(
			context, com.cylevel.mobile.android.jallatec.R.color.toastText
		)
	).withBackgroundColor(
		ContextCompat.getColor(
			context, com.cylevel.mobile.android.jallatec.R.color.toastBg
		)
	).allowInfiniteLines()
		.show()
}

/**
 * Depth-first, pre-order: function runs on a child before that child's descendants. ignoreViews is
 * checked by equality against direct children only, and a skipped child's whole subtree is skipped
 * too. Recursive calls pass an empty array, so matches deeper down are still visited.
 */
fun ViewGroup.deepForEach(ignoreViews: Array<View>, function: (View) -> Unit) {
	(0 until childCount)
		.asSequence()
		.map { getChildAt(it) }
		.forEach { child ->
			if (ignoreViews.any { it == child }) return@forEach

			function(child)
			if (child is ViewGroup) {
				child.deepForEach(arrayOf(), function)
			}
		}
}

fun Snackbar.withBackgroundColor(@ColorInt colorInt: Int): Snackbar {
	setBackgroundTint(colorInt)

	return this
}

fun Snackbar.withTextColor(@ColorInt colorInt: Int): Snackbar {
	// The !! throws if snackbar_text is absent, whereas allowInfiniteLines uses a safe cast and
	// just skips.
	val text: TextView = this.view.findViewById<TextView>(R.id.snackbar_text)!!
	text.setTextColor(colorInt)

	return this
}

fun Snackbar.allowInfiniteLines(): Snackbar {
	val text: TextView? = this.view.findViewById<View>(R.id.snackbar_text) as? TextView
	text?.isSingleLine = false

	return this
}

fun View.requestAccessibilityFocus() {
	// Order: normal focus first, then accessibility focus, then a focused event for accessibility
	// services.
	this.requestFocus()
	this.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
	this.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}
