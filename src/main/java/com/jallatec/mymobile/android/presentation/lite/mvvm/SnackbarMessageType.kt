package com.jallatec.mymobile.android.presentation.lite.mvvm

/**
 * Type of snackbar message in Lite Mode.
 */
enum class SnackbarMessageType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal values.
     */
    INFO,
    WARNING,
    SUCCESS,
    ERROR,
}
