package com.jallatec.mymobile.android.domain.models.push

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

open class OwaPushNotification(
    var baseData: BasePushNotification = BasePushNotification(),
    var notificationId: String = "",
    var advancedInfo: String = "",
    var idSignal: String = "",
    var signalType: String = "",
    var timestamp: String = ""
) : EntityModel, Serializable {

    /**
     * Unlike the Oblazo map, this one adds the id and title keys, omits the aux keys and uses
     * the lowercase numinst key. Each call returns a fresh map.
     */
    fun mapToMutableMap(): MutableMap<String, String> = mutableMapOf(
        JSON_NOTIFICATION_ID to notificationId,
        JSON_TEXT_KEY to baseData.information,
        JSON_NUMINST_KEY_OWA to baseData.numinst,
        JSON_REQUEST_KEY to baseData.request,
        JSON_ID_SIGNAL_KEY to idSignal,
        JSON_TITLE_KEY to baseData.title,
        JSON_SIGNAL_TYPE_KEY to signalType,
        JSON_TIMESTAMP_OK_KEY to timestamp,
        JSON_ADVANCED_INFO_KEY to advancedInfo
    )

}
