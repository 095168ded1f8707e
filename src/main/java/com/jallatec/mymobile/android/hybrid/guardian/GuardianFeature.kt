package com.jallatec.mymobile.android.hybrid.guardian

/**
 * The guardian feature that asks [GuardianLocationHelper] for a position.
 */
enum class GuardianFeature {
    WalkWithMe,
}
