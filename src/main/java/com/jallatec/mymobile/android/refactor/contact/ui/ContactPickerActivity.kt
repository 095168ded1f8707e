/*
 * Loads the device contacts in a lifecycle coroutine, maps them to UI models and hands these to
 * the list component, which changes their selection flags in place. The listener callbacks keep
 * the chip group and the selected/maximum counter in step with those flags. On confirm, the
 * selected UI ids are matched back to the loaded contacts and returned; closing sets no result.
 */
package com.jallatec.mymobile.android.refactor.contact.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.cylevel.mobile.android.jallatec.databinding.AcContactPickerBinding
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpers
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpersImpl
import com.jallatec.mymobile.android.domain.models.contactpicker.Contact
import com.jallatec.mymobile.android.refactor.contact.ui.component.button.ContactButtonsComponent
import com.jallatec.mymobile.android.refactor.contact.ui.component.list.OnContactListListener
import com.jallatec.mymobile.android.refactor.contact.ui.component.selected.OnSelectedContactListener
import com.jallatec.mymobile.android.refactor.contact.ui.mapper.ContactResponseListMapper
import com.jallatec.mymobile.android.refactor.contact.ui.mapper.ContactUiListMapper
import com.jallatec.mymobile.android.refactor.contact.ui.model.ContactUi
import com.jallatec.mymobile.android.refactor.contact.ui.utils.ContactPickerListUtil.readContacts
import com.jallatec.mymobile.android.refactor.contact.ui.utils.ContactPickerSnackbarUtil
import com.jallatec.mymobile.android.utils.getApp
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Lets the user pick up to [EXTRA_MAX_CONTACTS] contacts of the device's agenda, with a search
 * bar; the picked ones come back under [EXTRA_SELECTED_CONTACTS]. Needs the READ_CONTACTS
 * permission, which the caller asks for.
 */
class ContactPickerActivity :
    AppCompatActivity(),
    VBHelpers<AcContactPickerBinding> by VBHelpersImpl(),
    OnContactListListener,
    OnSelectedContactListener,
    ContactButtonsComponent.Listener {

    @Inject
    lateinit var contactUiListMapper: ContactUiListMapper

    @Inject
    lateinit var contactResponseListMapper: ContactResponseListMapper

    private var contacts: List<Contact> = emptyList()

    private var contactsUi: List<ContactUi> = emptyList()

    /**
     * Without the extra there is no limit, and the counter then reads "/2147483647".
     */
    private val maxContacts by lazy { intent.getIntExtra(EXTRA_MAX_CONTACTS, Int.MAX_VALUE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so that the mappers are ready before anything the
        // superclass runs.
        getApp().component.contactPickerComponentFactory().create().inject(this)
        super.onCreate(savedInstanceState)
        updateBinding(AcContactPickerBinding.inflate(layoutInflater))
        setContentView(binding.root)
        with(binding) {
            contactListComponent.setOnContactListListener(this@ContactPickerActivity)
            selectedContactGroupComponent.setOnSelectedContactGroupComponentListener(this@ContactPickerActivity)
            componentContactButtons.listener = this@ContactPickerActivity
            svContactPickerSearchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Filtering runs on each text change; returning false leaves the submit to the
                // SearchView's default handling.
                override fun onQueryTextSubmit(query: String?) = false

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null query becomes empty, which shows every contact.
                    contactListComponent.filter(newText.orEmpty())
                    return true
                }
            })
        }
        // Shows 0 before loading, because contactsUi is still empty.
        updateCount()
        loadContacts()
    }

    private fun loadContacts() {
        binding.loContactPickerLoader.show()
        lifecycleScope.launch {
            // Both lists are kept: contactsUi tracks selection, and contacts supplies the data
            // returned on confirm.
            contacts = contentResolver.readContacts()
            contactsUi = contactUiListMapper.map(contacts)
            binding.contactListComponent.setContacts(contactsUi, maxContacts)
            binding.loContactPickerLoader.hide()
            // An empty agenda shows a snackbar whose callback finishes the activity.
            if (contacts.isEmpty()) {
                ContactPickerSnackbarUtil.createEmptyContactListSnackbar(binding.root) { finish() }.show()
            }
        }
    }

    private fun updateCount() {
        // Counts from the activity's own list because the list component sorts a new list of the
        // same ContactUi objects and sets isSelected on them.
        binding.tvSelectedContactsCount.text = contactsUi.count { it.isSelected }.toString()
        binding.tvSelectedContactsMax.text = "/$maxContacts"
    }

    /**
     * No result is set, so the caller gets RESULT_CANCELED.
     */
    override fun onCloseView() = finish()

    override fun onConfirmSelection() = confirm()

    private fun confirm() {
        // Each ContactUi id must equal its Contact's idFormatted for the match to work. The
        // returned order follows contacts, not the order of selection.
        val selectedIds = contactsUi.filter { it.isSelected }.map { it.id }.toSet()
        val selected = ArrayList(contactResponseListMapper.map(contacts.filter { it.idFormatted in selectedIds }))
        setResult(RESULT_OK, Intent().putParcelableArrayListExtra(EXTRA_SELECTED_CONTACTS, selected))
        finish()
    }

    override fun onContactSelected(id: Int) {
        // An unknown id adds no chip, but the counter is still refreshed.
        contactsUi.firstOrNull { it.id == id }?.let { binding.selectedContactGroupComponent.addSelectedContact(it) }
        updateCount()
    }

    override fun onContactUnSelected(id: Int) {
        binding.selectedContactGroupComponent.removeSelectedContact(id)
        updateCount()
    }

    override fun onMaximumNumberOfContactsSelected() {
        ContactPickerSnackbarUtil.createMaximumContactsSelectedSnackbar(binding.root, maxContacts.toString()).show()
    }

    /**
     * The list flag is cleared first, so the counter recomputed in onContactUnSelected no longer
     * counts this contact.
     */
    override fun onSelectedContactRemoved(id: Int) {
        binding.contactListComponent.unselectContact(id)
        onContactUnSelected(id)
    }

    companion object {
        const val EXTRA_MAX_CONTACTS = "extra_max_contacts"
        const val EXTRA_SELECTED_CONTACTS = "extra_selected_contacts"
    }
}
