/*
 * A field-less marker class extending OwaSubscriberType.Cameras, told apart only by its type.
 */
package com.jallatec.mymobile.android.refactor.events.android

import com.jallatec.mymobile.android.common.events.OwaSubscriberType

class UpdateXMPPEndpointEvent : OwaSubscriberType.Cameras()
