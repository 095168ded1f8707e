/*
 * Holds a single compile-time Int constant that is inlined wherever it is referenced.
 */
package com.jallatec.mymobile.android.refactor.common.constants

object ActivityResultConstants {

    const val LANGUAGE_SELECTOR: Int = 40000
}
