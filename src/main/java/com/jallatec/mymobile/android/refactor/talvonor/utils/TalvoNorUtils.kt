package com.jallatec.mymobile.android.refactor.talvonor.utils

/**
 * Shared user id constant; compare against this rather than a repeated literal.
 */
const val UNKNOWN_USER_ID = "UnknownUserId"
