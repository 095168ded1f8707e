/*
 * Passes a deep-link string to and from the login repository, with no checking or change in
 * between.
 */
package com.jallatec.mymobile.android.domain.usecases.login

import com.jallatec.mymobile.android.domain.repositories.LoginRepository

import javax.inject.Inject

class DeepLinkUseCase @Inject constructor(
    private val repository: LoginRepository,
) {
    fun getDeepLink(): String = repository.getDeepLink()

    fun setDeepLink(deepLink: String) {
        repository.setDeepLink(deepLink)
    }
}
