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
    val sdSessionId: String = "",
) {
    /**
     * From a streaming ticket: the viewer registers with its pin code and password at the
     * ticket's server over TLS. The camera id is the ticket's session id, kept for polling the
     * session; auto answer is not used by the session.
     */
    constructor(
        pinCode: String,
        password: String,
        cameraId: String,
        serverIp: String,
        localRtpPortIp: Int,
        autoAnswerVideo: Boolean,
        hasAudioRecordPermissions: Boolean,
    ) : this(
        registrarUri = "sip:$serverIp:$localRtpPortIp;transport=tls",
        accountConfigUserIdUri = "sip:$pinCode@$serverIp",
        authCredInfo = AuthCredInfo("digest", "*", pinCode, 0, password),
        hasMicPermission = hasAudioRecordPermissions,
        sdSessionId = cameraId,
    )
}
