/*
 * Sip-channel event carrying a base64 snapshot, a status and an error message, all empty by
 * default.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class SnapshotReceivedEvent(val base64: String = "", val status: String = "", val errorMessage: String = "") : OwaSubscriberType.Sip()
