package c6;

import com.jallatec.mymobile.android.presentation.lite.mvvm.validation.LiteModeAlarmOperationValidator_Factory;

public final class LiteModeAlarmOperationValidatorFactoryHolder {
    /**
     * The one shared LiteModeAlarmOperationValidator_Factory, built when this class first loads.
     */
    public static final LiteModeAlarmOperationValidator_Factory INSTANCE = new LiteModeAlarmOperationValidator_Factory();

    private LiteModeAlarmOperationValidatorFactoryHolder() {
    }
}
