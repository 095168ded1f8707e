/*
 * Enumerates push kinds as parcelable singleton objects, each carrying its own fixed string value.
 */
package com.jallatec.mymobile.android.refactor.push

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class PushType(val value: String) : Parcelable {
    data object Default : PushType(value = "NOT")

    data object Answer : PushType(value = "ANSWER")

    data object SilentFamilies : PushType(value = "SILENT_FAMILIES")
}
