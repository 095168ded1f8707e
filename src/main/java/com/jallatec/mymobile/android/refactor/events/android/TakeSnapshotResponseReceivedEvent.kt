/*
 * Extends OwaSubscriberType.Sip with three read-only strings, each defaulting to empty when
 * omitted.
 */
package com.jallatec.mymobile.android.refactor.events.android

import com.jallatec.mymobile.android.common.events.OwaSubscriberType

class TakeSnapshotResponseReceivedEvent(val message: String = "", val serial: String = "", val status: String = "") : OwaSubscriberType.Sip()
