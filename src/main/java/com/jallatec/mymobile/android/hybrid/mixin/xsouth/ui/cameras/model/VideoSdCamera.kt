package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.model

/**
 * The SD-card recording a player shows: its camera, event and span.
 */
class VideoSdCamera {
    var alias: String? = null
    var eventDate: String? = null
    var event: String? = null
    var serial: String? = null
    var initTimestamp: Long = 0
    var endTimestamp: Long = 0
}
