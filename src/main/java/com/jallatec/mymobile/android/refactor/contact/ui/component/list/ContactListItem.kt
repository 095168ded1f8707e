/*
 * Models list rows as either a letter header or one contact entry.
 */
package com.jallatec.mymobile.android.refactor.contact.ui.component.list

import com.jallatec.mymobile.android.refactor.contact.ui.model.ContactUi

sealed class ContactListItem {
    data class HeaderItem(val letter: Char) : ContactListItem()
    data class ContactItem(val contact: ContactUi) : ContactListItem()
}
