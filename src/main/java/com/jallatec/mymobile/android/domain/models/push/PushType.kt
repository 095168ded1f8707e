/*
 * Push notification kinds, each with a string value; BasePushNotification defaults to Default,
 * whose value is "NOT".
 */
package com.jallatec.mymobile.android.domain.models.push

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

enum class PushType(
    val value: String
) : EntityModel,
    Serializable {
    Default("NOT"),
    SilentFamilies("SILENT_FAMILIES"),
    Answer("ANSWER")
}
