package com.jallatec.mymobile.android.graphqldatasource.models

/**
 * Body of the "app" request header, sent as JSON.
 */
data class AppHeadersModel(
    val appVersion: String,
    val origin: String,
)
