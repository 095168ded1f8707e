package com.jallatec.mymobile.android.refactor.cameras.sip.repository

/**
 * Ends all active streams when a timer has expired.
 */
internal suspend fun SipStreamingRepositoryImpl.onStreamTimerExpired() {
    // Stops every stream, not only the one whose timer expired.
    stopAllStreams()
}
