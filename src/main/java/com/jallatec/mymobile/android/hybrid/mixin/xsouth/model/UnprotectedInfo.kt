/*
 * Holds a fixed token, installation and coordinates beside mutable user, radius and event fields;
 * data-class equality compares the mutable fields too.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model

data class UnprotectedInfo(
    val token: String,
    var user: String,
    val installation: String,
    val longitude: String,
    val latitude: String,
    var radius: String,
    var lastEventType: String = "",
    var lastEventTime: String = "",
    var country: String = "",
    var language: String = "",
)
