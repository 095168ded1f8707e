/*
 * Contract whose two calls send a set-locale JS event and update widgets.
 */
package com.jallatec.mymobile.android.domain.providers

interface JSBusProvider {
    fun sendSetLocaleJSEvent()
    fun updateWidgets()
}
