/*
 * Data class carrying one MainOwaPresenter.DisplayState, so two instances with equal states
 * compare equal.
 */
package com.jallatec.mymobile.android.refactor.events.android

import com.jallatec.mymobile.android.common.events.OwaSubscriberType
import com.jallatec.mymobile.android.presentation.common.main.MainOwaPresenter

data class SetDisplayStateEvent(val displayState: MainOwaPresenter.DisplayState) : OwaSubscriberType.Mixin()
