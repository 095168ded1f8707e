/*
 * Shared constants: a login counter default of -1 for a missing value, and a seven-day maximum age
 * for cached installation lists.
 */
@file:JvmName("SessionDataSourceImplKt")

package com.jallatec.mymobile.android.memorydatasource

import java.util.concurrent.TimeUnit

const val DEFAULT_USER_LOGIN_COUNTER_VALUE = -1

internal val INSTALLATION_LIST_MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(7)

@Deprecated("Parameter no longer used")
const val IS_FIRST_LOGIN_LOAD = "IS_FIRST_LOGIN_LOAD"

@Deprecated("Parameter no longer used")
const val READY_FOR_LOGIN = "READY_FOR_LOGIN"
