/*
 * Writes the country and language values as country and lang entries when the response is created.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands

import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.domain.models.locale.LanguageName
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse
import org.json.JSONException

data class SetLocaleDataResponse(
    val country: CountryName,
    val lang: LanguageName,
) : BasicDataResponse() {

    init {
        // A JSONException stops the remaining entries, so a failure on country also skips lang.
        try {
            setValueEntry("country", country.value)
            setValueEntry("lang", lang.value)
        } catch (exception: JSONException) { }
    }
}
