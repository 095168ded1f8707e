/*
 * Two states for a multiple-alarm button: arm all or disarm all.
 */
package com.jallatec.mymobile.android.lite.alarm.multiple.buttonstates

enum class MultipleButtonState {
    ARM_ALL,
    DISARM_ALL,
}
