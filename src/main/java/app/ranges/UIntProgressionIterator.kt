/*
 * Yields first, first+step and so on, up to last, then stops once the value equals last. An empty
 * progression throws NoSuchElementException on the first next().
 */
package app.ranges

/** An iterator over an arithmetic progression of unsigned integers. */
class UIntProgressionIterator(first: UInt, last: UInt, step: Int) : Iterator<UInt> {
    private val finalElement = last

    private var hasNext: Boolean = if (step > 0) first <= last else first >= last

    /**
     * A negative step wraps, so -1 becomes 4294967295, and adding it subtracts one modulo 2^32.
     */
    private val step = step.toUInt()

    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext
    public override fun next(): UInt = next.apply {
        if (this == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
    }
}
