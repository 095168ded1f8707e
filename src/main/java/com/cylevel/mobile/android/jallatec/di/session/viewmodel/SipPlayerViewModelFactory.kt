/*
 * Dagger qualifier, kept at runtime, applicable to fields, functions and value parameters to
 * distinguish bindings.
 */
package com.cylevel.mobile.android.jallatec.di.session.viewmodel

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class SipPlayerViewModelFactory
