/*
 * Marker navigation event signalling that the VPS payment gateway closed.
 */
package com.jallatec.mymobile.android.refactor.paymentgateway.vps

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

data object VPSPaymentGatewayClosedEvent :
    OwaSubscriberType.Navigation()
