/*
 * Target of a smart-button action: optional device label, plus a type that defaults to an empty
 * string.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.smartbutton

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel

data class SmartButtonTarget(
    var deviceLabel: DeviceLabel? = null,
    var type: String = "",
)
