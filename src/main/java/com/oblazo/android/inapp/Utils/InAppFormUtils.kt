/*
 * Checks a submitted form's JSON values against the form's declared inputs and collects one error
 * per failing input. checkFieldsForm walks the inputs in order and passes each to checkInputType,
 * which looks up the input's id as a JSON key and applies rules for that input's type. Only
 * required inputs can produce errors.
 */
package com.oblazo.android.inapp.Utils

import com.oblazo.android.inapp.models.InAppErrorCode
import com.oblazo.android.inapp.models.InAppErrorMessage
import com.oblazo.android.inapp.models.InAppErrorModel
import com.oblazo.android.inapp.models.InAppForm
import com.oblazo.android.inapp.models.InAppFormInput
import com.oblazo.android.inapp.models.InAppFormType
import org.json.JSONObject

class InAppFormUtils {
    companion object {
        @JvmStatic
        fun checkFieldsForm(form: InAppForm?, json: JSONObject): ArrayList<InAppErrorModel> {
            val alError = arrayListOf<InAppErrorModel>()

            // A null form, or null or empty inputs, returns an empty list without reading the
            // JSON.
            if (form?.inAppInputs?.isNotEmpty() == true) {
                for (i in form.inAppInputs!!) {
                    val errorInput = checkInputType(i, json)
                    if (errorInput != null) {
                        alError.add(errorInput)
                    }
                }
            }
            return alError
        }

        private fun checkInputType(input: InAppFormInput, jsonObject: JSONObject): InAppErrorModel? {
            var errorModelTmp: InAppErrorModel? = null
            // An input with a null id skips all checks and yields null.
            input.id?.let {
                when (input.type) {
                    InAppFormType.TEXT -> {
                        if (input.required) {
                            // A missing key or an empty string gives FIELD_IS_EMPTY. A present
                            // non-String value, such as the number 5, gives TYPE_NOT_CORRECT.
                            if (jsonObject.has(it) && jsonObject[it] != "") {
                                if (jsonObject[it] !is String) {
                                    errorModelTmp = InAppErrorModel(InAppErrorCode.INAPP_FORM_TYPE_NOT_CORRECT, InAppErrorMessage.INAPP_FORM_TYPE_NOT_CORRECT, "The field ${input.id} is not text")
                                }
                            } else {
                                errorModelTmp = InAppErrorModel(InAppErrorCode.INAPP_FORM_FIELD_IS_EMPTY, InAppErrorMessage.INAPP_FORM_FIELD_IS_EMPTY, input.id)
                            }
                        }
                    }
                    InAppFormType.NUMBER -> {
                        if (input.required) {
                            if (jsonObject.has(it) && jsonObject[it] != "") {
                                // Only String values are parsed: "12" passes, while "12a" or
                                // "99999999999" (beyond Int range) throw and give
                                // TYPE_NOT_CORRECT. A non-String value such as the JSON number 12
                                // passes without a check.
                                if (jsonObject[it] is String) {
                                    try {
                                        jsonObject.getString(it).toInt()
                                    } catch (e: Exception) {
                                        errorModelTmp = InAppErrorModel(InAppErrorCode.INAPP_FORM_TYPE_NOT_CORRECT, InAppErrorMessage.INAPP_FORM_TYPE_NOT_CORRECT, "The field ${input.id} is not number")
                                    }
                                }
                            } else {
                                errorModelTmp = InAppErrorModel(InAppErrorCode.INAPP_FORM_FIELD_IS_EMPTY, InAppErrorMessage.INAPP_FORM_FIELD_IS_EMPTY, input.id)
                            }
                        }
                    }
                    InAppFormType.CHECKBOX, InAppFormType.RADIO, InAppFormType.SELECT -> {
                        if (input.required) {
                            // For these choice types, a missing key raises no error. Only a key
                            // present with an empty string value gives FIELD_IS_EMPTY.
                            if (jsonObject.has(it) && jsonObject[it] == "") {
                                errorModelTmp = InAppErrorModel(InAppErrorCode.INAPP_FORM_FIELD_IS_EMPTY, InAppErrorMessage.INAPP_FORM_FIELD_IS_EMPTY, input.id)
                            }
                        }
                    }
                    else -> {

                    }
                }
            }

            return errorModelTmp
        }
    }
}
