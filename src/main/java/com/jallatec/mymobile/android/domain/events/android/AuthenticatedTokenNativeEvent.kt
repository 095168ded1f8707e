/*
 * Session-category event with no payload; both inherited flags stay false.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class AuthenticatedTokenNativeEvent : OwaSubscriberType.Session()
