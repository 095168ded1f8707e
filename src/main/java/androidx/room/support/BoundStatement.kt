package androidx.room.support

/**
 * A statement kept with its bound arguments, which g_2's kind 1 binds again before it runs: the
 * SQL in [b] and, per 1-based bind position, the type in [d] (1 long, 2 double, 3 string, 4 blob,
 * 5 null) and the value in the array of that type.
 */
class BoundStatement(
    val b: String,
    val d: IntArray,
    val e: LongArray,
    val f: DoubleArray,
    val g: Array<String?>,
    val h: Array<ByteArray?>,
)
