/*
 * A top-level const val, so the compiler inlines it wherever it is used.
 */
package com.jallatec.cysatro.owa.android.common

const val EMPTY_STRING = ""
