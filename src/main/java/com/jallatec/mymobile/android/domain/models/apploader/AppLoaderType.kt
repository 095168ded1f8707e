/*
 * Sealed loader variants keep when checks exhaustive; only WithMessages carries data, its message
 * list.
 */
package com.jallatec.mymobile.android.domain.models.apploader

sealed class AppLoaderType {
    data object None : AppLoaderType()
    data object Default : AppLoaderType()
    data class WithMessages(val messages: List<String>) : AppLoaderType()
    data object Auth : AppLoaderType()
}
