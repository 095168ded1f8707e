/*
 * Groups the fixed numbers, strings and SQL used by the adaptive database code into nested
 * objects, one per concern: timeouts, device tiers, I/O benchmarking, resource limits, recovery,
 * initialization, fallback schemas, statistics keys and unit conversion. Nothing here holds state
 * or runs logic. Every member is a compile-time constant or an array built once when its object is
 * first loaded. DatabaseGracefulFallbackManager executes the fallback schema SQL against in-memory
 * Room databases and uses the FallbackStats strings as the keys of the statistics map it returns.
 */
package com.jallatec.android.roomdatasource.helper.adaptive

/**
 * Centralized constants for adaptive database functionality.
 */
object AdaptiveDatabaseConstants {

    /**
     * Timeout-related constants.
     */
    object TimeoutManager {
        // Base timeout durations
        const val MIN_TIMEOUT_MS = 1000L // 1 second minimum
        /**
         * Together with MIN_TIMEOUT_MS this spans 1000 to 30000 ms. A product of the values below
         * can go past it: LOW_TIER_TIMEOUT_MS 10000 times FALLBACK_ATTEMPT 10.0 is 100000 ms.
         */
        const val MAX_TIMEOUT_MS = 30000L // 30 seconds maximum

        // Database-specific overheads
        const val SQLCIPHER_OVERHEAD_MS = 2000L // Additional 2s for SQLCipher databases

        // Retry attempt multipliers
        object RetryMultipliers {
            /**
             * Multipliers rise with the attempt: 1.0, 2.5, 5.0, then 10.0 for a fallback attempt.
             * Applied to MEDIUM_TIER_TIMEOUT_MS of 5000 ms, they give 5000, 12500, 25000 and 50000
             * ms.
             */
            const val FIRST_ATTEMPT = 1.0
            const val SECOND_ATTEMPT = 2.5
            const val THIRD_ATTEMPT = 5.0
            const val FALLBACK_ATTEMPT = 10.0
        }

        // Memory pressure multipliers  
        object EncryptedDatabaseMultipliers {
            /**
             * There are four memory levels rising from 1.0 to 2.0, and LOW at 1.0 leaves a value
             * unchanged.
             */
            const val LOW_MEMORY = 1.0
            const val MEDIUM_MEMORY = 1.2
            const val HIGH_MEMORY = 1.5
            const val CRITICAL_MEMORY = 2.0
        }

        /**
         * The backup retry steps double each time: 1, 2, 4, 8.
         */
        object BackupRetryMultipliers {
            const val FIRST = 1.0
            const val SECOND = 2.0
            const val THIRD = 4.0
            const val FALLBACK = 8.0
        }

        object BackupMemoryMultipliers {
            const val NORMAL = 1.0
            const val HIGH = 1.3
            const val CRITICAL = 1.5
        }

        object SuccessRateMultipliers {
            const val GOOD_PERFORMANCE = 1.0
            const val MODERATE_FAILURE_RATE = 1.5
            const val HIGH_FAILURE_RATE = 2.0
            const val HIGH_MEMORY_PRESSURE = 1.3
            const val CRITICAL_MEMORY_PRESSURE = 1.8
        }

        /**
         * Rates are fractions between 0 and 1. The moderate bound 0.8 is above the poor bound 0.5,
         * so a rate of 0.6 lies between them.
         */
        object SuccessRateThresholds {
            const val MODERATE_SUCCESS_RATE = 0.8
            const val POOR_SUCCESS_RATE = 0.5
        }

        // Historical data settings
        const val MAX_HISTORY_SIZE = 10
        /**
         * A weight of 0.5 blends two values equally. For example, 2000 ms and 4000 ms weighted
         * this way give 3000 ms.
         */
        const val HISTORICAL_AVERAGE_WEIGHT = 0.5

        // Profile cache settings
        const val PROFILE_CACHE_REFRESH_INTERVAL_MS = 300000L // 5 minutes
    }

    /**
     * Device profiling constants.
     */
    object DeviceProfiler {

        // Device tier thresholds
        const val HIGH_TIER_RAM_THRESHOLD_MB = 8000L
        /**
         * A high-tier device has 8000 MB of RAM, 8 cores and an I/O value of 100. The medium tier
         * lowers these to 3000 MB, 4 cores and 50.
         */
        const val HIGH_TIER_CPU_CORES_THRESHOLD = 8
        const val HIGH_TIER_IO_PERFORMANCE_THRESHOLD = 100

        const val MEDIUM_TIER_RAM_THRESHOLD_MB = 3000L
        const val MEDIUM_TIER_CPU_CORES_THRESHOLD = 4
        const val MEDIUM_TIER_IO_PERFORMANCE_THRESHOLD = 50

        // Memory pressure thresholds
        object MemoryPressure {
            /**
             * These are fractions in descending order. A reading of 0.75 is at or above HIGH but
             * below CRITICAL.
             */
            const val CRITICAL_THRESHOLD = 0.90
            const val HIGH_THRESHOLD = 0.70
            const val MEDIUM_THRESHOLD = 0.50
        }

        // Timeout values per device tier
        const val HIGH_TIER_TIMEOUT_MS = 2000L
        /**
         * Tier timeouts rise as the tier falls, from 2000 to 10000 ms, and all of them stay inside
         * TimeoutManager's 1000 to 30000 ms range.
         */
        const val MEDIUM_TIER_TIMEOUT_MS = 5000L
        const val LOW_TIER_TIMEOUT_MS = 10000L

        // Concurrent database limits
        const val HIGH_TIER_MAX_CONCURRENT_DBS = 3
        const val MEDIUM_TIER_MAX_CONCURRENT_DBS = 2  
        const val LOW_TIER_MAX_CONCURRENT_DBS = 1
    }

    /**
     * I/O benchmark constants for device performance measurement.
     */
    object IOBenchmark {

        // Benchmark file configuration
        const val BENCHMARK_FILE_NAME = "io_benchmark_test.tmp"
        /**
         * 1024 bytes times BENCHMARK_ITERATIONS 10 is 10240 bytes.
         */
        const val TEST_DATA_SIZE_BYTES = 1024 // 1KB test data
        const val BENCHMARK_ITERATIONS = 10

        // Performance scores
        object Performance {
            /**
             * There are five scores but only four time thresholds, at 10, 50, 100 and 200 ms.
             * VERY_SLOW_SCORE is the one score with no matching threshold constant.
             */
            const val VERY_FAST_SCORE = 200
            const val FAST_SCORE = 100
            const val MEDIUM_SCORE = 75
            const val SLOW_SCORE = 50
            const val VERY_SLOW_SCORE = 25

            // Performance thresholds in milliseconds
            const val VERY_FAST_THRESHOLD_MS = 10L
            const val FAST_THRESHOLD_MS = 50L
            const val MEDIUM_THRESHOLD_MS = 100L
            const val SLOW_THRESHOLD_MS = 200L
        }

        // Cache settings
        const val CACHE_VALIDITY_MS = 300000L // 5 minutes
        /**
         * The value -1 lies outside the 25 to 200 score range, so it cannot equal any real score.
         */
        const val CACHE_UNINITIALIZED = -1
    }

    /**
     * Resource manager constants.
     */
    object ResourceManager {

        // Semaphore limits per device tier
        const val HIGH_TIER_MAX_CONCURRENT_INITS = 4
        const val MEDIUM_TIER_MAX_CONCURRENT_INITS = 2  
        const val LOW_TIER_MAX_CONCURRENT_INITS = 1

        // Resource acquisition settings
        const val MAX_ACQUIRE_ATTEMPTS = 10
        /**
         * The attempt limit is 10, and the base delay is five times the short delay.
         */
        const val ACQUIRE_RETRY_BASE_DELAY_MS = 500L
        const val ACQUIRE_RETRY_SHORT_DELAY_MS = 100L

        // Contention detection
        const val CONTENTION_THRESHOLD = 3

        // Global semaphore identifier
        const val GLOBAL_SEMAPHORE_KEY = "global"
    }

    /**
     * Recovery and initialization constants.
     */
    object Recovery {

        // Recovery timing
        const val RECOVERY_ATTEMPT_DELAY_MS = 1000L
        const val MAX_BACKOFF_EXPONENT = 4
        const val RECOVERY_BASE_DELAY_MS = 30000L

        // Attempt limits
        const val MAX_RECOVERY_ATTEMPTS = 5
    }

    /**
     * Database initialization constants.
     */
    object Initialization {
        /**
         * With DEFAULT_ATTEMPT at 1, attempt numbering here starts at 1 rather than 0.
         */
        const val MAX_INITIALIZATION_ATTEMPTS = 3
        const val DEFAULT_ATTEMPT = 1
    }

    /**
     * Fallback manager constants.
     */
    object FallbackManager {

        // SQL table schema definitions
        object Schema {

            /**
             * Table names are interpolated into CREATE_TABLES_SQL, but the column names are
             * written there literally. Renaming a column constant therefore also needs the SQL
             * edited.
             */
            object TalvoNor {
                const val TRIP_TABLE_NAME = "TalvoNorTripEntity"
                const val STATIONARY_TABLE_NAME = "TalvoNorStationaryEntity"
                const val TRANSPORT_TABLE_NAME = "TalvoNorTransportEntity"

                // Common columns
                const val COLUMN_ID = "id"
                const val COLUMN_CREATED_AT = "created_at"

                const val COLUMN_TRIP_DATA = "trip_data"
                const val COLUMN_STATIONARY_DATA = "stationary_data"
                const val COLUMN_TRANSPORT_DATA = "transport_data"

                /**
                 * This is a val because arrays cannot be const. Each raw string keeps its leading
                 * newline and source indentation, which the manager strips with trimIndent. IF NOT
                 * EXISTS lets a statement succeed when the table is already present.
                 */
                val CREATE_TABLES_SQL = arrayOf(
                    """
                        CREATE TABLE IF NOT EXISTS $TRIP_TABLE_NAME (
                            id INTEGER PRIMARY KEY NOT NULL,
                            trip_data TEXT,
                            created_at INTEGER NOT NULL
                        )
                    """,

                    """
                        CREATE TABLE IF NOT EXISTS $STATIONARY_TABLE_NAME (
                            id INTEGER PRIMARY KEY NOT NULL,
                            stationary_data TEXT,
                            created_at INTEGER NOT NULL
                        )
                    """,

                    """
                        CREATE TABLE IF NOT EXISTS $TRANSPORT_TABLE_NAME (
                            id INTEGER PRIMARY KEY NOT NULL,
                            transport_data TEXT,
                            created_at INTEGER NOT NULL
                        )
                    """
                )
            }

            /**
             * Unlike the TalvoNor tables, this one has no created_at column, and only id is NOT
             * NULL.
             */
            object Session {
                const val TABLE_NAME = "EncryptedSessionEntity"
                const val COLUMN_ID = "id"
                const val COLUMN_USER_LOGIN_CREDENTIAL_DATA = "user_login_credential_data"
                const val COLUMN_USER_LOGIN_BIOMETRY_PASS = "user_login_biometry_pass"
                const val COLUMN_USER_LOGIN_BIOMETRY_USER = "user_login_biometry_user"
                const val COLUMN_USER_LOGIN_REFRESH_TOKEN = "user_login_refresh_token"
                const val COLUMN_USER_LOGIN_LAST_REFRESH_TOKEN = "user_login_last_refresh_token"
                const val COLUMN_USER_KPI_TOKEN = "user_kpi_token"
                const val COLUMN_USER_LOGIN_SESSION_TEMPORAL_TOKEN = "user_login_session_temporal_token"

                // Index names
                const val INDEX_ID = "index_EncryptedSessionEntity_id"
                const val INDEX_CREDENTIAL = "index_EncryptedSessionEntity_credential"
                const val INDEX_REFRESH_TOKEN = "index_EncryptedSessionEntity_refresh_token"
                const val INDEX_BIOMETRY_USER = "index_EncryptedSessionEntity_biometry_user"

                /**
                 * It can be const because the only interpolated value, TABLE_NAME, is itself
                 * const. It holds a single statement, which the manager trims before execution.
                 */
                const val CREATE_TABLE_SQL = """
                    CREATE TABLE IF NOT EXISTS $TABLE_NAME (
                        id INTEGER PRIMARY KEY NOT NULL,
                        user_login_credential_data TEXT,
                        user_login_biometry_pass TEXT,
                        user_login_biometry_user TEXT,
                        user_login_refresh_token TEXT,
                        user_login_last_refresh_token TEXT,
                        user_kpi_token TEXT,
                        user_login_session_temporal_token TEXT
                    )
                """

                /**
                 * These single-line statements need no trimming. Each one names TABLE_NAME, so
                 * they must run after CREATE_TABLE_SQL. Only the id index is UNIQUE.
                 */
                val CREATE_INDICES_SQL = arrayOf(
                    "CREATE UNIQUE INDEX IF NOT EXISTS $INDEX_ID ON $TABLE_NAME ($COLUMN_ID)",
                    "CREATE INDEX IF NOT EXISTS $INDEX_CREDENTIAL ON $TABLE_NAME ($COLUMN_USER_LOGIN_CREDENTIAL_DATA)",
                    "CREATE INDEX IF NOT EXISTS $INDEX_REFRESH_TOKEN ON $TABLE_NAME ($COLUMN_USER_LOGIN_REFRESH_TOKEN)",
                    "CREATE INDEX IF NOT EXISTS $INDEX_BIOMETRY_USER ON $TABLE_NAME ($COLUMN_USER_LOGIN_BIOMETRY_USER)"
                )
            }
        }
    }

    /**
     * Fallback statistics keys.
     */
    object FallbackStats {
        /**
         * These are the keys of the map from getFallbackStats. CAR_CRASH_FALLBACKS carries the
         * talvoNorFallbacks counter.
         */
        const val TOTAL_FALLBACKS = "total_fallbacks"
        const val SESSION_FALLBACKS = "session_fallbacks"
        const val CAR_CRASH_FALLBACKS = "car_crash_fallbacks"
        const val LAST_FALLBACK_TIME = "last_fallback_time"
    }

    /**
     * Conversion constants.
     */
    object Conversion {
        /**
         * 1024 * 1024 is 1048576, so 2097152 bytes convert to 2 MB.
         */
        const val BYTES_TO_MB = 1024 * 1024
        /**
         * Turns a fraction into a percent, so 0.75 becomes 75.
         */
        const val PERCENTAGE_MULTIPLIER = 100
    }
}
