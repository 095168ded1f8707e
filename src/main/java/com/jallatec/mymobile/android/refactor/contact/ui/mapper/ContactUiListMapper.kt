/*
 * Builds the list-row ContactUi from a Contact and keeps the contact's current selection flag,
 * unlike ContactUiMapper, which always resets it.
 */
package com.jallatec.mymobile.android.refactor.contact.ui.mapper

import com.jallatec.mymobile.android.domain.mappers.ListMapper
import com.jallatec.mymobile.android.domain.models.contactpicker.Contact
import com.jallatec.mymobile.android.refactor.contact.ui.model.ContactUi
import javax.inject.Inject

class ContactUiListMapper @Inject constructor() : ListMapper<Contact, ContactUi> {
    /**
     * id takes idFormatted, the Int form the ui model needs. The reader builds each Contact from
     * the string id held by the contacts provider.
     */
    override fun map(from: Contact): ContactUi = ContactUi(
        id = from.idFormatted,
        fullName = from.fullName,
        isSelected = from.isSelected
    )
}
