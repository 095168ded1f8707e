/*
 * Contract exposing one read-only String property named callby.
 */
package com.jallatec.mymobile.android.domain.providers

interface LoggerProvider {
    val callby: String
}
