package com.jallatec.mymobile.android.hybrid.widget

import android.content.Intent

/**
 * True for the plain redraw request sent to the widget providers: the update intent marked with
 * the "UPDATE_WIDGET" extra set to "justUpdate".
 */
fun Intent?.widgetNeedsToBeUpdated(): Boolean =
    this?.getStringExtra("UPDATE_WIDGET") == "justUpdate"
