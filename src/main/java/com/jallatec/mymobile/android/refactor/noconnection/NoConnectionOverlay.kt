/*
 * A full-size overlay view holding a centred message and a retry button; callers toggle it with
 * setShowNoConnection and attach the retry action with setOnClickRetryListener.
 */
package com.jallatec.mymobile.android.refactor.noconnection

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.jallatec.mymobile.android.xstranslation.R

/**
 * Covers the screen with a no-connection message and a retry button while there is no network.
 * Hidden until [setShowNoConnection] shows it.
 */
class NoConnectionOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Kept as a field so the retry listener can be attached after construction.
     */
    private val retryButton = Button(context).apply { setText(R.string.XS_NO_CONNECTION_BUTTON) }

    init {
        // Being clickable, the visible overlay takes touches itself, so views beneath it get none.
        isClickable = true
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply {
                setText(R.string.XS_NO_CONNECTION_TEXT)
                gravity = Gravity.CENTER
            })
            addView(retryButton)
        }
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        visibility = GONE
    }

    fun setShowNoConnection(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        visibility = if (show) VISIBLE else GONE
    }

    fun setOnClickRetryListener(onRetry: () -> Unit) {
        // Each call replaces the listener set before.
        retryButton.setOnClickListener { onRetry() }
    }
}
