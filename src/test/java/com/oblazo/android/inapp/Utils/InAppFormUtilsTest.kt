/*
 * Checks InAppFormUtils.checkFieldsForm against a form built from JSON with three required inputs
 * of types text, number and select, plus an optional text named note.
 */
package com.oblazo.android.inapp.Utils

import com.oblazo.android.inapp.models.InAppErrorCode
import com.oblazo.android.inapp.models.InAppForm
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InAppFormUtilsTest {

    private fun input(id: String, type: String, required: Boolean = true) =
        JSONObject().put("id", id).put("type", type).put("required", required)

    private val form = InAppForm(
        JSONObject().put(
            "inputs", JSONArray()
                .put(input("name", "text"))
                .put(input("age", "number"))
                .put(input("plan", "select"))
                .put(input("note", "text", required = false))
        )
    )

    @Test
    fun requiredFieldsMustBeFilledAndNumbersMustParse() {
        val valid = JSONObject().put("name", "Ana").put("age", "42").put("plan", "basic")
        // The optional note is absent here and the list is still empty, so a missing non-required
        // field raises no error.
        assertEquals(emptyList<Any>(), InAppFormUtils.checkFieldsForm(form, valid))

        val invalid = JSONObject().put("name", "").put("age", "many").put("plan", "")
        // Errors are expected in input order, one per failing field: empty required fields report
        // just the field id, while the unparsable "many" for age reports a sentence naming the
        // field.
        assertEquals(
            listOf(
                InAppErrorCode.INAPP_FORM_FIELD_IS_EMPTY to "name",
                InAppErrorCode.INAPP_FORM_TYPE_NOT_CORRECT to "The field age is not number",
                InAppErrorCode.INAPP_FORM_FIELD_IS_EMPTY to "plan",
            ),
            InAppFormUtils.checkFieldsForm(form, invalid).map { it.errorCode to it.descriptionMessage }
        )
    }
}
