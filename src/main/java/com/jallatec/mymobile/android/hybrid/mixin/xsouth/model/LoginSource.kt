/*
 * Lists the three ways a login can be started.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model

enum class LoginSource {
    LOGIN_FORM,
    REMEMBER_DEVICE,
    BIOMETRICS,
}
