/*
 * A field-less marker class extending OwaSubscriberType.Mixin, told apart only by its type.
 */
package com.jallatec.mymobile.android.refactor.events.android

import com.jallatec.mymobile.android.common.events.OwaSubscriberType

class RepeatLoginEvent : OwaSubscriberType.Mixin()
