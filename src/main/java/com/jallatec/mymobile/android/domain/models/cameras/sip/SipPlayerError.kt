/*
 * SIP player failure categories; reordering entries changes their ordinal values.
 */
package com.jallatec.mymobile.android.domain.models.cameras.sip

enum class SipPlayerError {
    PARSING_ARGUMENTS,
    START_STREAM,
    ABORTED_BY_CLIENT,
    ABORTED_BY_REMOTE,
    STREAMING_TIME_EXCEEDED,
    UNKNOWN
}
