package com.oblazo.android.inapp.models

import org.json.JSONObject

/**
 * How an in-app message is shown: the page it loads, how often it may be shown or clicked, and
 * whether the user may dismiss it for good.
 */
class InAppProperties(
    var contentUrl: String? = null,
    var showTime: Int = 0,
    var numberOfShows: Int = 0,
    var numberOfClicks: Int = 0,
    var dismissForever: Boolean = false,
    var layout: String? = null,
    var action: InAppAction = InAppAction(null),
) {
    constructor(json: JSONObject) : this(
        json.optString("contentUrl", null),
        json.optInt("showTime", 0),
        json.optInt("numberOfShows", 0),
        json.optInt("numberOfClicks", 0),
        json.optBoolean("dismissForever", false),
        json.optString("layout", null),
        InAppAction(json.opt("action")),
    )

    fun toJson(): JSONObject = JSONObject()
        .put("contentUrl", contentUrl)
        .put("showTime", showTime)
        .put("numberOfShows", numberOfShows)
        .put("numberOfClicks", numberOfClicks)
        .put("dismissForever", dismissForever)
        .put("layout", layout)
        .put("action", action.toJson())
}

/**
 * Where a message is placed: the code of its slot in the app and the slot's size.
 */
class InAppSchema(var code: String? = null, var width: Int = 0, var height: Int = 0) {
    constructor(json: JSONObject) : this(json.optString("code", null), json.optInt("width", 0), json.optInt("height", 0))

    fun toJson(): JSONObject = JSONObject().put("code", code).put("width", width).put("height", height)
}

/**
 * How this device has treated the message so far.
 */
class InAppShow(var timesShowed: Int = 0, var timesClicked: Int = 0, var wasDismissed: Boolean = false) {
    constructor(json: JSONObject) : this(
        json.optInt("timesShowed", 0),
        json.optInt("timesClicked", 0),
        json.optBoolean("wasDismissed", false)
    )

    fun toJson(): JSONObject = JSONObject()
        .put("timesShowed", timesShowed)
        .put("timesClicked", timesClicked)
        .put("wasDismissed", wasDismissed)
}

/**
 * An in-app message as the backend sends it and the device keeps it. Dates are text in the SDK's
 * date format; cacheTtl is in seconds. Its JSON form uses the names of its fields.
 */
class InApp(
    var inAppId: Int = 0,
    var lastVersionId: Int? = null,
    var isShowOnce: Boolean = false,
    var creationDate: String? = null,
    var expiredDate: String? = null,
    var properties: InAppProperties = InAppProperties(),
    var cacheTtl: Int? = null,
    var schema: InAppSchema = InAppSchema(),
    var inAppShow: InAppShow = InAppShow(),
    var customData: JSONObject? = null,
    var version: Int = 0,
    var name: String? = null,
) {
    var filters: JSONObject? = null
    var profile: String? = null

    constructor(json: String) : this() {
        val it = JSONObject(json)
        inAppId = it.optInt("inAppId", 0)
        lastVersionId = if (it.has("lastVersionId")) it.optInt("lastVersionId") else null
        isShowOnce = it.optBoolean("showOnce", false)
        creationDate = it.optString("creationDate", null)
        expiredDate = it.optString("expiredDate", null)
        it.optJSONObject("properties")?.let { properties = InAppProperties(it) }
        cacheTtl = if (it.has("cacheTtl")) it.optInt("cacheTtl") else null
        it.optJSONObject("schema")?.let { schema = InAppSchema(it) }
        it.optJSONObject("inAppShow")?.let { inAppShow = InAppShow(it) }
        customData = it.optJSONObject("customData")
        version = it.optInt("version", 0)
        name = it.optString("name", null)
        filters = it.optJSONObject("filters")
        profile = it.optString("profile", null)
    }

    fun toJson(): JSONObject = JSONObject()
        .put("inAppId", inAppId)
        .put("lastVersionId", lastVersionId)
        .put("showOnce", isShowOnce)
        .put("creationDate", creationDate)
        .put("expiredDate", expiredDate)
        .put("properties", properties.toJson())
        .put("cacheTtl", cacheTtl)
        .put("schema", schema.toJson())
        .put("inAppShow", inAppShow.toJson())
        .put("customData", customData)
        .put("version", version)
        .put("name", name)
        .put("filters", filters)
        .put("profile", profile)

    override fun toString(): String = toJson().toString()

    companion object {
        /**
         * The address of the page a message loads, read from its JSON.
         */
        @JvmStatic
        fun getPropertiesFromJson(json: JSONObject): String? =
            json.optJSONObject("properties")?.optString("contentUrl", null)
    }
}
