/*
 * Handles a failed stream start: it logs an error, tells the fragment via StartStreamFailed, and
 * then routes an AbortedByRemote error to onStreamError.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamError

internal suspend fun SipFullScreenPlayerViewModel.failStreamOrionCam(
    deviceLabel: DeviceLabel
){
    logError("startStreamOrionCam: Stream failed to start")
    _uiEffects.emit(SipFullScreenPlayerFragmentUiEffect.StartStreamFailed)
    onStreamError(SipStreamError.AbortedByRemote(deviceLabel))
}
