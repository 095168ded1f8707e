package com.jallatec.mymobile.android.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflate a layout from the LayoutInflater, attaching it to the rootView if provided
 *
 * @param layoutResId The layout id to be inflated
 * @param rootView The rootView of the inflated view, if null the view will be configured without root
 *
 */
fun Context.inflateLayout(
    @LayoutRes layoutResId: Int,
    rootView: ViewGroup? = null,
): View = LayoutInflater.from(this).inflate(layoutResId, rootView)
