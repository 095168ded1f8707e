package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

/**
 * Whether the player has what it needs to stream ([isPrepared]) and whether its stream is still
 * usable ([isValid]: false once the stream has ended in an error).
 */
data class SipStreamState(
    val isPrepared: Boolean,
    val isValid: Boolean,
)
