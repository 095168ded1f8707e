/*
 * Logs a received stream error's code, then hands the same error unchanged to onStreamError.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamError

internal fun SipFullScreenPlayerViewModel.onStreamErrorReceived(
    stream: SipStreamError
){
    logError("startStreamOrionCam: Received stream error: ${stream.code}")
    onStreamError(stream)
}
