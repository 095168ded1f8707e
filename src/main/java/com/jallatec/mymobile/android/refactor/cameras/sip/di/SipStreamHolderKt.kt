package com.jallatec.mymobile.android.refactor.cameras.sip.di

/**
 * Loads the native libraries needed by pjsua2; the returned function yields false when they are missing.
 */
internal fun createNativeLibraryLoader(): () -> Boolean = {
    try {
        System.loadLibrary("openh264")
        System.loadLibrary("yuv")
        System.loadLibrary("pjsua2")
        true
    } catch (ex: UnsatisfiedLinkError) {
        // Only a missing or unlinkable library maps to false; other errors still propagate.
        false
    }
}
