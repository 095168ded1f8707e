/*
 * Supplies the South distribution's default app mixin, overriding the base factory to build a
 * SouthOwaAppMixin from the given Android context.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth;

import android.content.Context;

import com.jallatec.mymobile.android.hybrid.mixin.DistributionDefaults;
import com.jallatec.mymobile.android.refactor.NewAppMixin;
import com.jallatec.mymobile.android.refactor.SouthOwaAppMixin;

public class SouthDistributionDefaults extends DistributionDefaults {
    @Override
    public NewAppMixin createDefaultAppMixin(Context context) {
        return new SouthOwaAppMixin(context);
    }
}
