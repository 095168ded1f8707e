package com.oblazo.android.push.models

import com.oblazo.android.commons.models.CorePush
import org.json.JSONObject

/**
 * A push as the backend sends it: its id, the sending and the campaign it belongs to.
 */
open class Push(json: JSONObject) : CorePush() {
    val id: Int = json.optInt("id", 0)
    val sendingId: String? = json.optString("sendingId", null)
    val campaignId: String? = json.optString("campaignId", null)
}
