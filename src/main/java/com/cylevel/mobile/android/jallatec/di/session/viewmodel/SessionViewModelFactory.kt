/*
 * Dagger qualifier, kept at runtime, for telling one ViewModelProvider.Factory binding apart from
 * others.
 */
package com.cylevel.mobile.android.jallatec.di.session.viewmodel

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class SessionViewModelFactory
