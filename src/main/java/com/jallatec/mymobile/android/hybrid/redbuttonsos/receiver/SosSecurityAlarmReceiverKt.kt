/*
 * Request code for the security alarm's PendingIntent, kept apart from the protocol and wait
 * codes.
 */
package com.jallatec.mymobile.android.hybrid.redbuttonsos.receiver

internal const val SECURITY_ALARM_REQUEST_CODE = 4010
