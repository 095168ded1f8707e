package com.jallatec.mymobile.android.domain.models.login

/**
 * Who logs in: the identification fields of a login request.
 */
data class LoginRequestParams(
    val username: String,
    val id: String,
    val country: String,
    val language: String,
    val callby: String
)
