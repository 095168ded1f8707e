/*
 * Carries one event as strings: device id, coordinates, crash time and impact readings, all in
 * mutable properties of a Serializable entity.
 */
package com.jallatec.mymobile.android.domain.models.talvonor

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

@Suppress("LongParameterList")
data class InputSendTalvoNorEvent(
    var deviceUuid: String,
    var latitude: String,
    var longitude: String,
    var crashDateTime: String,
    var speedAtImpact: String,
    var confidence: String,
    var magnitude: String,
) : EntityModel, Serializable
