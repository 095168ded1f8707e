package com.jallatec.mymobile.android.locationdatasource

import java.util.concurrent.TimeUnit

/**
 * 60 s = 60_000 ms.
 */
val INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(60)

/**
 * Also 60 s = 60_000 ms.
 */
val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60)
