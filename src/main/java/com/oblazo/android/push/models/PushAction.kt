package com.oblazo.android.push.models

import com.oblazo.android.commons.models.CoreAction
import org.json.JSONObject

/**
 * What tapping a push or one of its buttons does: the action's type, the topics it subscribes to,
 * and whether the app's screens are dropped when it opens.
 */
class PushAction(json: JSONObject) : CoreAction(
    CoreAction.Type.values().firstOrNull { it.name.equals(json.optString("type"), true) } ?: CoreAction.Type.NOACTION
) {
    val topics: List<String>? = json.optJSONArray("topics")?.let { list -> (0 until list.length()).map { list.getString(it) } }
    val isDestroy: Boolean = json.optBoolean("destroy", false)

    /** The topic codes joined by commas. */
    fun topicsToString(): String = topics?.joinToString(",") ?: ""
}
