/*
 * Carries the token and device id for a timers request, both mutable.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model

data class AccompanyingTimersParams(
    var token: String,
    var idDevice: String,
)
