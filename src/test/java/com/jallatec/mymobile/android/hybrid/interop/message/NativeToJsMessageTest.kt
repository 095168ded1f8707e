/*
 * Checks the JSON strings that NativeToJsResponse and NativeToJsEvent produce for JavaScript. A
 * response is written as ["mr",[id, status code, contents]], with OK as 1 and GENERAL_ERROR as 9.
 * An event is written as ["m",[id, name, contents]].
 */
package com.jallatec.mymobile.android.hybrid.interop.message

import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeToJsMessageTest {

    @JsSerializable
    class Status(val name: String, val armed: Boolean)

    @Test
    fun responsesAndEventsGoToJavaScriptAsTypeThenContents() {
        // org.json arguments and Gson-only arguments give the same layout
        assertEquals(
            """["mr",[7,1,{"armed":true}]]""",
            NativeToJsResponse(7, StatusCode.OK, JSONObject().put("armed", true)).toJsonString()
        )
        assertEquals(
            """["mr",[7,9,{"name":"main","armed":false}]]""",
            NativeToJsResponse(7, StatusCode.GENERAL_ERROR, Status("main", false)).toJsonString()
        )
        assertEquals(
            """["m",[3,"walkWithMeLastSignal",{}]]""",
            NativeToJsEvent(3, "walkWithMeLastSignal", JSONObject()).toJsonString()
        )
    }
}
