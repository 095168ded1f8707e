package com.jallatec.mymobile.android.refactor.cameras.sip

import android.util.Log
import com.jallatec.cysatro.sipstreaming.PjLogWriter
import javax.inject.Inject

/**
 * Writes the SIP library's and the sessions' lines to the Android log.
 */
class DefaultPjLogWriter @Inject constructor() : PjLogWriter() {

    override fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }

    class Factory : PjLogWriter.Factory {
        override fun create(): PjLogWriter = DefaultPjLogWriter()
    }
}
