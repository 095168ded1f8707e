package com.oblazo.android.inbox.models

import org.json.JSONObject

/**
 * How many messages the inbox holds in each state; a state the backend leaves out counts 0.
 */
data class InboxCounters(val counts: Map<InboxStatus, Int>) {
    constructor(json: JSONObject) : this(InboxStatus.values().associateWith { json.optInt(it.name, 0) })

    val total: Int get() = counts.values.sum()
}
