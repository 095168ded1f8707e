/*
 * Event holding a bitmap and the command request it answers; StoreImageB64PermissionRequestEvent
 * posts it once permission is granted.
 */
package com.jallatec.mymobile.android.refactor.events.android

import android.graphics.Bitmap
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest

class WriteImageExternalFromB64FinishedEvent(
    @JvmField var decodedByte: Bitmap,
    @JvmField var message: CommandMessageRequest,
) :
    OwaSubscriberType.CommandInterface()
