/*
 * Payload-free event under the WalkWithMe subscriber type; only its type carries meaning.
 */
package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class RestoreInputAccompanyingEvent : OwaSubscriberType.WalkWithMe()
