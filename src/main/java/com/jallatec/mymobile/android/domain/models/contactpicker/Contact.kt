/*
 * A serializable contact record in which only the selection flag is mutable, with derived views
 * for the full name and the numeric id.
 */
package com.jallatec.mymobile.android.domain.models.contactpicker

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

data class Contact (
    val id: String = "",
    val name: String = "",
    val surnames: String = "",
    val phoneNumber1: String = "",
    val phoneNumber1Tag: String = "",
    val phoneNumber2: String = "",
    val phoneNumber2Tag: String = "",
    val relationship: String = "",
    var isSelected: Boolean = false
) : Serializable, EntityModel {

    val fullName: String
        get() = "$name $surnames"

    /**
     * Parses id as a decimal Int, so "42" gives 42, while the empty default, "abc" or a value
     * beyond Int range gives -1.
     */
    val idFormatted: Int
        get() = try {
            val idInt = id.toInt()
            idInt
        } catch (e: NumberFormatException) {
            // id is not a number
            -1
        }
}
