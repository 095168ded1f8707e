/*
 * Data class holding an optional UiLoginError that defaults to null, so it can be built with no
 * arguments and compares by value.
 */
package com.jallatec.mymobile.android.refactor.events.android

import com.jallatec.mymobile.android.common.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError

data class NavigateHostToLoginEvent(val uiError: UiLoginError? = null) : OwaSubscriberType.Mixin()
