/*
 * Supplies one factory per navigation action that leaves the web placeholder screen, each
 * returning a NavDirections for callers such as WebPlaceholderFragment to hand to the navigation
 * controller; every parameter is optional and defaults to false or null.
 */
package com.jallatec.mymobile.android.refactor.webplaceholder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError

import java.io.File

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class WebPlaceholderFragmentDirections private constructor() {
    companion object {
        fun actionWebPlaceholderFragmentToArloLinkOverlayFragment(path: String? = null):
                NavDirections = ArloLinkOverlayAction(path)

        /**
         * This action carries no arguments, so an ActionOnlyNavDirections holding just the action
         * id is enough.
         */
        fun actionWebPlaceholderFragmentToLiteModeGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webPlaceholderFragment_to_liteModeGraph)

        fun actionWebPlaceholderFragmentToLoginFragment(
                repeatLogin: Boolean = false,
                uiError: UiLoginError? = null
        ): NavDirections = LoginAction(
                repeatLogin = repeatLogin,
                uiError = uiError
        )

        fun actionWebPlaceholderFragmentToPdfViewerOverlayFragment(file: File? = null):
                NavDirections = PdfViewerOverlayAction(file = file)

        fun actionWebPlaceholderFragmentToSipPlayerFragment(
                sipStreamingTicket: SipStreamingTicket? = null,
            cameraInfo: CameraInfo? = null
        ): NavDirections = SipPlayerAction(
                sipStreamingTicket = sipStreamingTicket,
            cameraInfo = cameraInfo
        )
    }
}
