package com.jallatec.mymobile.android.hybrid.mixin.xsouth.push

import android.os.Parcelable
import com.jallatec.mymobile.android.refactor.push.PushType
import kotlinx.parcelize.Parcelize

/**
 * Class that holds the Push Notification format.
 */
@Parcelize
open class OwaPushNotification(
    override var title: String = "",
    override var numinst: String = "",
    override var request: String = "",
    override var info: String = "",
    override var advancedInfo: String = "",
    override var pushType: PushType = PushType.Default,
    var idSignal: String = "",
    var signalType: String = "",
    var timestamp: String = ""
) : PushNotification(title, numinst, request, info, advancedInfo, pushType), Parcelable
