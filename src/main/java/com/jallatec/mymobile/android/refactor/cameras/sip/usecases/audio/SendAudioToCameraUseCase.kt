/*
 * Turns microphone audio to a camera on or off, checking record-audio permission first and
 * unmuting the stream before enabling; each step's failure maps to a SendAudioToCameraResponse.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases.audio

import com.jallatec.mymobile.android.domain.di.scopes.SipPlayerScope
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamRepo
import javax.inject.Inject

@SipPlayerScope
class SendAudioToCameraUseCase @Inject constructor(
    private val permissions: PermissionsProvider,
    private val muteStreamUseCase: MuteStreamUseCase,
    private val sipStreamRepo: SipStreamRepo,
) {
    suspend operator fun invoke(deviceLabel: DeviceLabel, enable: Boolean): SendAudioToCameraResponse {
        // Checked for both enable and disable, so without the grant the repository is never
        // called, even to switch audio off.
        if (!permissions.isRecordAudioGranted) {
            return SendAudioToCameraResponse.RecordAudioPermissionRequired
        }

        // Enabling unmutes first, and a false result stops before any audio is sent; disabling
        // skips this and leaves the mute state as it is.
        if (enable && !muteStreamUseCase(deviceLabel, false)) {
            return SendAudioToCameraResponse.Failed
        }

        val hasAudioEnabledSuccessfully = sipStreamRepo.sendAudioToCamera(deviceLabel, enable)
        if (!hasAudioEnabledSuccessfully) {
            return SendAudioToCameraResponse.Failed
        }

        return SendAudioToCameraResponse.RequestSent
    }
}
