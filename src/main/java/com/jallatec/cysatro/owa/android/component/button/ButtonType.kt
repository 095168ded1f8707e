package com.jallatec.cysatro.owa.android.component.button

/**
 * PRIMARY buttons carry the brand colour; SECONDARY ones the neutral font colour.
 */
enum class ButtonType {
    PRIMARY,
    SECONDARY
}
