package com.jallatec.mymobile.android.refactor.cameras.sip.repository

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.cysatro.sipstreaming.StartStreamArgs

/**
 * The setup half of [launchStreamingSetup]: polls the SIP session of [args] until it finishes.
 */
internal suspend fun SipStreamingRepositoryImpl.runStreamingSetup(
    args: StartStreamArgs,
    deviceLabel: DeviceLabel
) {
    pollSipSession(args.sdSessionId, deviceLabel)
}
