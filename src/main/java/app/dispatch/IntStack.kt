/*
 * A stack-like holder whose data field is a ShortArray, an IntArray or an object array, chosen by
 * the constructor. size means the top index in short mode, starting at -1, and a count in the
 * other modes, starting at 0. Each push and pop method casts data to its own array type, so
 * methods from different modes cannot be mixed. Int mode stores records of three or four ints, and
 * sortTriples can order triples in place.
 */
package app.dispatch

/**
 * Growable array-backed stack; the backing array holds shorts, ints or objects
 * depending on the constructor used.
 */
class IntStack(
    var data: Any,
    var size: Int
) {

    /**
     * Short mode starts with 16 slots, and size -1 means empty, so after one push size is 0.
     */
    constructor() : this(ShortArray(16), -1)

    /**
     * number 2 gives a fixed-capacity object pool with size slots and requires size > 0. Any other
     * number gives an IntArray of that length.
     */
    constructor(size: Int, number: Int) : this(
        when (number) {
            2 -> {
                require(size > 0) { "The max pool size must be > 0" }
                arrayOfNulls<Any>(size)
            }
            else -> {
                IntArray(size)
            }
        },
        0
    )

    /**
     * The array is doubled when the next index would equal its length, so ++size always lands in a
     * valid slot. With 16 slots, the push that would write index 16 first grows the array to 32.
     */
    fun pushShort(value: Short) {
        val newSize = size + 1
        if (newSize == (data as ShortArray).size) {
            val old = data as ShortArray
            val new = ShortArray(old.size * 2)
            System.arraycopy(old, 0, new, 0, old.size)
            data = new
        }
        (data as ShortArray)[++size] = value
    }

    /**
     * Returns null instead of throwing when empty. The vacated slot is nulled so the popped object
     * is no longer held.
     */
    fun popObject(): Any? =
        if (size > 0) {
            val index = size - 1
            val result = initialData()[index]
            initialData()[index] = null
            --size
            result
        } else {
            null
        }

    /**
     * The caller must ensure size > 0; otherwise index -1 is read and an exception is thrown.
     */
    fun popInt(): Int =
         (data as IntArray)[--size]

    /**
     * Start and end are stored shifted by origin, and origin is stored as is, so (2, 5, 10) pushes
     * 12, 15, 10. Growth happens when the record would reach the end, so one free slot always
     * remains after the push.
     */
    fun pushTriple(start: Int, end: Int, origin: Int) {
        val index = size
        val newSize = index + 3
        if (newSize >= intData().size) {
            data = intData().copyOf(intData().size * 2)
        }
        intData()[index] = start + origin
        intData()[index + 1] = end + origin
        intData()[index + 2] = origin
        size = newSize
    }

    /**
     * Stores the four values unchanged, with the same doubling rule as pushTriple.
     */
    fun pushQuad(start: Int, end: Int, element: Int, anchor: Int) {
        val index = size
        val newSize = index + 4
        if (newSize >= intData().size) {
            data = intData().copyOf(intData().size * 2)
        }
        intData()[index] = start
        intData()[index + 1] = end
        intData()[index + 2] = element
        intData()[index + 3] = anchor
        size = newSize
    }

    /**
     * When the pool is full, the value is silently dropped and size stays the same.
     */
    fun pushObject(value: Any?) {
        val index = size
        if (index < initialData().size) {
            initialData()[index] = value
            size = index + 1
        }
    }

    /**
     * A quicksort over the int data, where left and right are each the starting index of a triple.
     * Records are ordered by first value, then second, and each origin moves with its record. To
     * sort every stored triple, call it with 0 and size - 3.
     */
    fun sortTriples(left: Int, right: Int) {
        // Triples are (a, b, origin); the last triple in the range is the pivot
        if (left < right) {
            // j tracks the start of the last triple that sorts at or before the pivot, so it
            // begins one record before left.
            var j = left - 3
            for (i in left until right step 3) {
                if (
                    intData()[i] < intData()[right]
                    ||
                    (
                        intData()[i] == intData()[right] &&
                        intData()[i + 1] <= intData()[right + 1]
                    )
                ) {
                    j += 3
                    swap(intData(), j, i)
                    swap(intData(), j + 1, i + 1)
                    swap(intData(), j + 2, i + 2)
                }
            }
            // The pivot is swapped to just after the last smaller-or-equal triple, and each side
            // is then sorted without it.
            j += 3
            swap(intData(), j, right)
            swap(intData(), j + 1, right + 1)
            swap(intData(), j + 2, right + 2)
            val p = j
            sortTriples(left, p - 3)
            sortTriples(p + 3, right)
        }
    }

    private fun swap(array: IntArray, i: Int, j: Int) {
        val tmp = array[i]
        array[i] = array[j]
        array[j] = tmp
    }

    private inline fun intData(): IntArray = data as IntArray

    @Suppress("UNCHECKED_CAST")
    private inline fun initialData(): Array<Any?> = data as Array<Any?>

}
