/*
 * Dagger module that provides the system Vibrator from the Context; the result is nullable, so a
 * device without the service yields null.
 */
package com.cylevel.mobile.android.jallatec.di

import android.content.Context
import android.os.Vibrator

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication

import dagger.Module
import dagger.Provides

@Module
interface VibratorModule {

    companion object {

        @PerApplication
        @Provides
        internal fun provideVibrator(context: Context): Vibrator? =
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    }
}
