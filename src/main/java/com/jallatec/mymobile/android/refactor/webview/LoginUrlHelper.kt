/*
 * Builds the login page URL from the app endpoint, adding locale, protocol level and platform
 * query parameters.
 */
package com.jallatec.mymobile.android.refactor.webview

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.utils.WebViewUrlUtils

object LoginUrlHelper {

    fun buildCompleteLoginUrl(locale: String): String {
        val endpointUrl = EndpointHandler.getAppEndpoint()
        val url = WebViewUrlUtils.buildClearUserSessionUrl(endpointUrl)
        return "$url?locale=$locale&interopProtocolLevel=2&platform=android"
    }

    /**
     * Uses the es_ES locale when the caller supplies none.
     */
    fun buildCompleteLoginUrlWithDefault(): String {
        val locale = "es_ES"
        return buildCompleteLoginUrl(locale)
    }
}
