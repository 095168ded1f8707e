/*
 * Asks the fragment to request microphone permission, passing the raw label string and whether the
 * request comes from starting the stream.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel

internal suspend fun SipFullScreenPlayerViewModel.emitRequestMicPermission(
    deviceLabel: DeviceLabel, isForStartStream: Boolean
){
    _uiEffects.emit(SipFullScreenPlayerFragmentUiEffect.RequestMicPermission(deviceLabel.label, isForStartStream))
    logDebug("requestAudioPermission: Emitted RequestMicPermission effect")
}
