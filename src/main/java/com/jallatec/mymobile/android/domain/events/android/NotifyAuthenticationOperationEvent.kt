/*
 * WebPlaceHolder-category event without payload, unlike NotifyLoginOperationEvent, which extends
 * Login.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class NotifyAuthenticationOperationEvent : OwaSubscriberType.WebPlaceHolder()
