/*
 * Lists the three login outcome states stored in LoginResponseData.state.
 */
package com.jallatec.mymobile.android.domain.models.login

enum class LoginResponseState {
    CORRECT_DEMO_LOGIN, CORRECT_LOGIN, CHANGE_PASSWORD
}
