/*
 * Exercises two device helpers under Robolectric's application context. The storage test checks
 * that removeData reports whether the key was present and that the value is gone afterwards. The
 * file test checks that Base64 content is decoded into a file whose parent is filesDir, and that a
 * name climbing out with ".." returns null instead of a file.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers

import android.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NativeHandlersTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun removingTellsWhetherTheKeyWasStored() {
        val storage = StorageSystemImpl(context)
        storage.storeData("country", "ES")
        assertTrue(storage.removeData("country"))
        assertNull(storage.getData("country"))
        assertFalse(storage.removeData("country"))
    }

    @Test
    fun savedFileHoldsTheDecodedContentInsideFilesDirectory() {
        val handler = FileHandlerSystemImpl()
        // The content includes a zero and a negative byte, so the byte-for-byte comparison also
        // covers values outside printable text.
        val bytes = byteArrayOf(37, 80, 68, 70, 0, -1)
        val file = handler.saveDataInFile("invoice.pdf", Base64.encodeToString(bytes, Base64.DEFAULT), context)
        assertEquals(context.filesDir, file!!.parentFile)
        assertArrayEquals(bytes, file.readBytes())
        assertNull(handler.saveDataInFile("../outside.pdf", "JVBERg==", context))
    }
}
