/*
 * Request code for the protocol timeout alarm's PendingIntent, distinct from the other SOS alarms'
 * codes.
 */
package com.jallatec.mymobile.android.hybrid.redbuttonsos.receiver

internal const val PROTOCOL_TIME_OUT_REQUEST_CODE = 4020
