package com.jallatec.mymobile.android.refactor.webview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError
import java.io.File

/**
 * Navigation actions from the web placeholder screen, each returning its own NavDirections.
 */
class WebPlaceholderFragmentDirections {
    companion object {
        /**
         * Both arguments are optional and default to no repeat and no error.
         */
        fun actionWebPlaceholderFragmentToLoginFragment(
            repeatLogin: Boolean = false,
            uiError: UiLoginError? = null
        ): NavDirections = DestinationActivationCallback(repeatLogin, uiError)
        /**
         * Carries no arguments, only the action id.
         */
        fun actionWebPlaceholderFragmentToLiteModeGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webPlaceholderFragment_to_liteModeGraph)
        /**
         * The file may be null; it is passed through as given.
         */
        fun actionWebPlaceholderFragmentToPdfViewerOverlayFragment(file: File? = null):
            NavDirections = AccelerometerInfo(file)
        /**
         * Ticket and camera info default to null and are passed through unchecked.
         */
        fun actionWebPlaceholderFragmentToSipFullScreenFragment(
            sipStreamingTicket: SipStreamingTicket? = null,
            cameraInfo: CameraInfo? = null
        ): NavDirections = TimelineEvent(sipStreamingTicket, cameraInfo)
        fun actionWebPlaceholderFragmentToArloLinkOverlayFragment(path: String? = null):
            NavDirections = ByteStringSourceFactory(path)
    }
}
