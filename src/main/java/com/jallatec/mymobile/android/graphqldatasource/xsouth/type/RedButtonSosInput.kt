/*
 * Input for a red-button SOS request. Accuracy defaults to Optional.Absent, so it is left out
 * unless a value is given.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.Optional

data class RedButtonSosInput(
    val idDevice: String,
    val token: String,
    val locationX: String,
    val locationY: String,
    val accuracy: Optional<String?> = Optional.Absent,
)
