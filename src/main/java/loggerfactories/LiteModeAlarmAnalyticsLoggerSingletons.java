package loggerfactories;

import com.jallatec.mymobile.android.presentation.lite.mvvm.analytics.LiteModeAlarmAnalyticsLogger_Factory;

public final class LiteModeAlarmAnalyticsLoggerSingletons {
    /**
     * The one shared LiteModeAlarmAnalyticsLogger_Factory, built when this class first loads.
     */
    public static final LiteModeAlarmAnalyticsLogger_Factory INSTANCE = new LiteModeAlarmAnalyticsLogger_Factory();

    private LiteModeAlarmAnalyticsLoggerSingletons() {
    }
}
