/*
 * Parcelable push variant adding three aux strings; it passes no pushType to its parent, so
 * pushType stays PushType.Default until reassigned.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo

import android.os.Parcelable
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.PushNotification
import kotlinx.parcelize.Parcelize

/**
 * As a data class, equals, hashCode and copy use only these eight constructor fields, never
 * pushType.
 */
@Parcelize
data class OblazoPushNotification(
    override var title: String = "",
    override var numinst: String = "",
    override var request: String = "",
    override var info: String = "",
    override var advancedInfo: String = "",
    var aux1: String = "",
    var aux2: String = "",
    var aux3: String = ""
) : PushNotification(title, numinst, request, info, advancedInfo), Parcelable
