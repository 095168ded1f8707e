package com.jallatec.mymobile.android.graphqldatasource.models

/**
 * Body of the "extension" request header, sent as JSON: "lite" or "full".
 */
data class ExtensionHeadersModel(
    val mode: String,
)
