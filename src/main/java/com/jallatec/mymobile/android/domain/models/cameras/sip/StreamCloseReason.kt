package com.jallatec.mymobile.android.domain.models.cameras.sip

/**
 * Enumeration of possible reasons for closing a stream.
 */
enum class StreamCloseReason {
    /** User explicitly stopped the stream. */
    STOP,

    /** User navigated back. */
    BACK,

    /** User navigated to gallery. */
    GALLERY,

    /** App went to background. */
    BACKGROUND,

    /** Stream timer expired. */
    TIMER,

    /** Extended timer expired. */
    EXTENDED_TIMER,

    /** Stream activation failed. */
    START_FAILED,

    /** Other reasons not explicitly categorized. */
    UNKNOWN,
}
