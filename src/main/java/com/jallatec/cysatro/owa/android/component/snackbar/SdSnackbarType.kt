/*
 * Four snackbar kinds, each selecting SdSnackbar's background color.
 */
package com.jallatec.cysatro.owa.android.component.snackbar

enum class SdSnackbarType {
    INFO,
    WARNING,
    SUCCESS,
    ERROR,
}
