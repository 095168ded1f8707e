/*
 * Empty Dagger module for the lite mode subcomponent; it contributes no bindings.
 */
package com.jallatec.mymobile.android.refactor.litemode.di

import dagger.Module

@Module
abstract class LiteModeModule
