/*
 * Two states for a perimetral button: arm or disarm.
 */
package com.jallatec.mymobile.android.lite.alarm.multiple.buttonstates

enum class PerimetralButtonState {
    ARM,
    DISARM
}
