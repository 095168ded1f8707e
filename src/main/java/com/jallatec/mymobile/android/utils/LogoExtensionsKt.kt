/*
 * Picks the logo and sub-logo drawables for a country, with both getters sharing one branding
 * check. That check picks the first drawable of each pair only when the app-name constant is not
 * "owa", the country is Spain, Portugal or Andorra, and new branding is off.
 */
package com.jallatec.mymobile.android.utils

import androidx.annotation.DrawableRes
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.env.AppNames
import com.jallatec.mymobile.android.domain.models.locale.CountryName

/**
 * Example: Andorra with hasNewBranding false gives true, but France or any new-branding case gives
 * false.
 */
private fun isSecuritasBranding(
    name: CountryName,
    hasNewBranding: Boolean,
): Boolean =
    AppNames.VERISUREGUARDIAN.value != "owa" &&
        (name == CountryName.COUNTRY_NAME_SPAIN || name == CountryName.COUNTRY_NAME_PORTUGAL || name == CountryName.COUNTRY_NAME_ANDORRA) &&
        !hasNewBranding

@DrawableRes
fun CountryName.getLogo(hasNewBranding: Boolean): Int =
    if (isSecuritasBranding(this, hasNewBranding)) {
        R.drawable.ic_securitas_logo
    } else {
        R.drawable.ic_jallatec_logo
    }

@DrawableRes
fun CountryName.getSubLogo(hasNewBranding: Boolean): Int =
    if (isSecuritasBranding(this, hasNewBranding)) {
        R.drawable.ic_securitas_sublogo
    } else {
        R.drawable.ic_jallatec_sublogo
    }

/** The small icon the app's notifications show. */
@DrawableRes
fun getAppNotificationLogo(): Int = R.drawable.ic_new_notification
