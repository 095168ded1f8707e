/*
 * Checks the JWT helpers on String. Expiry is read from the "exp" claim in seconds, a token
 * without "exp" is not reported invalid, and a non-token string is invalid. The session token
 * claim is read back, and it comes out empty when the string cannot be parsed.
 */
package com.jallatec.mymobile.android.utils

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JWTExtensionTest {

    /**
     * Builds a three-part token with URL-safe Base64 and no padding or line breaks; the signature
     * part is fixed, and none of the results asserted here depend on it.
     */
    private fun jwt(payload: String): String {
        fun part(json: String) =
            Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("{\"alg\":\"HS256\"}") + "." + part(payload) + ".c2ln"
    }

    @Test
    fun expiryIsReadInSecondsAndABrokenTokenIsInvalid() {
        // Expiry is compared in seconds, so the millisecond clock is divided by 1000 and tokens
        // are set 600 s on either side of now.
        val now = System.currentTimeMillis() / 1000
        assertTrue(jwt("{\"exp\":${now + 600}}").isTokenValid())
        assertTrue(jwt("{\"exp\":${now - 600}}").isTokenInvalid())
        assertFalse(jwt("{\"sub\":\"x\"}").isTokenInvalid())
        assertTrue("not a token".isTokenInvalid())
        assertEquals("s-1", jwt("{\"sessionToken\":\"s-1\"}").getSessionToken())
        assertEquals("", "not a token".getSessionToken())
    }
}
