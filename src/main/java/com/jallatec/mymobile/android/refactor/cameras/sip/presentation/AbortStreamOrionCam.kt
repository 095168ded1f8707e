/*
 * Reports a remote abort: it emits StartStreamFailed to the fragment first, then passes an
 * AbortedByRemote error to onStreamError.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamError

internal suspend fun SipFullScreenPlayerViewModel.abortStreamOrionCam(
    deviceLabel: DeviceLabel?
){
    _uiEffects.emit(SipFullScreenPlayerFragmentUiEffect.StartStreamFailed)
    // A null label does not skip the error; DeviceLabel.of supplies a label instead.
    onStreamError(SipStreamError.AbortedByRemote(deviceLabel ?: DeviceLabel.of("")))
}
