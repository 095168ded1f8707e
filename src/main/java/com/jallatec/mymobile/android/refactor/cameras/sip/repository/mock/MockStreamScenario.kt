package com.jallatec.mymobile.android.refactor.cameras.sip.repository.mock

/**
 * Parameters for a simulated camera stream: connection and buffering delays and the camera shown.
 */
sealed interface MockStreamScenario {
    /**
     * Delays are in milliseconds; both scenarios here use identical values.
     */
    val connectDelayMs: Long
    val bufferDelayMs: Long
    val cameraName: String
    val isAquila: Boolean

    /** Happy path for a standard Orion camera. */
    data object HappyPathOrion : MockStreamScenario {
        override val connectDelayMs = 1_500L
        override val bufferDelayMs = 1_000L
        override val cameraName = "Mock Orion Camera"
        override val isAquila = false
    }

    /** Happy path for an Aquila camera. */
    data object HappyPathAquila : MockStreamScenario {
        /**
         * Timings match HappyPathOrion, so only cameraName and isAquila differ between the two
         * happy paths.
         */
        override val connectDelayMs = 1_500L
        override val bufferDelayMs = 1_000L
        override val cameraName = "Mock Aquila Camera"
        override val isAquila = true
    }
}
