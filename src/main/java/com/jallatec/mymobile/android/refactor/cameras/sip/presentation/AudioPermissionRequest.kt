package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel

/**
 * A record-audio permission request waiting for its answer: for which camera, and whether the
 * stream starts once it is answered.
 */
data class AudioPermissionRequest(
    val deviceLabel: DeviceLabel,
    val isForStartStream: Boolean,
)
