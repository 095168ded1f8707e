/*
 * Provides an annotation set that answers lookups for a single fully qualified name:
 * findAnnotation returns MatchedAnnotation only for that name.
 */
package app.annotations

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

class FqNameAnnotations(private val fqNameToMatch: FqName) : Annotations {

    /**
     * Reports non-empty even though iterator() yields no elements.
     */
    override fun isEmpty(): Boolean = false

    override fun iterator(): Iterator<AnnotationDescriptor> = emptyList<AnnotationDescriptor>().iterator()

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? =
        if (fqName == fqNameToMatch) MatchedAnnotation else null
}
