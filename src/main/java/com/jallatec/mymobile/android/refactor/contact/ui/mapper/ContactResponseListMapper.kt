package com.jallatec.mymobile.android.refactor.contact.ui.mapper

import com.jallatec.mymobile.android.domain.mappers.ListMapper
import com.jallatec.mymobile.android.domain.models.contactpicker.Contact
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SelectedContactResponse
import javax.inject.Inject

/**
 * Copies each field one to one; only the names differ, as surnames becomes surname and
 * relationship becomes relationShip.
 */
class ContactResponseListMapper @Inject constructor() : ListMapper<Contact, SelectedContactResponse> {
    override fun map(from: Contact): SelectedContactResponse = SelectedContactResponse(
        name = from.name,
        surname = from.surnames,
        phone1 = from.phoneNumber1,
        phone1Tag = from.phoneNumber1Tag,
        phone2 = from.phoneNumber2,
        phone2Tag = from.phoneNumber2Tag,
        relationShip = from.relationship,
    )
}
