/*
 * Runtime-retained scope annotation; a component bearing it caches one instance per binding.
 */
package com.jallatec.mymobile.android.domain.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LoggedInScope
