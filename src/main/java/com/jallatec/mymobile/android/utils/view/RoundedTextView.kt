/*
 * A text view whose background is a drawable resource taken from its XML attributes and tinted
 * with a colour resource, with its padding also read from attributes. Both setBgColor and the
 * rtvBackgroundColorRes setter cast the current background to GradientDrawable, so the drawable
 * set in init or through setBackgroundRes must be one. The constructor requires a non-null
 * AttributeSet.
 */
package com.jallatec.mymobile.android.utils.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.utils.color
import com.jallatec.cysatro.owa.android.utils.AndroidUtil

class RoundedTextView(context: Context, val attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    /**
     * The getter always returns 0, whatever was set; only the setter has an effect, which is to
     * tint the background.
     */
    @get:ColorRes var rtvBackgroundColorRes: Int
        get() = 0
        set(value) {
        val gradientDrawable = (background as GradientDrawable)
        gradientDrawable.setColor(context.color(value))
    }

    init {
        // The default padding is 8 dp on each side and 0 dp on top and bottom, converted to
        // pixels; each side can be overridden by its own attribute.
        val paddingHorizontal = AndroidUtil.dpToPx(8f).toFloat()
        val paddingVertical = AndroidUtil.dpToPx(0f).toFloat()
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RoundedTextView,
            0, 0
        )
        try {
            // The background must be set before setBgColor runs, because setBgColor reads it back
            // as a GradientDrawable.
            setBackgroundRes(typedArray.getResourceId(R.styleable.RoundedTextView_rtv_bg_res_default, R.drawable.rounded_corner_textview))
            val bgColor = typedArray.getResourceId(R.styleable.RoundedTextView_rtv_bg_color, com.jallatec.mymobile.android.common.R.color.background_transparent)
            setBgColor(bgColor)
            rtvBackgroundColorRes = bgColor
            val customPaddingStart = typedArray.getDimension(R.styleable.RoundedTextView_rtv_padding_start_dp, paddingHorizontal)
            val customPaddingEnd = typedArray.getDimension(R.styleable.RoundedTextView_rtv_padding_end_dp, paddingHorizontal)
            val customPaddingTop = typedArray.getDimension(R.styleable.RoundedTextView_rtv_padding_top_dp, paddingVertical)
            val customPaddingBottom = typedArray.getDimension(R.styleable.RoundedTextView_rtv_padding_bottom_dp, paddingVertical)
            // getDimension returns pixels as a float, and toInt truncates it, so 12.7 px becomes
            // 12.
            setPadding(customPaddingStart.toInt(), customPaddingTop.toInt(), customPaddingEnd.toInt(), customPaddingBottom.toInt())

        } finally {
            typedArray.recycle()
        }
    }

    fun setBackgroundRes(@DrawableRes resId: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.RoundedTextView,
                0, 0
        )
        try {
            setBackgroundResource(resId)
        } finally {
            typedArray.recycle()
        }
    }

    fun setBgColor(@ColorRes colorRes: Int) {
        val gradientDrawable = (background as GradientDrawable)
        gradientDrawable.setColor(context.color(colorRes))
    }
}
