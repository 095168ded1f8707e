package factoryholders;

import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.XmppCredentialsMapper_Factory;

/**
 * Holds the one instance of XmppCredentialsMapper_Factory, built when first used.
 */
public final class XmppCredentialsFactoryHolder {
    public static final XmppCredentialsMapper_Factory INSTANCE = new XmppCredentialsMapper_Factory();

    private XmppCredentialsFactoryHolder() {
    }
}
