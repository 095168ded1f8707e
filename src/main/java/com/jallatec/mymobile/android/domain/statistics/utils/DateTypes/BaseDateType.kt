package com.jallatec.mymobile.android.domain.statistics.utils.DateTypes

/**
 * Sealed, so implementations must live in this module and package.
 */
sealed interface BaseDateType
