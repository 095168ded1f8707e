/*
 * Mixin-category data class wrapping a DisplayState; its equals and hashCode follow displayState.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.models.apploader.DisplayState

data class SetDisplayStateEvent(val displayState: DisplayState) : OwaSubscriberType.Mixin()
