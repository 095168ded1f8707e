package com.jallatec.mymobile.android.domain.models.login

/**
 * Which login view the screen shows.
 */
enum class LoginUiView {
    CREDENTIAL_AUTHENTICATION_VIEW,
    AUTHENTICATION_OPTIONS_VIEW
}
