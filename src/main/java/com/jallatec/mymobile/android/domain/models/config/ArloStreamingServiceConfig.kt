/*
 * Holds the timing settings for a streaming service, all stored as milliseconds. The companion's
 * invoke builds each instance and fills every missing argument from the file-level defaults.
 */
package com.jallatec.mymobile.android.domain.models.config

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * The constructor is private, so calls using the class name go through the companion invoke
 * instead.
 */
data class ArloStreamingServiceConfig private constructor(
    val timePollingStreamingMs: Long,
    val timeoutToRegisterMs: Long,
    val timeoutToReceiveCallMs: Long,
    val timeoutToReceiveVideoReadyMs: Long,
    val timeoutToGetMediaMs: Long
) : EntityModel,
    Serializable {
    companion object {
        /**
         * Each null argument falls back to its default; only the polling interval is given in
         * seconds and converted, so null gives 2 s, stored as 2000 ms.
         */
        operator fun invoke(
            timePollingStreamingScSec: Long? = null,
            timeoutToRegisterMs: Long? = null,
            timeoutToReceiveCallMs: Long? = null,
            timeoutToReceiveVideoReadyMs: Long? = null,
            timeoutToGetMediaMs: Long? = null
        ) = ArloStreamingServiceConfig(
            timePollingStreamingMs = TimeUnit.SECONDS.toMillis(
                timePollingStreamingScSec ?: DEFAULT_TIME_POLLING_STREAMING_SC_SEC
            ),
            timeoutToRegisterMs = timeoutToRegisterMs ?: DEFAULT_TIMEOUT_TO_REGISTER_MS,
            timeoutToReceiveCallMs = timeoutToReceiveCallMs ?: DEFAULT_TIMEOUT_TO_RECEIVE_CALL_MS,
            timeoutToReceiveVideoReadyMs = timeoutToReceiveVideoReadyMs
                ?: DEFAULT_TIMEOUT_TO_RECEIVE_VIDEO_READY_MS,
            timeoutToGetMediaMs = timeoutToGetMediaMs ?: DEFAULT_TIMEOUT_TO_GET_MEDIA_MS
        )
    }
}
