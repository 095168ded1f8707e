/*
 * Any object logs via java.util.logging under a logger named by its runtime class's simple name.
 */
package com.jallatec.mymobile.android.utils

import java.util.logging.Level
import java.util.logging.Logger

fun Any.logD(message: String) {
    val logger = Logger.getLogger(this::class.java.simpleName)
    // FINE is below the default INFO level, so this output is dropped unless the logging
    // configuration lowers it.
    logger.log(Level.FINE, message)
}

fun Any.logE(message: String) {
    val logger = Logger.getLogger(this::class.java.simpleName)
    logger.log(Level.SEVERE, message)
}

fun Any.logW(message: String) {
    val logger = Logger.getLogger(this::class.java.simpleName)
    logger.log(Level.WARNING, message)
}
