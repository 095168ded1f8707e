package loggerfactories;

import com.jallatec.mymobile.android.presentation.lite.mvvm.analytics.LiteModeSmartLockAnalyticsLogger_Factory;

public final class LiteModeSmartLockAnalyticsLoggerSingletons {
    /**
     * The one shared LiteModeSmartLockAnalyticsLogger_Factory, built when this class first loads.
     */
    public static final LiteModeSmartLockAnalyticsLogger_Factory INSTANCE = new LiteModeSmartLockAnalyticsLogger_Factory();

    private LiteModeSmartLockAnalyticsLoggerSingletons() {
    }
}
