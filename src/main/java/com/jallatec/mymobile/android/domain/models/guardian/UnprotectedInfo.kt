/*
 * Bundles token, user, installation, coordinates and radius with event and locale fields into a
 * Serializable EntityModel.
 */
package com.jallatec.mymobile.android.domain.models.guardian

import com.google.gson.annotations.SerializedName
import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

data class UnprotectedInfo(
    val token: String,
    var user: String,
    val installation: String,
    val longitude: String,
    val latitude: String,
    var radius: String,
    @SerializedName("lastEventType") var lastSentEventType: String = "",
    @SerializedName("lastEventTime") var lastSentEventTime: String = "",
    var country: String = "",
    var language: String = ""
) : EntityModel, Serializable
