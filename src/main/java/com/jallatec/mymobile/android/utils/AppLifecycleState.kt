/*
 * Names three app states: in the foreground, in the background, or dead.
 */
package com.jallatec.mymobile.android.utils

enum class AppLifecycleState {
    FOREGROUND,
    BACKGROUND,
    DEAD
}
