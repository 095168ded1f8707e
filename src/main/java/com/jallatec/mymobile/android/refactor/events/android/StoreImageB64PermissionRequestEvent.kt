package com.jallatec.mymobile.android.refactor.events.android

import android.graphics.Bitmap
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest

/**
 * Mixin subscriber event that pairs the bitmap with the command request it belongs to.
 */
class StoreImageB64PermissionRequestEvent(
    var encodedByte: Bitmap,
    var message: CommandMessageRequest,
) :
    OwaSubscriberType.Mixin()
