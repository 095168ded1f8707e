/*
 * Inflates the alarm header layout into this RelativeLayout and gives callers narrow access to its
 * installation spinner, close button, country logo and tab title list. The binding is set once in
 * init through the delegated view-binding helper, and every method afterwards reads it through
 * that helper. The spinner's adapter, enabled state, selection and selection listener are all
 * supplied from outside, so this view holds no selection state of its own.
 */
package com.jallatec.mymobile.android.lite.alarm.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.annotation.DrawableRes
import com.cylevel.mobile.android.jallatec.databinding.LayoutAlarmHeaderBinding
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpers
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpersImpl
import com.jallatec.mymobile.android.utils.requestAccessibilityFocus

class AlarmHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    vbHelperImpl: VBHelpersImpl<LayoutAlarmHeaderBinding> = VBHelpersImpl()
) : RelativeLayout(context, attrs, defStyleAttr), VBHelpers<LayoutAlarmHeaderBinding> by vbHelperImpl {

    init {
        // Inflating with attachToRoot true makes the layout's views children of this
        // RelativeLayout; the binding must be stored here before any method below reads it.
        vbHelperImpl.updateBinding(LayoutAlarmHeaderBinding.inflate(LayoutInflater.from(context), this, true))
    }
    fun getSpinnerInstallation(): Spinner = binding.spinnerInstallation
    fun requestSpinnerAccessibilityFocus() { binding.spinnerInstallation.requestAccessibilityFocus() }
    /**
     * The clicked View argument is dropped, so the listener only learns that the close button was
     * pressed.
     */
    fun setCloseOnClickListener(listener: () -> Unit) { binding.btnCloseLite.setOnClickListener { listener() } }

    fun setCountryLogoResource(@DrawableRes logoResource: Int) { binding.ivCountryLogo.setImageResource(logoResource) }
    /**
     * This moves the spinner itself; the checkmark in the drop-down comes from
     * HighLightArrayAdapter.setSelection, which must be called separately to keep the two in step.
     */
    fun setInstallationPosition(position: Int) { binding.spinnerInstallation.setSelection(position) }
    fun setSpinnerAdapter(adapter: HighLightArrayAdapter) { binding.spinnerInstallation.adapter = adapter }
    fun setSpinnerEnabled(isEnabled: Boolean) { binding.spinnerInstallation.isEnabled = isEnabled }
    fun setSpinnerOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener) {
        binding.spinnerInstallation.onItemSelectedListener = listener
    }

    /** The list of tab titles when the header's layout holds one, or null when it doesn't. */
    fun getTabTitleListView(): ListView? =
        (0 until binding.root.childCount).map { binding.root.getChildAt(it) }.filterIsInstance<ListView>().firstOrNull()
}
