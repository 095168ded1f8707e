package com.jallatec.mymobile.android.presentation.full.talvonor

/**
 * Which crash event failed to reach the server.
 */
enum class TalvoNorErrorTypes {
    CRASH_REPORT,
    HELP_REQUEST,
    CANCELLATION,
    UNKNOWN,
}
