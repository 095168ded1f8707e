package com.jallatec.mymobile.android.domain.models.login

/**
 * How the user authenticates: typed credentials or the biometry prompt.
 */
sealed class LoginAuthenticationType {
    data class Credentials(val username: String, val password: String) : LoginAuthenticationType()
    object Biometry : LoginAuthenticationType()
}
