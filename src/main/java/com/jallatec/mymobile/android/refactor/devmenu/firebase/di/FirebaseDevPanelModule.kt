/*
 * Empty Dagger module with no bindings, included by the Firebase dev panel subcomponent.
 */
package com.jallatec.mymobile.android.refactor.devmenu.firebase.di

import dagger.Module

@Module
interface FirebaseDevPanelModule
