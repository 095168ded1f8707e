package com.jallatec.cysatro.sipstreaming

import org.pjsip.pjsua2.AuthCredInfo

/**
 * What [SipStreamSession.startFlow] needs to register and wait for the camera's call.
 * A null [receiveCallConnectionTimeoutMs] waits the default 60000 ms for the INVITE.
 */
data class StartStreamArgs(
    val registrarUri: String,
    val accountConfigUserIdUri: String,
    val authCredInfo: AuthCredInfo,
    val hasMicPermission: Boolean,
    val verboseLogging: Boolean = false,
    val receiveCallConnectionTimeoutMs: Long? = null,
)
