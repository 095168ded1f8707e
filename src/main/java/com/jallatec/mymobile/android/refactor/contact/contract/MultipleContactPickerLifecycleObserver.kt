/*
 * Must be added to its owner's lifecycle so that onCreate registers the launcher; launching before
 * that fails on the uninitialized lateinit. Each launch stores its callback and sends the maximum
 * count to the picker activity. The registry's result goes through parseResult and then to the
 * stored callback.
 */
package com.jallatec.mymobile.android.refactor.contact.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SelectedContactResponse
import com.jallatec.mymobile.android.refactor.contact.ui.ContactPickerActivity

/**
 * Opens the multiple-contact picker for its owner and hands the picked contacts to the callback of
 * the last launch. A picker closed without confirming calls nothing.
 */
class MultipleContactPickerLifecycleObserver(
    private val registry: ActivityResultRegistry,
) : DefaultLifecycleObserver {

    private lateinit var launcher: ActivityResultLauncher<Int>

    /**
     * Only the latest callback is kept, and only in memory, so a second launch replaces the first
     * one's callback.
     */
    private var callback: ((ArrayList<SelectedContactResponse>) -> Unit)? = null

    override fun onCreate(owner: LifecycleOwner) {
        // The registry requires this call before the owner reaches STARTED, which onCreate
        // satisfies.
        launcher = registry.register(KEY, owner, PickMultipleContactContract) { contacts ->
            contacts?.let { callback?.invoke(it) }
        }
    }

    fun launchPickMultipleContactContract(maxContacts: Int, callback: (ArrayList<SelectedContactResponse>) -> Unit) {
        this.callback = callback
        launcher.launch(maxContacts)
    }

    private object PickMultipleContactContract : ActivityResultContract<Int, ArrayList<SelectedContactResponse>?>() {
        override fun createIntent(context: Context, input: Int) =
            Intent(context, ContactPickerActivity::class.java).putExtra(ContactPickerActivity.EXTRA_MAX_CONTACTS, input)

        /**
         * A non-OK code, a null intent or a missing extra all give null, so no callback runs; an
         * OK result with an empty list still calls it.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<SelectedContactResponse>? =
            intent?.takeIf { resultCode == Activity.RESULT_OK }?.let {
                IntentCompat.getParcelableArrayListExtra(it, ContactPickerActivity.EXTRA_SELECTED_CONTACTS, SelectedContactResponse::class.java)
            }
    }

    private companion object {
        const val KEY = "pick_multiple_contact"
    }
}
