package com.jallatec.cysatro.sipstreaming

/**
 * Why a [SipStreamSession] stopped; [SipCallState.Destroyed] carries it.
 */
enum class StopReason {
    NO_VIDEO_RECEIVED,
    NO_INVITE_RECEIVED,
    NO_MEDIA_INFO_RECEIVED,
    UNABLE_TO_REGISTER,
    REGISTER_TIMEOUT,
    ABORTED_BY_CLIENT,
    ABORTED_BY_REMOTE,
    UNSPECIFIED,
}
