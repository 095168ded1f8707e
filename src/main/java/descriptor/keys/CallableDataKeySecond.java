/*
 * Second member-less user data key; being a distinct class, its instances never equal the first
 * key.
 */
package descriptor.keys;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public final class CallableDataKeySecond implements CallableDescriptor.UserDataKey {
}
