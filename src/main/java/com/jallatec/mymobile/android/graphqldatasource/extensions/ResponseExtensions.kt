/*
 * Checks case-sensitively whether a string is exactly ERROR or KO; null gives false.
 */
package com.jallatec.mymobile.android.graphqldatasource.extensions

const val ERROR_RESPONSE = "ERROR"
const val KO_RESPONSE = "KO"

fun String?.containsErrorMessage(): Boolean = equals(ERROR_RESPONSE, false) || equals(KO_RESPONSE, false)
