/*
 * Carries one chosen contact's name, surnames, two tagged phone numbers and relationship, and
 * every constructor argument has a default, so any field may be omitted.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedContactResponse(
    val name: String = "",
    val surnames: String = "",
    val phoneNumber1: String = "",
    val phoneNumber1Tag: String = "",
    val phoneNumber2: String = "",
    val phoneNumber2Tag: String = "",
    val relationship: String = ""
) : Parcelable
