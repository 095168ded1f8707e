/*
 * Data class carrying one Int color and extending OwaSubscriberType.Main, compared by value.
 */
package com.jallatec.mymobile.android.refactor.events.android

import com.jallatec.mymobile.android.common.events.OwaSubscriberType

data class TintStatusBarEvent(val color: Int) : OwaSubscriberType.Main()
