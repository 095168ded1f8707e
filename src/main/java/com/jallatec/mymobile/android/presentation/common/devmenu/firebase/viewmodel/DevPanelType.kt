/*
 * Two kinds of developer panel, each with a readable display title.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.firebase.viewmodel

enum class DevPanelType(val displayName: String) {

    APP_CONFIG("AppConfig Management"),
    APP_TRANSLATIONS("AppTranslations Management")
}
