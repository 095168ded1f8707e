/*
 * Adapts a GraphQLResponseMapper to an RxJava Function by invoking it and casting the result to
 * ObservableSource; both kind branches behave identically.
 */
package alarm.status

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ObservableResponseFunction(
    private val kind: Int,
    private val mapper: GraphQLResponseMapper,
) : Function<Any, ObservableSource<*>> {
    override fun apply(response: Any): ObservableSource<*> = when (kind) {
        0 -> mapper(response) as ObservableSource<*>
        else -> mapper(response) as ObservableSource<*>
    }
}
