package com.jallatec.mymobile.android.graphqldatasource.models

/**
 * Body of the "auth" request header, sent as JSON. sessionHash stays null unless the operation
 * is sent with the session hash.
 */
data class AuthHeadersModel(
    val callBy: String,
    val country: String,
    val language: String,
    val id: String,
    val user: String,
    var sessionHash: String? = null,
)
