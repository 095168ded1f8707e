/*
 * Numeric codes backing FinishSipStreamingReason, exposed to Java callers under the class name
 * FinishSipStreamingReasonKt. Being internal, they are visible only within this module.
 */
@file:JvmName("FinishSipStreamingReasonKt")

package com.jallatec.mymobile.android.domain.models.cameras.sip

/**
 * Shared by Unknown and Other, so code 0 cannot tell them apart.
 */
internal const val UNKNOWN_OR_INVALID_ERROR_NUMBER = 0
internal const val USER_CANCEL_STATUS_ERROR_NUMBER = 1
internal const val UNEXPECTED_ERROR_STATUS_ERROR_NUMBER = 2
internal const val STREAMING_SESSION_FINISHED_ERROR_NUMBER = 3
internal const val TIMEOUT_ERROR_NUMBER = 4
internal const val VIDEO_STREAMING_REQUEST_REJECTED_ERROR_NUMBER = 5
internal const val DEVICE_NOT_AVAILABLE_TO_ESTABLISH_CONNECTION_FROM_CU_ERROR_NUMBER = 6
internal const val DEVICE_COULD_NOT_START_STREAMING_SESSION_ERROR_NUMBER = 7
internal const val CONNECTION_FINISHED_FORCED_BY_MORE_PRIORITY_AGENT_ERROR_NUMBER = 8
internal const val DEVICE_NOT_AVAILABLE_TO_ESTABLISH_CONNECTION_FROM_ARLO_ERROR_NUMBER = 9
internal const val SESSION_MARKED_AS_FINISHED_ERROR_NUMBER = 10
/**
 * Jumps from 10 to 34; no constant here covers 11 to 33.
 */
internal const val INSTALLATION_TIMEOUT_ERROR_NUMBER = 34
internal const val VSS_ERROR_ERROR_NUMBER = 99
