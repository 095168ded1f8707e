/*
 * Holds an authCode, numinst, string expiration time and activation flag as one mutable entity
 * model.
 */
package com.jallatec.mymobile.android.domain.models.talvonor

import com.jallatec.mymobile.android.domain.models.EntityModel

data class TalvoNorStoredData(
    var authCode: String,
    var numinst: String,
    var expirationTime: String,
    var isActivated: Boolean
) : EntityModel
