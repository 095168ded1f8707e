/*
 * Reports non-fatal exceptions to an optional listener, wrapping each in IgnoredInProdException,
 * and prints any failure the listener itself throws.
 */
package com.jallatec.cysatro.owa.android.utils

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

object ExceptionHandling {
    @Keep
    class IgnoredInProdException(cause: Throwable) : RuntimeException(cause)

    @JvmStatic
    fun tryIgnore(e: Exception) {
        /**
         * An exception already of this type is passed as is, so it is not wrapped twice.
         */
        val ex = e as? IgnoredInProdException ?: IgnoredInProdException(e)
        try {
            externalErrorListener?.invoke(ex)
        } catch (e: Exception) {
            e.toString().let { e.printStackTrace() }
        }
    }

    fun <T> missingValue(defaultValue: T) = defaultValue

    private var externalErrorListener: ((IgnoredInProdException) -> Unit)? = null
    fun setExternalErrorListener(
        handler: ((IgnoredInProdException) -> Unit)?
    ) { externalErrorListener = handler }

}
