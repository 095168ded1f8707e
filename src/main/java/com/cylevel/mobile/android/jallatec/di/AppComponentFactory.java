/*
 * Creates the AppComponent by null-checking the Context, then passing it with a new DeeplinkModule
 * to AppComponentImpl.
 */
package com.cylevel.mobile.android.jallatec.di;

import android.content.Context;

import dagger.internal.Preconditions;

import app.di.AppComponentImpl;

public final class AppComponentFactory implements AppComponent.Factory {
    @Override
    public final AppComponent create(Context context) {
        // A null context fails here with an exception rather than later inside the component.
        Preconditions.checkNotNull(context);
        return new AppComponentImpl(new DeeplinkModule(), context);
    }
}
