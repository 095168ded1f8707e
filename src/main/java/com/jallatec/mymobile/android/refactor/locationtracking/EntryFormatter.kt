package com.jallatec.mymobile.android.refactor.locationtracking

/**
 * Writes a map entry as one log line, its key padded to [keyWidth] so the values line up.
 */
class EntryFormatter(private val keyWidth: Int) : (Map.Entry<String, String>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, String>): CharSequence = "${entry.key.padEnd(keyWidth)} = ${entry.value}"
}
