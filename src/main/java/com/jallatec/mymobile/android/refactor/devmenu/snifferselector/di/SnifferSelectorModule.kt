/*
 * Dagger module for the sniffer selector subcomponent; it declares no bindings.
 */
package com.jallatec.mymobile.android.refactor.devmenu.snifferselector.di

import dagger.Module

@Module
interface SnifferSelectorModule
