/*
 * Prefixes a String with "(raw) ", so "int" becomes "(raw) int"; a non-String argument throws
 * ClassCastException.
 */
package weldetix

object RawPrefixFunction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val it = p1 as String
        val concat = "(raw) $it"
        return concat
    }
}
