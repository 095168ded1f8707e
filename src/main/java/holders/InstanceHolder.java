package holders;

import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.AlarmSmartLockValidator_Factory;

/**
 * Holds the one instance of AlarmSmartLockValidator_Factory, built when first used.
 */
public final class InstanceHolder {
    public static final AlarmSmartLockValidator_Factory INSTANCE = new AlarmSmartLockValidator_Factory();

    private InstanceHolder() {
    }
}
