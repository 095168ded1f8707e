package cache

import com.apollographql.apollo.cache.normalized.Record
import com.nytimes.android.external.cache.Weigher

import java.nio.charset.Charset

/**
 * Specifies the approximate record weight in memory
 * based on string bytes size and estimated content weight in memory
 */
class RecordWeigher : Weigher<String, Record> {

    override fun weigh(key: String, value: Record): Int {
        // Key bytes use the platform default charset, so non-ASCII keys may weigh differently
        // between devices.
        return key.toByteArray(Charset.defaultCharset()).size + value.sizeEstimateBytes()
    }
}
