/*
 * Builds NavDirections for each navigation action that leaves the web placeholder screen. The
 * companion's factory methods wrap their arguments in private action classes. Each action class
 * pairs a fixed R.id action with a Bundle that is rebuilt on every read of arguments. The
 * lite-mode action takes no arguments, so it uses ActionOnlyNavDirections directly.
 */
package com.jallatec.mymobile.android.refactor.webview

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError
import java.io.File

class WebPlaceholderFragmentDirections {
    companion object {
        fun actionWebPlaceholderFragmentToLoginFragment(
            repeatLogin: Boolean = false,
            uiError: UiLoginError? = null
        ): NavDirections = ActionToLogin(repeatLogin, uiError)
        fun actionWebPlaceholderFragmentToLiteModeGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webPlaceholderFragment_to_liteModeGraph)
        fun actionWebPlaceholderFragmentToPdfViewerOverlayFragment(file: File? = null):
            NavDirections = ActionToPdfViewerOverlay(file)
        fun actionWebPlaceholderFragmentToSipFullScreenFragment(
            sipStreamingTicket: SipStreamingTicket? = null,
            cameraInfo: CameraInfo? = null
        ): NavDirections = ActionToSipFullScreen(sipStreamingTicket, cameraInfo)
        fun actionWebPlaceholderFragmentToArloLinkOverlayFragment(path: String? = null):
            NavDirections = ActionToArloLinkOverlay(path)
    }
}

// The actions' argument names are those of the destinations' nav graph arguments.
private data class ActionToLogin(val repeatLogin: Boolean, val uiError: UiLoginError?) : NavDirections {
    override val actionId: Int = R.id.action_webPlaceholderFragment_to_loginFragment
    /**
     * This is a getter, not a stored value, so each access creates a new Bundle from the current
     * properties. Because these are data classes, two actions with equal arguments compare equal.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("repeatLogin", repeatLogin)
            // A null uiError is still written under its key, so the destination sees the key
            // present with a null value.
            putSerializable("uiError", uiError)
        }
}

private data class ActionToPdfViewerOverlay(val file: File?) : NavDirections {
    override val actionId: Int = R.id.action_webPlaceholderFragment_to_pdfViewerOverlayFragment
    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("file", file) }
}

private data class ActionToSipFullScreen(
    val sipStreamingTicket: SipStreamingTicket?,
    val cameraInfo: CameraInfo?
) : NavDirections {
    override val actionId: Int = R.id.action_webPlaceholderFragment_to_SipFullScreenFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            // Both keys are always written, even when the factory was called with its null
            // defaults.
            putSerializable("sipStreamingTicket", sipStreamingTicket)
            putSerializable("cameraInfo", cameraInfo)
        }
}

private data class ActionToArloLinkOverlay(val path: String?) : NavDirections {
    override val actionId: Int = R.id.action_webPlaceholderFragment_to_arloLinkOverlayFragment
    /**
     * A null path is stored as a null value under "path", not left out.
     */
    override val arguments: Bundle
        get() = Bundle().apply { putString("path", path) }
}
