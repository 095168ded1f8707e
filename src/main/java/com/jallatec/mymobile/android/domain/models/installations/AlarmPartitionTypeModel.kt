/*
 * Fixed set of three partition kinds referenced by AlarmPartitionModel.type.
 */
package com.jallatec.mymobile.android.domain.models.installations

enum class AlarmPartitionTypeModel {
    MAIN,
    PERIMETRAL,
    ANNEX
}
