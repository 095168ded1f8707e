/*
 * javax.inject scope annotation; a bare @Retention defaults to RUNTIME.
 */
package com.jallatec.mymobile.android.domain.di.scopes

import javax.inject.Scope

@Scope
@Retention
annotation class PerFragment
