package com.jallatec.mymobile.android.refactor.events.android

import android.graphics.Bitmap
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus

/**
 * Mixin subscriber event that pairs the bitmap with the command request it belongs to.
 */
class StoreImageB64PermissionRequestEvent(
    var encodedByte: Bitmap,
    var message: CommandMessageRequest,
) :
    OwaSubscriberType.Mixin() {

    /**
     * With the write permission granted, the command that asked (subscribed to the command-interface
     * events) stores the image; a refusal answers the web app with an error.
     */
    fun onPermissionResult(granted: Boolean) {
        if (granted) {
            OWAEventBus.postEvent(WriteImageExternalFromB64FinishedEvent(encodedByte, message))
        } else {
            message.reply(BasicResponse(ResponseStatus.ERROR).responseRepresentation)
        }
    }
}
