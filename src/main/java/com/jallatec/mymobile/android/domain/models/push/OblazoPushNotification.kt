/*
 * Oblazo push notification that wraps the shared base fields, adds advanced info and three aux
 * strings, and flattens itself into a string map keyed by the shared JSON constants.
 */
package com.jallatec.mymobile.android.domain.models.push

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

data class OblazoPushNotification(
    var baseData: BasePushNotification = BasePushNotification(),
    var advancedInfo: String = "",
    var aux1: String = "",
    var aux2: String = "",
    var aux3: String = ""
) : EntityModel, Serializable {

    /**
     * The signal id, signal type and timestamp keys are always present but empty, and the title is
     * left out; each call returns a fresh map.
     */
    fun mapToMutableMap(): MutableMap<String, String> = mutableMapOf(
        JSON_TEXT_KEY to baseData.information,
        JSON_NUMINST_KEY_OBLAZO to baseData.numinst,
        JSON_REQUEST_KEY to baseData.request,
        JSON_ID_SIGNAL_KEY to "",
        JSON_SIGNAL_TYPE_KEY to "",
        JSON_TIMESTAMP_OK_KEY to "",
        JSON_ADVANCED_INFO_KEY to advancedInfo,
        JSON_AUX1_KEY to aux1,
        JSON_AUX2_KEY to aux2,
        JSON_AUX3_KEY to aux3
    )

}
