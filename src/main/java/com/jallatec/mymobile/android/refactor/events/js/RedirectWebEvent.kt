/*
 * Session event carrying a redirect message as a map; the secondary constructor converts a
 * RedirectWebMessage through toMap.
 */
package com.jallatec.mymobile.android.refactor.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.commands.towards.js.message.RedirectWebMessage

class RedirectWebEvent(val message: Map<String, Any?>) : OwaSubscriberType.Session() {

    constructor(payload: RedirectWebMessage) : this(payload.toMap())
}
