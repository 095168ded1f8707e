/*
 * Error payload marked for JS serialization. With no arguments it holds the UNKNOWN code and an
 * empty description.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model

import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorCode
import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable

@JsSerializable
data class CamerasErrorModel(
    val code: Int = CamerasErrorCode.UNKNOWN.code,
    val description: String = "",
)
