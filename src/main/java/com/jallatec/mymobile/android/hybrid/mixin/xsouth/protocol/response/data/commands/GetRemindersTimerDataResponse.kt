/*
 * Data response that stores a reminders timer string under the key "timer".
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse

class GetRemindersTimerDataResponse(timer: String) : BasicDataResponse() {
    init {
        // Any exception while setting the entry is ignored, leaving the response without "timer".
        try {
            super.setValueEntry("timer", timer)
        } catch (ex: Exception) {
            // Do nothing
        }
    }
}
