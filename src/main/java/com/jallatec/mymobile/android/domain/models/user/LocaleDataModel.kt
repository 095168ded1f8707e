/*
 * Carries a country and language pair as an EntityModel value.
 */
package com.jallatec.mymobile.android.domain.models.user

import com.jallatec.mymobile.android.domain.models.EntityModel

data class LocaleDataModel(
    val country: String,
    val language: String
) : EntityModel
