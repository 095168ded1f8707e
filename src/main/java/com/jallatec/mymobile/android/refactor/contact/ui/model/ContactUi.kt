/*
 * Holds what the picker shows for one contact row.
 */
package com.jallatec.mymobile.android.refactor.contact.ui.model

/**
 * isSelected is a var so it can be toggled in place, and as a constructor property it also takes
 * part in equals and hashCode.
 */
data class ContactUi(
    val id: Int,
    val fullName: String,
    var isSelected: Boolean = false
)
