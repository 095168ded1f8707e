/*
 * Maps a Contact to ContactUi through the single-item Mapper interface and always produces an
 * unselected row.
 */
package com.jallatec.mymobile.android.refactor.contact.ui.mapper

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.contactpicker.Contact
import com.jallatec.mymobile.android.refactor.contact.ui.model.ContactUi
import javax.inject.Inject

class ContactUiMapper @Inject constructor() : Mapper<Contact, ContactUi> {
    /**
     * isSelected is forced to false whatever the Contact holds. Use ContactUiListMapper when an
     * existing selection must survive the mapping.
     */
    override fun map(from: Contact): ContactUi = ContactUi(
        id = from.idFormatted,
        fullName = from.fullName,
        isSelected = false
    )
}
