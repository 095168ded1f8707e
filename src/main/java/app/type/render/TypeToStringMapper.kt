/*
 * Renders a KotlinType as text by delegating to its toString.
 */
package app.type.render

import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object TypeToStringMapper : Function1<KotlinType, String> {
    override fun invoke(p1: KotlinType): String {
        return p1.toString()
    }
}
