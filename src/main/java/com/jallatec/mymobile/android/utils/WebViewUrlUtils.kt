/*
 * Replaces the last path segment with login, e.g. ".../app/home" becomes ".../app/login".
 */
package com.jallatec.mymobile.android.utils

object WebViewUrlUtils {

	fun buildClearUserSessionUrl(url: String) =
		if (!url.contains("/login")) {
			"${url.substringBeforeLast('/')}/login"
		} else {
			url
		}
}
