package com.jallatec.mymobile.android.refactor.cameras.sip

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.cysatro.sipstreaming.SipCallState

/**
 * What the player knows of one camera's stream: its call state and audio settings.
 */
data class CameraVideoStreamInfo(
    val deviceLabel: DeviceLabel,
    val sipCallState: SipCallState,
    val soundEnabled: Boolean,
    val muted: Boolean,
    val eventId: String,
    val sendAudioToCamera: Boolean
)
