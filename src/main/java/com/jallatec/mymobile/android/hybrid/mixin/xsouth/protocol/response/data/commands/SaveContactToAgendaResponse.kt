/*
 * Records at construction whether a contact was saved, and the class is Parcelable through the
 * parcelize plugin.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands

import android.os.Parcelable
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse
import kotlinx.parcelize.Parcelize

@Parcelize
internal class SaveContactToAgendaResponse(
    private val isSaved: Boolean,
) : BasicDataResponse(), Parcelable {

    init {
        // The flag is stored as the string "true" or "false", not as a JSON boolean.
        setValueEntry(
            "saved",
            isSaved.toString(),
        )
    }
}
