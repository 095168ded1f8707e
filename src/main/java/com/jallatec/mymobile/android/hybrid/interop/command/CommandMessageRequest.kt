/*
 * Carries one web-app call into a command as its id, action and arguments, together with the
 * channel it arrived on. context and activity read through to that channel on every access.
 */
package com.jallatec.mymobile.android.hybrid.interop.command

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.jallatec.mymobile.android.hybrid.interop.InterOpChannel
import com.jallatec.mymobile.android.hybrid.interop.message.MessageArguments
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode

/**
 * One call of the web app to a command, answered once through [reply].
 */
class CommandMessageRequest(
    val messageId: Int,
    val action: String,
    val arguments: MessageArguments,
    private val channel: InterOpChannel,
) {
    val context: Context
        get() = channel.appContext

    val activity: AppCompatActivity
        get() = channel.activity

    /**
     * Called with no arguments, it replies OK with null data. JvmOverloads also gives Java callers
     * the shorter forms.
     */
    @JvmOverloads
    fun reply(data: Any? = null, statusCode: StatusCode = StatusCode.OK) {
        channel.reply(messageId, statusCode, data)
    }
}
