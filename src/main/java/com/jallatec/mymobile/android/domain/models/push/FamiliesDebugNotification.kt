/*
 * Debug push notification that wraps a BasePushNotification and adds signal id, signal type and
 * timestamp strings, all empty by default.
 */
package com.jallatec.mymobile.android.domain.models.push

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

open class FamiliesDebugNotification(
    var baseData: BasePushNotification = BasePushNotification(),
    var idSignal: String = "",
    var signalType: String = "",
    var timestamp: String = ""
) : EntityModel, Serializable
