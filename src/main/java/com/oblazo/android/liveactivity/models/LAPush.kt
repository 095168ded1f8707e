/*
 * Turns a push payload JSONObject into live-activity fields. Fields keep their defaults when a key
 * is missing, when a value is not recognized, or when pushData is null. The parsed event data and
 * static attributes are also copied into contentData under their original payload keys. Malformed
 * JSON text, or a timestamp or dismissal value that is not numeric, throws a JSONException out of
 * the constructor.
 */
package com.oblazo.android.liveactivity.models

import com.oblazo.android.commons.models.CorePush
import com.oblazo.android.commons.models.PushType
import org.json.JSONObject

class LAPush(pushData: JSONObject?) : CorePush() {

    /**
     * Stays PUSH unless the payload names the live-activity type exactly.
     */
    var pushType: PushType? = PushType.PUSH

    /**
     * An event type string other than start, update or end leaves this at START.
     */
    var liveActivityEventType: LAEventType? = LAEventType.START
    /**
     * Collects only the event data and static attributes, keyed as in the payload.
     */
    var contentData: JSONObject = JSONObject()
    var liveActivityExternalId: String? = null
    var liveActivityEventData: JSONObject? = null
    var timestamp: Double? = null
    var dismissalSeconds: Int? = null
    var staticAttributes: JSONObject? = null

    init {
        if (pushData != null) {
            if (pushData.has(PUSH_TYPE)){
                if (pushData.getString(PUSH_TYPE) == PushType.LIVE_ACTIVITY.value){
                    pushType =  PushType.LIVE_ACTIVITY
                }
            }
            if (pushData.has(LA_EXTERNAL_ID)){
                liveActivityExternalId = pushData.getString(LA_EXTERNAL_ID)
            }
            if (pushData.has(LA_EVENT_TYPE)){
                val liveActivityEventTypeValue = pushData.getString(LA_EVENT_TYPE)
                if (liveActivityEventTypeValue == LAEventType.START.value) {
                    liveActivityEventType = LAEventType.START
                } else if (liveActivityEventTypeValue == LAEventType.UPDATE.value) {
                    liveActivityEventType = LAEventType.UPDATE
                } else if (liveActivityEventTypeValue == LAEventType.END.value) {
                    liveActivityEventType = LAEventType.END
                }
            }


            // Accepts the event data either as an embedded object or as a JSON string, which is
            // parsed here.
            if (pushData.has(LA_EVENT_DATA)) {
                if (pushData.get(LA_EVENT_DATA) is String) {
                    liveActivityEventData =
                        JSONObject(pushData.getString(LA_EVENT_DATA))
                } else if (pushData.get(LA_EVENT_DATA) is JSONObject) {
                    liveActivityEventData = pushData.getJSONObject(LA_EVENT_DATA)
                }
                // Copies whatever was parsed above, so any other value type leaves
                // liveActivityEventData null when it is stored.
                this.contentData.put(LA_EVENT_DATA, liveActivityEventData)
            }

            if (pushData.has(TIMESTAMP)){
                timestamp = pushData.getDouble(TIMESTAMP)

            }
            if (pushData.has(DISMISSAL_SECONDS)){
                dismissalSeconds = pushData.getInt(DISMISSAL_SECONDS)
            }

            // Handled the same way as the event data: a string is parsed, and an object is taken
            // as it is.
            if (pushData.has(STATIC_ATTRIBUTES)) {
                if (pushData.get(STATIC_ATTRIBUTES) is String) {
                    staticAttributes =
                        JSONObject(pushData.getString(STATIC_ATTRIBUTES))
                } else if (pushData.get(STATIC_ATTRIBUTES) is JSONObject) {
                    staticAttributes = pushData.getJSONObject(STATIC_ATTRIBUTES)
                }
                this.contentData.put(STATIC_ATTRIBUTES, staticAttributes)
            }
        }
    }

    /**
     * Payload keys, shared by the parsing above and the contentData entries.
     */
    companion object {
        const val PUSH_TYPE: String = "pushType"
        const val LA_EXTERNAL_ID: String = "liveActivityExternalId"
        const val LA_EVENT_TYPE: String = "liveActivityEventType"
        const val LA_EVENT_DATA: String = "liveActivityEventData"
        const val TIMESTAMP: String = "timestamp"
        const val DISMISSAL_SECONDS: String = "dismissalSeconds"
        const val STATIC_ATTRIBUTES: String = "staticAttributes"
    }
}
