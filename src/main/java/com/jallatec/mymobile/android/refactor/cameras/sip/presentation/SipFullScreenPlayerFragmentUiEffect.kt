/*
 * Lists the effects that the full-screen SIP player's fragment reacts to: back navigation,
 * orientation changes, tinting the background, mic permission, the outcome of starting the stream,
 * an expiration warning, image capture and opening the gallery. Being sealed, it lets a when over
 * these effects be checked for exhaustiveness.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamError

sealed class SipFullScreenPlayerFragmentUiEffect {

    data object TintEdgeToEdgeBackground : SipFullScreenPlayerFragmentUiEffect()

    /**
     * withError stays null for a plain back navigation and carries the stream error otherwise.
     */
    data class NavigateBack(
        val withError: SipStreamError? = null
    ) : SipFullScreenPlayerFragmentUiEffect()

    data class ChangeOrientationEvent(val isLandscape: Boolean) : SipFullScreenPlayerFragmentUiEffect()

    data class RequestMicPermission(
        val deviceLabel: String,
        val isForStartStream: Boolean
    ) : SipFullScreenPlayerFragmentUiEffect()

    data object EnableDeviceMicFailed : SipFullScreenPlayerFragmentUiEffect()

    data object StartStreamFailed : SipFullScreenPlayerFragmentUiEffect()

    data object StartStreamRequestSent : SipFullScreenPlayerFragmentUiEffect()

    data object ShowStreamExpirationWarning : SipFullScreenPlayerFragmentUiEffect()

    data class SendCaptureImageRequest(val serial: String) : SipFullScreenPlayerFragmentUiEffect()

    data object OpenGallery : SipFullScreenPlayerFragmentUiEffect()
}
