/*
 * A FrameLayout that inflates its own layout and shows the selected contacts in a RecyclerView
 * that wraps them into rows. Adding and removing contacts goes straight to a lazily created
 * SelectedContactAdapter. Discard taps in the adapter are passed on by id to the
 * OnSelectedContactListener that is currently set, and nothing happens while none is set. Removing
 * a row is left to the caller through removeSelectedContact.
 */
package com.jallatec.mymobile.android.refactor.contact.ui.component.selected

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.cylevel.mobile.android.jallatec.databinding.ComponentContactPickerSelectedGroupBinding
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpers
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpersImpl
import com.jallatec.mymobile.android.refactor.contact.ui.model.ContactUi

class SelectedContactComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val vbHelpers: VBHelpersImpl<ComponentContactPickerSelectedGroupBinding> = VBHelpersImpl()
) : FrameLayout(context, attrs, defStyleAttr), VBHelpers<ComponentContactPickerSelectedGroupBinding> by vbHelpers {

    /**
     * Created on first use in init. The lambda reads selectedContactListener at tap time, so a
     * listener set later still gets taps.
     */
    private val selectedContactAdapter by lazy {
        SelectedContactAdapter(mutableListOf()) { id ->
            selectedContactListener?.onSelectedContactRemoved(id)
        }
    }
    internal var selectedContactListener: OnSelectedContactListener? = null

    init {
        // Inflated with attachToRoot true, so the layout becomes a child of this FrameLayout.
        vbHelpers.updateBinding(
            ComponentContactPickerSelectedGroupBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        )

        // ROW with WRAP lays items left to right and moves those that do not fit onto a new line.
        val layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        binding.rvSelectedContactGroup.run {
            this.layoutManager = layoutManager
            adapter = selectedContactAdapter
        }
    }

    fun addSelectedContact(selectedContact: ContactUi) {
        with(binding.rvSelectedContactGroup) {
            // Clears cached view holders before the insert, so no recycled holder from the pool is
            // reused for the new row.
            recycledViewPool.clear()
        }
        selectedContactAdapter.addSelectedContact(selectedContact)
    }

    fun removeSelectedContact(id: Int) {
        // Does not call the listener; only the adapter's list and its notification change.
        selectedContactAdapter.removeSelectedContact(id)
    }

    /**
     * Replaces any earlier listener, so only one listener gets removal taps at a time.
     */
    fun setOnSelectedContactGroupComponentListener(listener: OnSelectedContactListener) {
        selectedContactListener = listener
    }
}
