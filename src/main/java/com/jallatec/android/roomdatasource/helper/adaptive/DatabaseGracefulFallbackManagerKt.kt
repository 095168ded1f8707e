package com.jallatec.android.roomdatasource.helper.adaptive

/**
 * Simple internal data class for fallback statistics.
 */
internal data class FallbackCounters(
    var totalFallbacks: Long = 0L,
    var sessionFallbacks: Long = 0L,
    var talvoNorFallbacks: Long = 0L,
    var lastFallbackTime: Long = 0L
)
