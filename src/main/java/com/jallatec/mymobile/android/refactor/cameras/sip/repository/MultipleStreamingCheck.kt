package com.jallatec.mymobile.android.refactor.cameras.sip.repository

/**
 * Ends any currently active sessions.
 */
internal suspend fun SipStreamingRepositoryImpl.multipleStreamingCheck() {
    // Skips stopAllStreams when no session is active, as nothing needs ending.
    if (activeSessions.isNotEmpty()) {
        stopAllStreams()
    }
}
