/*
 * Log tag used by BiometryRepositoryImpl, visible only within this module.
 */
package com.jallatec.mymobile.android.data.repositories

internal const val TAG = "BiometryRepository"
