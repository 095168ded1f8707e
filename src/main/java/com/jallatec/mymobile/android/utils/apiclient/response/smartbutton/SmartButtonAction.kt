/*
 * Mutable holder for one smart-button action: expected state, type and target.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.smartbutton

data class SmartButtonAction(
    var expectedState: String? = null,
    var actionType: String? = null,
    var target: SmartButtonTarget? = null,
)
