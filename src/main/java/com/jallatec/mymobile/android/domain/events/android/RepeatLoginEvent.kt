/*
 * Extends Mixin, not Login, so it does not inherit preventDuplicates = true.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class RepeatLoginEvent : OwaSubscriberType.Mixin()
