/*
 * Declares the hooks that the developer menu triggers on the main screen; each implementer
 * supplies the behaviour.
 */
package com.jallatec.mymobile.android.hybrid.activity

import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket

/**
 * The developer menu's actions on the main screen.
 */
interface MainActivityDevTools {
    fun devRefreshWebApp()

    fun onDevShowContactPicker()

    /**
     * sipStreamingTicket is nullable, so an implementer has to handle a stream started without a
     * ticket.
     */
    fun onDevStartedTestSipStream(cameraInfo: CameraInfo, sipStreamingTicket: SipStreamingTicket?)

    fun onDevelopmentResetAllState()
}
