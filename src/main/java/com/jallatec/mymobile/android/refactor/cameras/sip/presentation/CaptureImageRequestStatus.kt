/*
 * Models the outcomes of an image capture request as a sealed set of states.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

sealed class CaptureImageRequestStatus {

    data object None : CaptureImageRequestStatus()

    data object Requested : CaptureImageRequestStatus()

    data class Completed(val message: String) : CaptureImageRequestStatus()

    data object Timeout : CaptureImageRequestStatus()

    /**
     * The message defaults to empty when no detail is given.
     */
    data class Error(val message: String = "") : CaptureImageRequestStatus()
}
