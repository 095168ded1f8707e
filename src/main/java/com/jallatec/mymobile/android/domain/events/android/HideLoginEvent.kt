/*
 * Extends Mixin rather than Login, so preventDuplicates stays false.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class HideLoginEvent : OwaSubscriberType.Mixin()
