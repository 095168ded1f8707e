package instances;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.share.InternetShareCommandManagerImpl_Factory;

/**
 * Holder of the shared instance of a factory that takes no providers.
 */
public final class ByteStringSourceFactory {

    public static final InternetShareCommandManagerImpl_Factory INTERNET_SHARE_COMMAND_MANAGER_IMPL_FACTORY =
            new InternetShareCommandManagerImpl_Factory();

    private ByteStringSourceFactory() {
    }
}
