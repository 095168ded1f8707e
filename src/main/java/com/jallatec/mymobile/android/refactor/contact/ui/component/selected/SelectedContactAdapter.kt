/*
 * Shows a mutable list of selected contacts in a RecyclerView. Each row shows the contact's full
 * name and has a discard button. A tap only reports the contact id through the callback. The row
 * stays until removeSelectedContact is called, and both mutators pair each list change with the
 * matching item notification.
 */
package com.jallatec.mymobile.android.refactor.contact.ui.component.selected

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cylevel.mobile.android.jallatec.databinding.SelectedGroupItemViewBinding
import com.jallatec.mymobile.android.refactor.contact.ui.model.ContactUi

/**
 * The given list is changed in place, so other edits to it must also be reported to this adapter.
 */
class SelectedContactAdapter(
    val contacts: MutableList<ContactUi>,
    val onSelectedContactIdRemoved: (Int) -> Unit
) : RecyclerView.Adapter<SelectedContactAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            SelectedGroupItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = contacts.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contacts[position], onSelectedContactIdRemoved)
    }

    class ViewHolder(val binding: SelectedGroupItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            selectedContact: ContactUi,
            onSelectedContactRemoved: (Int) -> Unit
        ) {
            binding.tvContactName.text = selectedContact.fullName
            binding.ibDiscardContact.setOnClickListener {
                onSelectedContactRemoved(selectedContact.id)
            }
        }
    }

    fun addSelectedContact(selectedContact: ContactUi) {
        contacts.add(selectedContact)
        // New contacts are always appended, so with 3 items present the inserted position is 3.
        notifyItemInserted(contacts.size - 1)
    }

    fun removeSelectedContact(id: Int) {
        // Only the first contact whose id matches is removed, and an unknown id changes nothing.
        contacts.firstOrNull { contactUi -> contactUi.id == id }?.let {
            contacts.indexOf(it).takeIf { index -> index != -1 }?.let { deletedPosition ->
                contacts.removeAt(deletedPosition)
                // A single removal notice lets the following rows shift up without rebinding the
                // whole list.
                notifyItemRemoved(deletedPosition)
            }
        }
    }
}
