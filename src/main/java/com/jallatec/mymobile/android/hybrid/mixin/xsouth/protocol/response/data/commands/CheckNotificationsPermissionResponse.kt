/*
 * Parcelable data response reporting whether the notifications permission is granted, stored under
 * the key "isPermissionGranted".
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands

import android.os.Parcelable

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse

import kotlinx.parcelize.Parcelize

@Parcelize
class CheckNotificationsPermissionResponse(val isPermissionGranted: Boolean): BasicDataResponse(), Parcelable {
    init {
        // The entry is written during construction from the parcelled Boolean, so the two cannot
        // differ.
        super.setValueEntry("isPermissionGranted", isPermissionGranted)
    }
}
