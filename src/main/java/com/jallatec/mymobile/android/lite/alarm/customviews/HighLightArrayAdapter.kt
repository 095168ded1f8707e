/*
 * An ArrayAdapter of strings whose drop-down rows mark one chosen position with a checkmark and
 * bold text. The chosen position is stored only when setSelection is called, and that call also
 * refreshes the rows.
 */
package com.jallatec.mymobile.android.lite.alarm.customviews

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.cylevel.mobile.android.jallatec.R

class HighLightArrayAdapter(context: Context, resource: Int, objects: Array<String>) :
    ArrayAdapter<String>(context, resource, objects) {

    /**
     * -1 matches no row, so nothing is highlighted until setSelection is called.
     */
    private var selectedPosition = -1

    // Marks the selected row with a checkmark and bold text.
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dropDownView = super.getDropDownView(position, convertView, parent)
        if (position == selectedPosition) {
            (dropDownView as? TextView)?.apply {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checkmark, 0)
                setTypeface(typeface, Typeface.BOLD)
            }
        } else {
            (dropDownView as? TextView)?.apply {
                // Rows may be recycled through convertView, so a row that was once highlighted
                // must have its checkmark and bold style cleared here.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                setTypeface(Typeface.create(typeface, Typeface.NORMAL))
            }
        }
        return dropDownView
    }

    fun setSelection(position: Int) {
        selectedPosition = position
        // Refreshing makes rows already shown rebind and pick up the new highlight.
        notifyDataSetChanged()
    }
}
