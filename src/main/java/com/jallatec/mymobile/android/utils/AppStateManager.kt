package com.jallatec.mymobile.android.utils

/**
 * This class contains global state variables shared across the app.
 */
object AppStateManager {
    @JvmStatic
    var appLifecycleState = AppLifecycleState.DEAD
    @JvmStatic
    var isNewInstall = false
    @JvmStatic
    var isOpenedByColdStart = true
    @JvmStatic
    var isOpenedByPush = false
    @JvmStatic
    var isOpenedByDeeplink = false
    @JvmStatic
    var isAsyncChatInForeground = false
    @JvmStatic
    var isAppRefreshAvailable = false
}
