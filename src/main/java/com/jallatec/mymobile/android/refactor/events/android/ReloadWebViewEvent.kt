/*
 * A field-less marker extending OwaSubscriberType.Main, imported from domain.events rather than
 * common.events.
 */
package com.jallatec.mymobile.android.refactor.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class ReloadWebViewEvent: OwaSubscriberType.Main()
