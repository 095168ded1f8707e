package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.model

/**
 * The cloud clip a player shows: where it is, its camera's alias, event, date and how long it is
 * kept.
 */
class VideoCloudCamera {
    var url: String? = null
    var alias: String? = null
    var date: String? = null
    var event: String? = null
    var lastDateAvailable: String? = null
}
