package com.jallatec.cysatro.sipstreaming

import org.pjsip.pjsua2.Account
import org.pjsip.pjsua2.CallOpParam
import org.pjsip.pjsua2.OnIncomingCallParam
import org.pjsip.pjsua2.OnRegStateParam
import org.pjsip.pjsua2.pjsip_status_code

/**
 * The session's SIP account: records the registration result and answers the camera's call.
 */
class PjAccount(
    val session: SipStreamSession,
    private val hasMicPermission: Boolean,
) : Account() {

    /**
     * Null until the registrar answers; then whether it accepted the registration.
     */
    @Volatile
    var isRegistered: Boolean? = null
        private set

    @Volatile
    private var call: PjCall? = null

    /**
     * The camera's call once it has been received and answered.
     */
    fun peekCall(): PjCall? = call

    override fun onRegState(prm: OnRegStateParam) {
        session.log("PjAccount", "Registration state ${prm.code} ${prm.reason}")
        isRegistered = prm.code in 200..299
    }

    override fun onIncomingCall(prm: OnIncomingCallParam) {
        session.log("PjAccount", "Incoming call ${prm.callId}")
        val incoming = PjCall(this, prm.callId, hasMicPermission)
        val answer = CallOpParam().apply { statusCode = pjsip_status_code.PJSIP_SC_OK }
        incoming.answer(answer)
        answer.delete()
        call = incoming
    }
}
