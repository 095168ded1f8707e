package c6;

import com.jallatec.mymobile.android.presentation.lite.mvvm.validation.LiteModeAlarmOperationValidator_Factory;

/**
 * Holds the one instance of LiteModeAlarmOperationValidator_Factory, built when first used.
 */
public final class LiteModeAlarmOperationValidatorFactoryHolder {
    public static final LiteModeAlarmOperationValidator_Factory INSTANCE = new LiteModeAlarmOperationValidator_Factory();

    private LiteModeAlarmOperationValidatorFactoryHolder() {
    }
}
