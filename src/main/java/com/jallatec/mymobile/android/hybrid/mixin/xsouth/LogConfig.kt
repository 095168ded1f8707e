/*
 * Switches logging between a verbose mode, which also installs a file-backed logger, and a default
 * mode that lowers both VsLog and Xmpp levels.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth

import android.content.Context
import com.jallatec.mymobile.android.common.log.AndroidFileLogger
import com.jallatec.mymobile.android.common.log.VsLog
import com.jallatec.xmpp.Xmpp
import kotlin.jvm.JvmStatic

object LogConfig {

    @JvmStatic
    fun enableVerboseLogLevel(appContext: Context) {
        VsLog.setLogLevel(7)
        VsLog.setLogger(AndroidFileLogger(appContext))
        Xmpp.setLogLevel(Xmpp.LogLevel.VERBOSE)
    }

    @JvmStatic
    fun setDefaultConfig() {
        // Only the levels are reset here; whatever logger enableVerboseLogLevel installed stays in
        // place.
        VsLog.setLogLevel(0)
        VsLog.setLogLevel(0)
        Xmpp.setLogLevel(Xmpp.LogLevel.ERROR)
    }
}
