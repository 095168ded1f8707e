package com.jallatec.mymobile.android.domain.coordinator

/**
 * Holds back push events while a camera stream is playing and hands them over when it ends.
 */
interface StreamingPushDeferralManager {
    suspend fun startStreaming()

    /**
     * Ends the stream and returns the events held back during it.
     */
    suspend fun endStreamingAndFlush(): List<Map<*, *>>

    suspend fun clearDeferredEvents()

    /**
     * Keeps the event while a stream plays; false when nothing is streaming and the event should
     * be handled now.
     */
    suspend fun deferEventIfStreaming(event: Map<*, *>): Boolean
}
