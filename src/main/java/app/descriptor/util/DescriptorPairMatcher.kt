/*
 * Two-argument predicate that is true only when its first argument equals first and its second
 * equals second; order matters, so a swapped pair gives false.
 */
package app.descriptor.util

import kotlin.jvm.functions.Function2
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

class DescriptorPairMatcher(
    val first: CallableDescriptor,
    val second: CallableDescriptor
) : Function2<DeclarationDescriptor?, DeclarationDescriptor?, Boolean> {
    override fun invoke(p1: DeclarationDescriptor?, p2: DeclarationDescriptor?): Boolean {
        return p1 == first && p2 == second
    }
}
