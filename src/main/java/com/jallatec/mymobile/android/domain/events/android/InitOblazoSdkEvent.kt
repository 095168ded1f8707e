/*
 * Payload-free Main-category event; neither subscriber flag is set.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class InitOblazoSdkEvent : OwaSubscriberType.Main()
