/*
 * Holds the compile-time call-by constant that CallByModule reads.
 */
package com.cylevel.mobile.android.jallatec.di

internal object CallByProvider {
    const val buildConfigCallBy = "OWA_10"
}
