package com.jallatec.mymobile.android.utils

import com.auth0.android.jwt.JWT

fun String.getSessionToken() =
    try {
        JWT(this).getClaim("sessionToken").asString() ?: ""
    } catch (ignored: Exception) {
        ""
    }

/**
 * Returns true if JWT is expired or cannot be parsed, false otherwise.
 */
fun String.isTokenInvalid(): Boolean =
    try {
        val exp = JWT(this).getClaim("exp").asLong()
        // exp holds seconds, so exp 100 means 100000 ms. A token without exp is never reported
        // expired.
        exp != null && System.currentTimeMillis() > exp * 1000
    } catch (ignored: Exception) {
        true
    }

/**
 * Returns true if JWT is not expired, false otherwise.
 */
fun String.isTokenValid(): Boolean = !this.isTokenInvalid()
