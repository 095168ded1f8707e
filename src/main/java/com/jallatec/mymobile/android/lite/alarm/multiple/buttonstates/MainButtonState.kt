/*
 * Two states for a main button: switch or disarm.
 */
package com.jallatec.mymobile.android.lite.alarm.multiple.buttonstates

enum class MainButtonState {
    SWITCH,
    DISARM
}
