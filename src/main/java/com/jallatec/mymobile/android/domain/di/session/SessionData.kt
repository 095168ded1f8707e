package com.jallatec.mymobile.android.domain.di.session

/**
 * Holds session data.
 */
data class SessionData(
    val username: String
)
