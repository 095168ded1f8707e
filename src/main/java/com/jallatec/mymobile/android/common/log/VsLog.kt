package com.jallatec.mymobile.android.common.log

import com.jallatec.mymobile.android.domain.providers.VsLogProvider

/**
 * The app-wide log settings: how much is logged (0 logs nothing, 7 logs every level) and the log
 * the lines go to.
 */
object VsLog {

    @Volatile
    private var level = 0

    @Volatile
    private var logger: VsLogProvider? = null

    @JvmStatic
    fun setLogLevel(level: Int) {
        this.level = level
    }

    @JvmStatic
    fun setLogger(logger: VsLogProvider) {
        this.logger = logger
    }
}
