/*
 * Member-less key type for a callable descriptor's user data; its equality is Object identity.
 */
package descriptor.keys;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public final class CallableDataKeyFirst implements CallableDescriptor.UserDataKey {
}
