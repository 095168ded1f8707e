/*
 * Request code for the extended alarm's PendingIntent, used by both set and cancel.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.receiver

internal const val WALK_WITH_ME_ALARM_EXTENDED_REQUEST_CODE = 3030
