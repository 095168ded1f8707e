package com.oblazo.android.push.models

import com.oblazo.android.commons.models.Channel

/**
 * A push topic: its code, name and description, whether this device is subscribed to it, and
 * whether it is shown to the user.
 */
data class Topic(
    val id: String?,
    val name: String?,
    val subscribed: Boolean,
    val visible: Boolean,
    val description: String?,
    val channel: Channel?
)
