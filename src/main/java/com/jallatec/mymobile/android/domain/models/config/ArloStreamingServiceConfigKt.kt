/*
 * Default timings for the streaming config; the polling default stays in seconds, the others are
 * in milliseconds.
 */
@file:JvmName("ArloStreamingServiceConfigKt")

package com.jallatec.mymobile.android.domain.models.config

import java.util.concurrent.TimeUnit

const val DEFAULT_TIME_POLLING_STREAMING_SC_SEC = 2L
/**
 * 60 s, stored as 60000 ms.
 */
val DEFAULT_TIMEOUT_TO_REGISTER_MS = TimeUnit.SECONDS.toMillis(60L)
val DEFAULT_TIMEOUT_TO_RECEIVE_CALL_MS = TimeUnit.SECONDS.toMillis(60L)
val DEFAULT_TIMEOUT_TO_RECEIVE_VIDEO_READY_MS = TimeUnit.SECONDS.toMillis(20L)
val DEFAULT_TIMEOUT_TO_GET_MEDIA_MS = TimeUnit.SECONDS.toMillis(5L)
