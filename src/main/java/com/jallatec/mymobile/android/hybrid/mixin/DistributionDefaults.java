package com.jallatec.mymobile.android.hybrid.mixin;

import android.content.Context;

import com.jallatec.mymobile.android.refactor.NewAppMixin;

/**
 * What a distribution of the app sets up by default: the app mixin it runs with.
 */
public abstract class DistributionDefaults {
    public abstract NewAppMixin createDefaultAppMixin(Context context);
}
