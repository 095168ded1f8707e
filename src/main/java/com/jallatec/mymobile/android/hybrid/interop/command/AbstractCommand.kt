/*
 * Provides the base for interop commands that are bound to an InterOpChannel. The two-argument
 * onCreate stores the id and channel, lets the subclass pull dependencies from the app component,
 * and then runs the no-argument hook. dispose runs onDispose at most once. sendMessageReply turns
 * a BasicResponse into the message's reply and logs a statistics event instead of throwing when
 * JSON handling fails.
 */
package com.jallatec.mymobile.android.hybrid.interop.command

import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.hybrid.interop.InterOpChannel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus
import com.jallatec.mymobile.android.utils.app
import org.json.JSONException

abstract class AbstractCommand {
    var instanceId: Int = 0
    /**
     * Stays null until onCreate(instanceId, interOpChannel) runs, so subclasses should not rely on
     * it before then.
     */
    var interOpChannel: InterOpChannel? = null

    /**
     * Becomes true only after onDispose returns, so if onDispose throws, a later dispose call runs
     * it again.
     */
    var isDisposed = false
        private set

    open fun onCreate() {
        // can be implemented in sub classes
    }

    fun onCreate(instanceId: Int, interOpChannel: InterOpChannel) {
        this.instanceId = instanceId
        this.interOpChannel = interOpChannel
        // Injection happens before the hook so that fields injected by a subclass are ready inside
        // its own onCreate.
        injectDependencies(interOpChannel.appContext.app.component)
        onCreate()
    }

    fun dispose() {
        if (!isDisposed) {
            onDispose()
            isDisposed = true
        }
    }

    open fun injectDependencies(appComponent: AppComponent) {
        // can be implemented in sub classes
    }

    open fun onDispose() {
        // can be override in sub classes
    }

    fun sendMessageReply(
        message: CommandMessageRequest,
        basicResponse: BasicResponse
    ) {
        // A JSONException raised while building or sending the reply is caught here, so callers
        // never see it; the method then returns without replying.
        try {
            message.reply(basicResponse.responseRepresentation)
        } catch (jsonException: JSONException) {
            BasicResponse(ResponseStatus.ERROR)
            StatisticsHelper.logEvent(
                ElkDumpUtilErrorsEventModel.DUMP_EVENT_JSON_DESERIALIZATION_ERROR,
                null,
                CustomElkEventConstants.Functionality.JS_COMMAND_INTERFACE_EXCEPTION.value,
                jsonException.message
            )
        }
    }
}
