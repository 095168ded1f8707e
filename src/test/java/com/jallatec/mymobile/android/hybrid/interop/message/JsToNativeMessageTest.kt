/*
 * Checks how JsToNativeMessage.parse reads a web-app message laid out as [id, type, arguments].
 * The id is read as an int, the type as a MessageType, and the arguments as an array indexed from
 * 0, so index 1 of [4,"ping",{...}] is "ping". A message without the arguments array throws
 * JSONException.
 */
package com.jallatec.mymobile.android.hybrid.interop.message

import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsToNativeMessageTest {

    @Test
    fun webAppMessagesAreReadAsIdTypeAndArguments() {
        val message = JsToNativeMessage.parse("""[12,"message",[4,"ping",{"a":1}]]""")
        assertEquals(12, message.messageId)
        assertEquals(MessageType.MESSAGE, message.type)
        assertEquals("ping", message.arguments.getString(1))
        // a type this side does not know is kept as UNKNOWN, so it can still be answered
        assertEquals(MessageType.UNKNOWN, JsToNativeMessage.parse("""[13,"later",[]]""").type)
    }

    @Test(expected = JSONException::class)
    fun aMessageWithoutArgumentsIsRefused() {
        JsToNativeMessage.parse("""[12,"create"]""")
    }
}
