/*
 * Bridges the JavaScript "liteMode" command to native session and preference code. Each exposed
 * method starts a coroutine in the calling activity's lifecycleScope, builds a BasicResponse that
 * starts as ERROR, acts only when the arguments parse as a JSON object, and then replies to the
 * caller. The payload's contents are never read; only whether it parses decides success. The
 * injected fields must be set through injectDependencies before any method runs.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command

import androidx.lifecycle.lifecycleScope

import co.elastic.apm.android.sdk.instrumentation.launch

import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLiteModeUseCase
import com.jallatec.mymobile.android.hybrid.interop.command.AbstractCommand
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest
import com.jallatec.mymobile.android.hybrid.interop.definition.JsCommandInterface
import com.jallatec.mymobile.android.hybrid.interop.definition.JsMethodInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.GetOwaLiteResponse

import javax.inject.Inject

@JsCommandInterface("liteMode")
class LiteModeCommandInterface : AbstractCommand() {

    /**
     * Both lateinit fields are filled only by injectDependencies; a command that reaches one
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getLiteModeUseCase: GetLiteModeUseCase

    @Inject
    lateinit var sessionManager: SessionManager

    @JsMethodInterface("disableOWALite")
    fun disableOwaLite(message: CommandMessageRequest) {
        message.activity.lifecycleScope.launch {

            // Stays ERROR when the arguments are not a JSON object, so the caller still gets a
            // reply, just without the action.
            val responseToCaller = BasicResponse(ResponseStatus.ERROR)
            val fullPayload = message.arguments.asJSONObject()
            fullPayload?.run {
                sessionManager.onJsCmdDisableOWALite()
                responseToCaller.status = ResponseStatus.OK
            }

            message.reply(responseToCaller.responseRepresentation)
        }
    }

    @JsMethodInterface("enableOWALite")
    fun enableOwaLite(message: CommandMessageRequest) {
        message.activity.lifecycleScope.launch {

            val responseToCaller = BasicResponse(ResponseStatus.ERROR)
            val fullPayload = message.arguments.asJSONObject()
            fullPayload?.run {
                sessionManager.onJsCmdEnableOWALite()
                responseToCaller.status = ResponseStatus.OK
            }

            message.reply(responseToCaller.responseRepresentation)
        }
    }

    @JsMethodInterface("getOWALite")
    fun getOwaLite(message: CommandMessageRequest) {
        message.activity.lifecycleScope.launch {

            val responseToCaller = BasicResponse(ResponseStatus.ERROR)
            val fullPayload = message.arguments.asJSONObject()
            fullPayload?.run {
                responseToCaller.status = ResponseStatus.OK
                // The use case's result is wrapped as the response data; the disable and enable
                // methods send no data.
                responseToCaller.data = GetOwaLiteResponse(getLiteModeUseCase())
            }

            message.reply(responseToCaller.responseRepresentation)
        }
    }

    override fun injectDependencies(appComponent: AppComponent) {
        // Builds a subcomponent from the app component's factory and injects this instance's
        // fields.
        appComponent.abstractCommandComponentFactory().create().inject(this)
    }

    @JsMethodInterface("restartOWALite")
    fun restartOwaLite(message: CommandMessageRequest) {
        message.activity.lifecycleScope.launch {

            val responseToCaller = BasicResponse(ResponseStatus.ERROR)
            message.arguments
                .asJSONObject()
                ?.run {
                    // OK is set before the reply is sent, so the caller is answered before the
                    // restart begins.
                    responseToCaller.status = ResponseStatus.OK
                    // On success, return@launch skips the second reply; if the reply or the
                    // restart throws, the exception is dropped and the reply below is sent, still
                    // with status OK.
                    try {
                        message.reply(responseToCaller.responseRepresentation)
                        sessionManager.onJsCmdRestartOWALite()
                        return@launch
                    } catch (_: Exception) {}
                }

            message.reply(responseToCaller.responseRepresentation)
        }
    }
}
