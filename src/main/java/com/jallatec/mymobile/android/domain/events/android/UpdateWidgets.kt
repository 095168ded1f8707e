/*
 * Payload-free Mixin-category event with both inherited flags false.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class UpdateWidgets : OwaSubscriberType.Mixin()
