/*
 * Pairs a result string and a message string as an EntityModel domain model.
 */
package com.jallatec.mymobile.android.domain.models

data class BasicResponseModel(val result: String, val message: String): EntityModel
