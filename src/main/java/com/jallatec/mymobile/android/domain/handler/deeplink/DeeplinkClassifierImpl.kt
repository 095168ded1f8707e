package com.jallatec.mymobile.android.domain.handler.deeplink

import com.jallatec.mymobile.android.domain.models.deeplink.DeeplinkType
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import javax.inject.Inject

private const val DEEPLINK_SPLITTER = "/owa-static"

/**
 * A deeplink opens the web app page named by the path after "/owa-static"; a link without a page
 * opens nothing.
 */
class DeeplinkClassifierImpl @Inject constructor(
    private val appInfoProvider: AppInfoProvider
) : DeeplinkClassifier {

    override fun classify(deeplink: String): DeeplinkType {
        val path = deeplink.substringAfter(DEEPLINK_SPLITTER).trim()
        return if (path.trim('/').isEmpty()) DeeplinkType.Unknown else DeeplinkType.WithUrl(path)
    }
}
