/*
 * Main-category data class holding a color Int; equality compares color.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

data class TintStatusBarEvent(
    val color: Int
) : OwaSubscriberType.Main()
