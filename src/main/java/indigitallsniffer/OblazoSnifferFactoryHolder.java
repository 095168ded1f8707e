package indigitallsniffer;

import com.jallatec.mymobile.android.common.oblazo.OblazoSnifferManagerImpl_Factory;

/**
 * Holds the one instance of OblazoSnifferManagerImpl_Factory, built when first used.
 */
public final class OblazoSnifferFactoryHolder {
    public static final OblazoSnifferManagerImpl_Factory INSTANCE = new OblazoSnifferManagerImpl_Factory();

    private OblazoSnifferFactoryHolder() {
    }
}
