/*
 * Checks that InterOpManifest calls registerClasses lazily, on the first read of declaredClasses
 * and only once, and keeps the classes in registration order.
 */
package com.jallatec.mymobile.android.hybrid.interop

import org.junit.Assert.assertEquals
import org.junit.Test

class InterOpManifestTest {

    @Test
    fun classesAreRegisteredOnceOnFirstRead() {
        var registrations = 0
        val manifest = object : InterOpManifest() {
            override fun registerClasses() {
                registrations++
                register(String::class.java)
                register(Int::class.java)
            }
        }
        assertEquals(0, registrations)
        assertEquals(listOf(String::class.java, Int::class.java), manifest.declaredClasses)
        // A second read must reuse the list rather than register again.
        manifest.declaredClasses
        assertEquals(1, registrations)
    }
}
