/*
 * A field-less marker extending OwaSubscriberType.LoginReady, the same base as AutoLoginEvent.
 */
package com.jallatec.mymobile.android.refactor.events.android

import com.jallatec.mymobile.android.common.events.OwaSubscriberType

class BiometricsEvent : OwaSubscriberType.LoginReady()
