package com.jallatec.mymobile.android.refactor.cameras.sip

import com.jallatec.cysatro.sipstreaming.SipCallState
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel

/**
 * The state of one camera's SIP stream and its audio settings.
 */
data class CameraVideoStreamInfo(
    val deviceLabel: DeviceLabel,
    val sipCallState: SipCallState,
    val soundEnabled: Boolean,
    val muted: Boolean,
    val eventId: String,
    val sendAudioToCamera: Boolean,
)
