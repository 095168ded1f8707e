package com.jallatec.mymobile.android.refactor.main

/**
 * Tells whether a restored saved state should be discarded because there is no active session.
 *
 * @param isRestoringState true when a saved instance state is being restored.
 * @param hasActiveSession true when there is an active session.
 * @return true when state is being restored without an active session.
 */
fun shouldDiscardRestoredState(
    isRestoringState: Boolean,
    hasActiveSession: Boolean,
): Boolean = isRestoringState && !hasActiveSession
