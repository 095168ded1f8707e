/*
 * Outcome of the last snapshot request; NONE until a response arrives.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

enum class SnapshotResponseState {
    NONE,
    SUCCESS,
    FAILURE
}
