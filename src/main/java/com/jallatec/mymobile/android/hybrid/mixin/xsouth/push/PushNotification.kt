/*
 * Base parcelable push payload of six open, mutable fields, each defaulting to an empty string or
 * PushType.Default, which subclasses override and extend.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.push

import android.os.Parcelable
import com.jallatec.mymobile.android.refactor.push.PushType
import kotlinx.parcelize.Parcelize

@Parcelize
open class PushNotification(
    open var title: String = "",
    open var numinst: String = "",
    open var request: String = "",
    open var info: String = "",
    open var advancedInfo: String = "",
    open var pushType: PushType = PushType.Default
) : Parcelable
