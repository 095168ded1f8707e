/*
 * Mixin-category data class with an optional UiLoginError, null by default; data class equality
 * compares uiError.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError

data class NavigateHostToLoginEvent(val uiError: UiLoginError? = null) : OwaSubscriberType.Mixin()
