/*
 * Payload-free event in the SouthCameraStreamingPlayer category; both flags stay false.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class OnConnectionWithCameraLostEvent : OwaSubscriberType.SouthCameraStreamingPlayer()
