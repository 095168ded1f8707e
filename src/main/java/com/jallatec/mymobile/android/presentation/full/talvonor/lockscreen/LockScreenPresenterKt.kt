/*
 * Sets the presenter's countdown length of 30 seconds and its one-second tick, both in
 * milliseconds.
 */
package com.jallatec.mymobile.android.presentation.full.talvonor.lockscreen

import java.util.concurrent.TimeUnit

internal val CRASH_COUNT_TIME_MILLISECONDS = TimeUnit.SECONDS.toMillis(30L)

internal val CRASH_COUNT_DELTA_MILLISECONDS = TimeUnit.SECONDS.toMillis(1L)
