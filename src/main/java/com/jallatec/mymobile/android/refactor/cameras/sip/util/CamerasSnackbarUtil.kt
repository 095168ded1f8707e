/*
 * Builds and shows the camera screen's styled snackbars: a generic error, a custom error with an
 * optional icon and dismiss hook, a stream-expiry prompt with a continue action, and a snapshot
 * result. Each builder anchors the snackbar on the given view, applies the shared color and line
 * helpers, and calls applyInsetsMargin just before showing so the bottom margin is set from the
 * current window insets. The nullable builders show nothing and return null when the view is null,
 * and otherwise return that same view. Only the expiry builder returns the Snackbar itself.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.util

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.mikepenz.iconics.typeface.library.mymobileiconfont.MyMobileIconFont
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.utils.allowInfiniteLines
import com.jallatec.mymobile.android.utils.view.addMyMobileIcon
import com.jallatec.mymobile.android.utils.withBackgroundColor
import com.jallatec.mymobile.android.utils.withTextColor
import com.jallatec.mymobile.android.xstranslation.R as TranslationR

object CamerasSnackbarUtil {

    /**
     * The result is the anchor view, not the Snackbar, so a caller cannot dismiss this message
     * early.
     */
    fun createGenericErrorSnackbar(view: View?): View? =
        view?.let {
            Snackbar
                .make(it, view.context.getString(TranslationR.string.XS_ERROR_OCCURED_TRY_AGAIN), Snackbar.LENGTH_LONG)
                .withTextColor(ContextCompat.getColor(it.context, R.color.toastText))
                .withBackgroundColor(ContextCompat.getColor(it.context, R.color.toastRedBg))
                .allowInfiniteLines()
                .apply { applyInsetsMargin(this, it) }
                .show()
            // let yields this value, so the anchor view is what the function returns.
            it
        }

    @Suppress("NestedBlockDepth", "MagicNumber")
    fun createErrorSnackbar(
        view: View?,
        errorMessage: String,
        errorIcon: MyMobileIconFont.Icon? = null,
        onDismiss: (() -> Unit)? = null
    ): View? =
        view?.let {
            // onDismissed fires once per dismissal whatever the cause, such as a timeout or a
            // swipe, so onDismiss runs in all of them.
            val dismissCallback = object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    onDismiss?.invoke()
                }
            }
            // The icon step is skipped when errorIcon is null. also returns the same snackbar, so
            // the chain continues either way.
            Snackbar
                .make(
                    it,
                    errorMessage,
                    Snackbar.LENGTH_LONG
                )
                .addCallback(dismissCallback)
                .also { snackbar ->
                    errorIcon?.let { iconicsDrawable ->
                        snackbar.addMyMobileIcon(iconicsDrawable)
                    }
                }
                .withTextColor(
                    ContextCompat.getColor(it.context, R.color.toastText)
                )
                .withBackgroundColor(
                    ContextCompat.getColor(it.context, R.color.toastRedBg)
                )
                .allowInfiniteLines()
                .apply { applyInsetsMargin(this, it) }
                .show()
            it
        }

    /**
     * The lint suppression covers the raw 9000 passed as the duration, which Snackbar treats as
     * milliseconds, so the prompt stays about nine seconds.
     */
    @SuppressLint("WrongConstant")
    fun createExpireSnackbar(
        view: View,
        onExtendStream: () -> Unit,
        onSnackbarDismissed: () -> Unit,
    ): Snackbar {
        val message = view.context.getString(TranslationR.string.XS_CAMERA_STREAM_ABOUT_TO_EXPIRE)
        val buttonText = view.context.getString(TranslationR.string.XS_CONTINUE)
        // Tapping the action also dismisses the snackbar, so a tap on Continue runs onExtendStream
        // and then onSnackbarDismissed.
        val dismissCallback = object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                onSnackbarDismissed.invoke()
            }
        }
        // The shown Snackbar is returned so the caller can dismiss or track it.
        return Snackbar
            .make(
                view,
                message,
                9000
            )
            .addCallback(dismissCallback)
            .setAction(buttonText) { onExtendStream() }
            .addMyMobileIcon(
                icon = MyMobileIconFont.Icon.mym_info,
                paintColor = R.color.black
            )
            .withTextColor(
                ContextCompat.getColor(view.context, R.color.black)
            )
            .withBackgroundColor(
                ContextCompat.getColor(view.context, R.color.toastSipBg)
            )
            .allowInfiniteLines()
            .apply { applyInsetsMargin(this, view) }
            .also { it.show() }
    }

    fun createSnapshotSnackbar(view: View?, responseMessage: String): View? =
        view?.also {
            // An empty message shows nothing, but the view is still returned because also yields
            // its receiver.
            if (responseMessage.isNotEmpty()) {
                Snackbar
                    .make(it, responseMessage, Snackbar.LENGTH_LONG)
                    .addMyMobileIcon(MyMobileIconFont.Icon.mym_camera)
                    .withTextColor(
                        ContextCompat.getColor(it.context, R.color.toastText)
                    )
                    .withBackgroundColor(
                        ContextCompat.getColor(it.context, R.color.toastGreenBg)
                    )
                    .allowInfiniteLines()
                    .apply { applyInsetsMargin(this, it) }
                    .show()
            }
        }

    // Keeps the snackbar above the system bars and the keyboard
    fun applyInsetsMargin(snackbar: Snackbar, view: View) {
        // Root insets are null while the view is not attached, in which case the margin is left
        // unchanged.
        ViewCompat.getRootWindowInsets(view)
            ?.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            ?.let { insets ->
                (snackbar.view.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.apply {
                        // Asking for both types returns the larger inset on each side, so a 48px
                        // navigation bar with a 300px keyboard gives a 300px margin.
                        bottomMargin = insets.bottom
                        // The params are assigned back so the view lays itself out again with the
                        // new margin.
                        snackbar.view.layoutParams = this
                    }
            }
    }
}
