/*
 * Forwards a mute or unmute request for one device's stream to SipStreamRepo and returns its
 * Boolean result unchanged; SendAudioToCameraUseCase uses it to unmute before sending audio.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases.audio

import com.jallatec.mymobile.android.domain.di.scopes.SipPlayerScope
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamRepo
import javax.inject.Inject

@SipPlayerScope
class MuteStreamUseCase @Inject constructor(
    private val sipStreamRepo: SipStreamRepo,
) {
    suspend operator fun invoke(deviceLabel: DeviceLabel, mute: Boolean): Boolean {
        return sipStreamRepo.setMuteAudio(deviceLabel, mute)
    }
}
