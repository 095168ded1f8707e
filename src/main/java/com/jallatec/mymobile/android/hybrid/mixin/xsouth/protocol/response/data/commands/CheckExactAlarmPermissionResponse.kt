/*
 * Parcelable data response reporting whether the exact-alarm permission is granted, stored under
 * the key "isPermissionGranted".
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands

import android.os.Parcelable

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse

import kotlinx.parcelize.Parcelize

@Parcelize
class CheckExactAlarmPermissionResponse(val isPermissionGranted: Boolean) : BasicDataResponse(), Parcelable {

    /**
     * The entry is set once at construction from the same Boolean that is parcelled, so both
     * always agree.
     */
    init {
        super.setValueEntry("isPermissionGranted", isPermissionGranted)
    }
}
