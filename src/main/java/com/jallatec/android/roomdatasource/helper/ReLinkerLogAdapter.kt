/*
 * Passes each ReLinker log message to manager.vsLogProvider.d under the tag DatabaseManager.
 */
package com.jallatec.android.roomdatasource.helper

import com.getkeepsafe.relinker.ReLinker

internal class ReLinkerLogAdapter(
    private val manager: DatabaseManager
) : ReLinker.Logger {
    override fun log(message: String?) {
        manager.vsLogProvider.d("DatabaseManager", message!!)
    }
}
