package com.jallatec.mymobile.android.domain.models.deeplink

/**
 * What a deeplink asks for: a page of the web app, or nothing the app can open.
 */
sealed class DeeplinkType {
    data class WithUrl(val url: String) : DeeplinkType()
    data object Unknown : DeeplinkType()
}
