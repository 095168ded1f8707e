/*
 * Exposes two read-only strings, origin and androidVersion, for implementers to supply.
 */
package com.jallatec.mymobile.android.graphqldatasource.providers

interface AppHeaderProvider { // NOSONAR
    val origin: String
    val androidVersion: String
}
