package com.oblazo.android.inapp.models

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.oblazo.android.commons.models.CoreAction
import org.json.JSONObject

/**
 * What a tap on an in-app message does, from the action JSON the message carries (an object or
 * its text): its type and the link, number, text or app package the type uses.
 */
class InAppAction(action: Any?) : CoreAction() {
    var url: String? = null
    var call: String? = null
    var share: String? = null
    var app: String? = null

    init {
        val json = when (action) {
            is JSONObject -> action
            is String -> if (action.isBlank()) null else JSONObject(action)
            else -> null
        }
        if (json != null) {
            type = Type.values().firstOrNull { it.name.equals(json.optString("type"), ignoreCase = true) } ?: Type.NOACTION
            url = json.optString("url", null)
            call = json.optString("call", null)
            share = json.optString("share", null)
            app = json.optString("app", null)
        }
    }

    /**
     * The intent that carries the action out, or null for NOACTION or a missing value.
     */
    fun getIntent(context: Context): Intent? = when (type) {
        Type.URL -> url?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
        Type.CALL -> call?.let { Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")) }
        Type.SHARE -> share?.let { Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it) }
        Type.APP -> context.packageManager.getLaunchIntentForPackage(app ?: context.packageName)
        Type.NOACTION -> null
    }?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    fun toJson(): JSONObject = JSONObject()
        .put("type", type.name.lowercase())
        .put("url", url)
        .put("call", call)
        .put("share", share)
        .put("app", app)

    override fun toString(): String = toJson().toString()
}
