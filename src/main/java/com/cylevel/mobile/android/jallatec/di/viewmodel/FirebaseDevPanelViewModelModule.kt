/*
 * Dagger module with no bindings; including it adds nothing to the graph.
 */
package com.cylevel.mobile.android.jallatec.di.viewmodel

import dagger.Module

@Module
abstract class FirebaseDevPanelViewModelModule
