/*
 * Provides test doubles for domain tests. Fake builds a java.lang.reflect.Proxy for an interface,
 * records every call in calls and lets the supplied lambda decide each result. fake<T>() picks the
 * interface from the reified type. SilentLog is a VsLogProvider that drops every message.
 */
package com.jallatec.mymobile.android.domain

import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import java.lang.reflect.Proxy

/**
 * A stand-in for a data-layer interface: each call is recorded and answered by [answer]
 * (method name and arguments in, result out); unanswered calls return null.
 */
class Fake<T : Any>(type: Class<T>, private val answer: (String, List<Any?>) -> Any? = { _, _ -> null }) {
    // Calls are kept in the order they were made, under the normalised name that answer also
    // receives; toString, hashCode and equals are not recorded.
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    // The cast holds because the proxy implements only type. newProxyInstance throws
    // IllegalArgumentException if type is not an interface.
    val instance: T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            val arguments = args?.toList().orEmpty()
            // Object methods are answered here so that a fake can be printed, hashed and compared
            // by identity without calling answer.
            when (method.name) {
                "toString" -> "Fake(${type.simpleName})"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === arguments.firstOrNull()
                else -> {
                    // Property getters are answered under the property name.
                    val name = method.name.removePrefix("get").replaceFirstChar { it.lowercase() }
                        .takeIf { method.name.startsWith("get") && arguments.isEmpty() && it != "" } ?: method.name
                    // A call such as getCallby() with no arguments is stored as "callby", while
                    // getLocationTrackingGeofence(type) keeps its full name because it has an
                    // argument. A bare "get" would strip to "" and so falls back to "get".
                    calls += name to arguments
                    // The lambda's result is returned as is. A result of the wrong type causes a
                    // ClassCastException, and a null result for a primitive return type causes a
                    // NullPointerException.
                    answer(name, arguments)
                }
            }
        }
    )

    // Returns the argument lists of every call to name, in call order, or an empty list if there
    // were none.
    fun callsTo(name: String) = calls.filter { it.first == name }.map { it.second }
}

/**
 * The reified type parameter spares callers from passing a Class.
 */
inline fun <reified T : Any> fake(noinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }) =
    Fake(T::class.java, answer)

object SilentLog : VsLogProvider {
    override fun d(tag: String, message: String) = Unit
    override fun i(tag: String, message: String) = Unit
    override fun w(tag: String, message: String, throwable: Throwable?) = Unit
    override fun e(tag: String, message: String, throwable: Throwable?) = Unit
}
