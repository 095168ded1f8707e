/*
 * A field-less marker extending OwaSubscriberType.WebPlaceHolder, the same base as
 * NavigateToLiteEvent.
 */
package com.jallatec.mymobile.android.refactor.events.android

import com.jallatec.mymobile.android.common.events.OwaSubscriberType

class NotifyLoginOperationEvent : OwaSubscriberType.WebPlaceHolder()
