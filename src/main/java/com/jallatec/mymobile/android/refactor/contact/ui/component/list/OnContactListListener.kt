/*
 * Callbacks for picking or dropping a contact by id, and for reaching the selection limit.
 */
package com.jallatec.mymobile.android.refactor.contact.ui.component.list

interface OnContactListListener {
    fun onContactSelected(id: Int)
    fun onContactUnSelected(id: Int)
    fun onMaximumNumberOfContactsSelected()
}
