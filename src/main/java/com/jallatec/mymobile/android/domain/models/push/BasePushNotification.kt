/*
 * Push notification fields shared by other push models, which embed them as baseData; fields
 * default to empty strings and PushType.Default.
 */
package com.jallatec.mymobile.android.domain.models.push

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

open class BasePushNotification(
    var title: String = "",
    var numinst: String = "",
    var request: String = "",
    var information: String = "",
    var pushType: PushType = PushType.Default
) : EntityModel, Serializable
