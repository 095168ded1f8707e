package com.jallatec.mymobile.android.refactor.locationtracking

import android.util.Log
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SelectedContactResponse

/**
 * Receives the contacts picked from the developer tools' contact picker; [kind] tells which dev
 * action opened it (13: permission already held, 14: after the permission grant). Both log what
 * was picked.
 */
class ContactPickerCallback(private val kind: Int) : (ArrayList<SelectedContactResponse>) -> Unit {
    override fun invoke(contacts: ArrayList<SelectedContactResponse>) {
        Log.d("ContactPicker", "dev picker $kind: ${contacts.size} contacts: ${contacts.joinToString { "${it.name} ${it.surnames}" }}")
    }
}
