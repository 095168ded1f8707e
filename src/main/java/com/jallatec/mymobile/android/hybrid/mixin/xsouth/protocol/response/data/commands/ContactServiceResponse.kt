/*
 * Data response that turns a list of selected contacts into JSON for the web layer.
 * getDataRepresentation builds a new object on each call, writing one object per contact into a
 * "contacts" array in list order. Each contact object copies seven fields (names, relationship,
 * and two phone numbers with their tags). An empty list still yields a "contacts" key holding an
 * empty array.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SelectedContactResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ContactServiceResponse(val contacts: List<SelectedContactResponse>) : BasicDataResponse() {

    override fun getDataRepresentation(): JSONObject {
        return try {
            val json = JSONObject()
            val contactsJSONArray = JSONArray()
            // With org.json, a put whose value is null removes that key, so a contact with a null
            // field is sent without that key.
            contacts.forEach {
                val contact = JSONObject()
                contact.put("surnames", it.surnames)
                contact.put("phoneNumber1Tag", it.phoneNumber1Tag)
                contact.put("phoneNumber1", it.phoneNumber1)
                contact.put("phoneNumber2Tag", it.phoneNumber2Tag)
                contact.put("relationship", it.relationship)
                contact.put("phoneNumber2", it.phoneNumber2)
                contact.put("name", it.name)
                contactsJSONArray.put(contact)
            }
            json.put("contacts", contactsJSONArray)
            json
        } catch (ex: JSONException) {
            // The JSONException is replaced by a generic Exception with a fixed message; the
            // original exception is not attached as its cause.
            throw Exception("Error creating ContactServiceResponse, related to JSON creation")
        } catch (ex: Exception) {
            // Any other failure is also rethrown with a fixed message, so callers must handle
            // Exception.
            throw Exception("Error creating ContactServiceResponse")
        }
    }
}
