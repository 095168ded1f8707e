/*
 * Acts as a one-argument function whose behaviour caseIndex fixes, casting its four captured
 * values per case. Case 0 takes a KotlinTypeRefiner and looks up the descriptor's class across
 * module dependencies. Only when it finds a different descriptor does it return the first part of
 * RawSubstitution's result for the captured type and attributes; otherwise it returns null. Any
 * other case takes a ForkPointContext, registers one TypeCheckFork per marker in the collection
 * and returns Unit.
 */
package weldetix

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext
import typecheck.TypeCheckFork

/**
 * Case 0 refines a raw type across module dependencies; any other case forks the type check per marker.
 */
class RawTypeLambda(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val capturedFourth: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val descriptor = capturedFirst as ClassDescriptor
                val substitution = capturedSecond as RawSubstitution
                val type = capturedThird as SimpleType
                val attributes = capturedFourth as JavaTypeAttributes
                val refiner = p1 as KotlinTypeRefiner
                val companion = RawSubstitution
                // A null classId skips the lookup, so this case returns null.
                val classId: ClassId? = descriptor.classId
                var type1: SimpleType? = null
                if (classId != null) {
                    val descriptor1 = refiner.findClassAcrossModuleDependencies(classId)
                    // Finding the same descriptor also yields null, so only a distinct class from
                    // another module produces a substituted type.
                    if (descriptor1 != null && descriptor1 != descriptor) {
                        type1 = substitution.a(type, descriptor1, attributes).first as SimpleType
                    }
                }
                return type1
            }
            else -> {
                val collection = capturedFirst as Collection<RigidTypeMarker>
                val state = capturedSecond as TypeCheckerState
                val context = capturedThird as TypeSystemContext
                val marker = capturedFourth as RigidTypeMarker
                val context1 = p1 as TypeCheckerState.ForkPointContext
                for (marker1 in collection) {
                    // Each fork pairs one collection marker with the same captured state, context
                    // and marker; an empty collection forks nothing.
                    context1.fork(TypeCheckFork(state, context, marker1, marker))
                }
                return Unit
            }
        }
    }
}
