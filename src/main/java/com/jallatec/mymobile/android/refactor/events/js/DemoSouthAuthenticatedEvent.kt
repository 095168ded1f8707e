/*
 * Session-type subscriber event whose only data is a SouthAuthenticatedDataResponse, exposed
 * unchanged as params.
 */
package com.jallatec.mymobile.android.refactor.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.SouthAuthenticatedDataResponse

class DemoSouthAuthenticatedEvent(val params: SouthAuthenticatedDataResponse) : OwaSubscriberType.Session()
