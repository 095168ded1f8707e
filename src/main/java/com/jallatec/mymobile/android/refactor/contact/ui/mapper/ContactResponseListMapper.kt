/*
 * Converts a contact-picker domain Contact into the SelectedContactResponse model of the hybrid
 * xsouth layer, as the ListMapper implementation for that pair of types.
 */
package com.jallatec.mymobile.android.refactor.contact.ui.mapper

import com.jallatec.mymobile.android.domain.mappers.ListMapper
import com.jallatec.mymobile.android.domain.models.contactpicker.Contact
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SelectedContactResponse
import javax.inject.Inject

/**
 * Copies each field one to one, under the same names.
 */
class ContactResponseListMapper @Inject constructor() : ListMapper<Contact, SelectedContactResponse> {
    /**
     * Only name, surnames, both phone numbers with their tags, and the relationship are carried
     * over. The contact's id and selection state are left out, and empty strings from the contact
     * reader pass through unchanged.
     */
    override fun map(from: Contact): SelectedContactResponse = SelectedContactResponse(
        name = from.name,
        surnames = from.surnames,
        phoneNumber1 = from.phoneNumber1,
        phoneNumber1Tag = from.phoneNumber1Tag,
        phoneNumber2 = from.phoneNumber2,
        phoneNumber2Tag = from.phoneNumber2Tag,
        relationship = from.relationship,
    )
}
