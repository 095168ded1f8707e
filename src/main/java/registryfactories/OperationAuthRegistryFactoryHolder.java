package registryfactories;

import com.jallatec.mymobile.android.graphqldatasource.registry.OperationAuthRegistryImpl_Factory;

public final class OperationAuthRegistryFactoryHolder {
    /**
     * The one shared OperationAuthRegistryImpl_Factory, built when this class first loads.
     */
    public static final OperationAuthRegistryImpl_Factory INSTANCE = new OperationAuthRegistryImpl_Factory();

    private OperationAuthRegistryFactoryHolder() {
    }
}
