/*
 * Names the axis along which SdSpacer applies its spacing.
 */
package com.jallatec.cysatro.owa.android.component

enum class SpacerOrientation {
    HORIZONTAL,
    VERTICAL
}
