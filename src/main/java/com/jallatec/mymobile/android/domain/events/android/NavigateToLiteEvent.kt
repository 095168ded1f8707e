/*
 * Payload-free WebPlaceHolder-category event; both inherited flags are false.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class NavigateToLiteEvent : OwaSubscriberType.WebPlaceHolder()
