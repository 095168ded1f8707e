/*
 * Three-state smart lock availability: loading, available or unavailable.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.state

enum class SmartLocksAvailability {
    LOADING,
    AVAILABLE,
    UNAVAILABLE
}
