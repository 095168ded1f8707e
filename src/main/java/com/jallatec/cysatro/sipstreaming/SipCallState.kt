/*
 * Closed set of SIP call states, from connecting and registration through live video to teardown.
 */
package com.jallatec.cysatro.sipstreaming

sealed class SipCallState {
    data class Destroyed(val reason: StopReason): SipCallState()
    data object Connecting: SipCallState()
    data object Registered: SipCallState()
    data object RegisterFailed: SipCallState()
    data object CallReceived: SipCallState()
    data object Stopping: SipCallState()
    data object CallTimedOut: SipCallState()
    data object VideoBuffering: SipCallState()

    /**
     * Both Live states carry SipVideoInfo, letting one branch handle stalled and resumed video
     * alike.
     */
    sealed class Live : SipCallState() {
        data class Stalled(val sipVideoInfo: SipVideoInfo): Live()
        data class Resumed(val sipVideoInfo: SipVideoInfo): Live()
    }
}
