package com.jallatec.mymobile.android.domain.models.deeplink

/**
 * What to do with a deeplink now: open it, keep it until the user has logged in, or drop it.
 */
sealed class DeeplinkHandlingResult {
    data class Navigate(val deeplink: DeeplinkType.WithUrl) : DeeplinkHandlingResult()
    data class PendingLogin(val deeplink: DeeplinkType.WithUrl) : DeeplinkHandlingResult()
    data object Ignored : DeeplinkHandlingResult()
}
