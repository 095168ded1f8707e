package com.cylevel.mobile.android.jallatec.startup.components.initializer

import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorSdkManager
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorTransportManager
import javax.inject.Inject

/**
 * Starts the crash-detection SDK for a linked user, and sends the trips stored while the app was
 * not running.
 */
class TalvoNorInitializerImpl @Inject constructor(
    private val talvoNorSdkManager: TalvoNorSdkManager,
    private val talvoNorTransportManager: TalvoNorTransportManager,
) : TalvoNorInitializer {

    override fun initialize() {
        if (!talvoNorSdkManager.isTalvoNorUserLinked) return
        if (talvoNorSdkManager.initializeTalvoNor()) {
            talvoNorTransportManager.trySendingAllTrips()
        }
    }
}
