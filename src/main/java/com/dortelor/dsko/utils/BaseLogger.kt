package com.dortelor.dsko.utils

import kotlin.reflect.KClass

/**
 * Abstract base class for SDK logging.
 *
 * Provides a contract for logging with different severity levels.
 *
 * @property className The name of the class performing logging
 */
abstract class BaseLogger(val className: String) {
    /**
     * Creates a logger for a specific Kotlin class type.
     *
     * @param className The class type for logging context; "???" is used when it has no simple name
     */
    constructor(className: KClass<*>) : this(className.simpleName ?: "???")

    /**
     * Logs a debug-level message.
     *
     * @param msg The message to log
     */
    abstract fun debug(msg: String)

    /**
     * Logs an info-level message.
     *
     * @param msg The message to log
     */
    abstract fun info(msg: String)

    /**
     * Logs a warning-level message.
     *
     * @param msg The message to log
     */
    abstract fun warning(msg: String)

    /**
     * Logs an error-level message.
     *
     * @param msg The message to log
     */
    abstract fun error(msg: String)
}
