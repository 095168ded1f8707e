/*
 * Dispatches the web app's parsed messages to service and command instances. CREATE finds the
 * class the manifest lists under a name and builds it. MESSAGE finds an instance by id and invokes
 * its annotated method for the action. DISPOSE removes the instance and disposes it. Instances sit
 * in a map keyed by an int id. The web app learns that id from the CREATE reply and must send it
 * back in later messages. All replies and events leave through emit, which the InterOpChannel
 * defaults build on.
 */
package com.jallatec.mymobile.android.hybrid.interop.bridge

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.jallatec.mymobile.android.hybrid.interop.InterOpChannel
import com.jallatec.mymobile.android.hybrid.interop.InterOpManifest
import com.jallatec.mymobile.android.hybrid.interop.command.AbstractCommand
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest
import com.jallatec.mymobile.android.hybrid.interop.definition.JsCommandInterface
import com.jallatec.mymobile.android.hybrid.interop.definition.JsMethodInterface
import com.jallatec.mymobile.android.hybrid.interop.definition.JsServiceInterface
import com.jallatec.mymobile.android.hybrid.interop.message.JsToNativeMessage
import com.jallatec.mymobile.android.hybrid.interop.message.MessageArguments
import com.jallatec.mymobile.android.hybrid.interop.message.MessageType
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsMessage
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode
import com.jallatec.mymobile.android.hybrid.interop.service.AbstractService
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Runs the web app's messages against the services and commands of a manifest, on the main
 * thread: it builds instances by name, calls their @JsMethodInterface methods and disposes them.
 * Answers and events go back through the bridge.
 */
class InterOpMessageHandler(
    private val manifest: InterOpManifest,
    override val activity: AppCompatActivity,
    private val bridge: JsBridge,
) : InterOpChannel {

    /**
     * Read from the activity on each access rather than stored.
     */
    override val appContext: Context
        get() = activity.applicationContext

    /**
     * Built on first use. Classes carrying neither annotation are dropped, and a class carrying
     * both is filed under its service name. If two classes share a name, toMap keeps the later
     * one.
     */
    private val classesByName: Map<String, Class<*>> by lazy {
        manifest.declaredClasses.mapNotNull { clazz ->
            val name = clazz.getAnnotation(JsServiceInterface::class.java)?.value
                ?: clazz.getAnnotation(JsCommandInterface::class.java)?.value
            name?.let { it to clazz }
        }.toMap()
    }

    /**
     * Holds every live instance; an entry stays until DISPOSE or dispose() takes it out.
     */
    private val instances = mutableMapOf<Int, Any>()
    /**
     * Starts at 1 and only grows, so ids are not reused within this handler; for example, two
     * CREATEs are answered with 1 and then 2.
     */
    private var nextInstanceId = 1

    override fun emit(message: NativeToJsMessage) = bridge.send(message)

    /**
     * A missing index or a wrongly typed argument throws JSONException. That exception is answered
     * with PROTOCOL_ERROR and the exception's message.
     */
    fun handle(message: JsToNativeMessage) {
        try {
            when (message.type) {
                MessageType.CREATE -> create(message.messageId, message.arguments.getString(0))
                // A missing third argument or a JSON null there both reach call as Kotlin null.
                MessageType.MESSAGE -> call(
                    message.messageId,
                    message.arguments.getInt(0),
                    message.arguments.getString(1),
                    message.arguments.opt(2).takeIf { it != JSONObject.NULL },
                )
                MessageType.DISPOSE -> {
                    // An unknown id removes nothing and dispose(null) does nothing, yet the web
                    // app is still answered OK.
                    dispose(instances.remove(message.arguments.getInt(0)))
                    replyWithOK(message.messageId)
                }
                else -> reply(message.messageId, StatusCode.NOT_IMPLEMENTED, null)
            }
        } catch (e: JSONException) {
            reply(message.messageId, StatusCode.PROTOCOL_ERROR, e.message)
        }
    }

    /** Disposes every instance still alive, e.g. when the page or the mixin goes away. */
    fun dispose() {
        // Disposes each instance before clearing the map. nextInstanceId is not reset, so ids keep
        // counting upward afterwards.
        instances.values.forEach(::dispose)
        instances.clear()
    }

    private fun create(messageId: Int, name: String) {
        val clazz = classesByName[name]
            ?: return reply(messageId, StatusCode.NOT_IMPLEMENTED, name)
        val instance = clazz.getDeclaredConstructor().newInstance()
        // The instance is stored before onCreate runs, so its id already resolves during onCreate.
        // The reply carrying the id is sent only after onCreate.
        val instanceId = nextInstanceId++
        instances[instanceId] = instance
        when (instance) {
            is AbstractService -> instance.onCreate(instanceId, this)
            is AbstractCommand -> instance.onCreate(instanceId, this)
        }
        reply(messageId, StatusCode.OK, instanceId)
    }

    private fun call(messageId: Int, instanceId: Int, action: String, arguments: Any?) {
        val instance = instances[instanceId]
            ?: return reply(messageId, StatusCode.PROTOCOL_ERROR, "no instance $instanceId")
        val method = findMethod(instance.javaClass, action)
            ?: return reply(messageId, StatusCode.NOT_IMPLEMENTED, action)
        val serviceMessage = ServiceMessage(messageId, action, arguments)
        // findMethod guarantees exactly one parameter. Commands declaring CommandMessageRequest
        // get the arguments together with this channel, so they can reply themselves; every other
        // method gets the ServiceMessage.
        val request = if (method.parameterTypes[0] == CommandMessageRequest::class.java) {
            CommandMessageRequest(messageId, action, MessageArguments(arguments), this)
        } else {
            serviceMessage
        }
        try {
            // No reply is sent here on success; the invoked method is responsible for answering.
            method.invoke(instance, request)
        } catch (e: InvocationTargetException) {
            val cause = e.targetException
            // A JSONException thrown inside a service method goes to that service's
            // onInteropError. Any other exception, or any exception from a command, becomes
            // GENERAL_ERROR with the cause's message.
            if (cause is JSONException && instance is AbstractService) {
                instance.onInteropError(serviceMessage, cause)
            } else {
                reply(messageId, StatusCode.GENERAL_ERROR, cause.message)
            }
        }
    }

    private fun findMethod(clazz: Class<*>, action: String): Method? =
        clazz.methods.firstOrNull {
            // Searches public methods, inherited ones included, for an annotation value equal to
            // the action and exactly one parameter. Class.methods has no fixed order, so if two
            // methods match, either may be chosen.
            it.getAnnotation(JsMethodInterface::class.java)?.value == action && it.parameterTypes.size == 1
        }

    private fun dispose(instance: Any?) {
        // Null, and any object that is neither a service nor a command, is ignored.
        when (instance) {
            is AbstractService -> instance.dispose()
            is AbstractCommand -> instance.dispose()
        }
    }
}
