/*
 * Keeps process-wide app-state flags in one mutable singleton; @JvmStatic lets Java code read and
 * write each as a static property.
 */
package com.jallatec.cysatro.owa.android.common

object AppStateManager {
    @JvmStatic
    var isAppInForeground: Boolean = true

    @JvmStatic
    var isAsyncChatInForeground = false

    @JvmStatic
    var isOpenedByPush = false

    @JvmStatic
    var isOpenedByDeeplink = false

    @JvmStatic
    var isOpenedByColdStart: Boolean = true

    @JvmStatic
    var isAppRefreshAvailable = false

    @JvmStatic
    var isSqlCipherLoaded = true
}
