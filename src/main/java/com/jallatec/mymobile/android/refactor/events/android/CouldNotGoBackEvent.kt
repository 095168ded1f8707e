/*
 * Carries one Boolean in a mutable var, so any holder can change it after construction.
 */
package com.jallatec.mymobile.android.refactor.events.android

import com.jallatec.mymobile.android.common.events.OwaSubscriberType

class CouldNotGoBackEvent(var message: Boolean) : OwaSubscriberType.Mixin()
