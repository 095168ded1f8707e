package com.oblazo.android.liveactivity.models

/**
 * What a live activity push does to its activity; value is the text the push carries.
 */
enum class LAEventType(val value: String) {
    START("start"),
    UPDATE("update"),
    END("end")
}
