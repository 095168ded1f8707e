/*
 * Checks the JSON variables that SOSGQLOperation sends for a red-button SOS input. variablesJson
 * builds the input and wraps it in SOSRequestParams. It then writes the operation's variables into
 * one object with Apollo's JSON writer, so each test compares an exact string.
 */
package com.jallatec.mymobile.android.hybrid.graphql.xS.mutations

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.json.writeObject
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SOSRequestParams
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.RedButtonSosInput
import org.junit.Assert.assertEquals
import org.junit.Test

class SOSGQLOperationTest {
    private fun variablesJson(accuracy: String?): String {
        val input =
            RedButtonSosInput.builder()
                .idDevice("device-1")
                .accuracy(accuracy)
                .locationX("-003.70380000")
                .locationY("+40.41680000")
                .token("guardian-token")
                .build()
        val operation = SOSGQLOperation(SOSRequestParams(input))
        return buildJsonString {
            // Empty scalar adapters are passed, and the last argument is false, so no default
            // values are added to the output.
            writeObject { operation.serializeVariables(this, CustomScalarAdapters.Empty, false) }
        }
    }

    @Test
    fun sendsTheRedButtonInputAsTheInputVariable() {
        // The key order in the expected string differs from the builder's call order, so the input
        // type fixes it. The coordinate strings pass through unchanged, sign and zero padding
        // included.
        assertEquals(
            """{"input":{"idDevice":"device-1","token":"guardian-token","locationX":"-003.70380000",""" +
                """"locationY":"+40.41680000","accuracy":"12.0"}}""",
            variablesJson("12.0"),
        )
        // Without an accuracy the key is left out rather than sent as null.
        assertEquals(
            """{"input":{"idDevice":"device-1","token":"guardian-token","locationX":"-003.70380000",""" +
                """"locationY":"+40.41680000"}}""",
            variablesJson(null),
        )
    }
}
