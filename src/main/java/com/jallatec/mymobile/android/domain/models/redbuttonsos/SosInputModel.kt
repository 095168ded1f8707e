/*
 * Bundles a device id, a token and string coordinates; accuracy stays absent unless a caller
 * supplies it.
 */
package com.jallatec.mymobile.android.domain.models.redbuttonsos

import com.jallatec.mymobile.android.domain.models.common.Optional

data class SosInputModel(
    val idDevice: String,
    val token: String,
    val locationX: String,
    val locationY: String,
    val accuracy: Optional<String> = Optional.absent()
)
