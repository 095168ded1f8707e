/*
 * Same walk as the UInt iterator, over ULong values. It stops when the value equals last.
 */
package app.ranges

/**
 * An iterator over an arithmetic progression of unsigned longs.
 */
class ULongProgressionIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * A step of -2 becomes 2^64-2, so adding it steps down by two.
     */
    private val step = step.toULong()
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext
    public override fun next(): ULong = next.apply {
        if (this == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
    }
}
