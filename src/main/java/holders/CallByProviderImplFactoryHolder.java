package holders;

import com.cylevel.mobile.android.jallatec.di.CallByProviderImpl_Factory;

/**
 * Holds the one instance of CallByProviderImpl_Factory, built when first used.
 */
public final class CallByProviderImplFactoryHolder {
    public static final CallByProviderImpl_Factory INSTANCE = new CallByProviderImpl_Factory();

    private CallByProviderImplFactoryHolder() {
    }
}
