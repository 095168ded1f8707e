/*
 * Extends OwaSubscriberType.Sip with three read-only strings, each defaulting to empty when
 * omitted.
 */
package com.jallatec.mymobile.android.refactor.events.android

import com.jallatec.mymobile.android.common.events.OwaSubscriberType

class SnapshotReceivedEvent(val base64: String = "", val status: String = "", val errorMessage: String = "") : OwaSubscriberType.Sip()
