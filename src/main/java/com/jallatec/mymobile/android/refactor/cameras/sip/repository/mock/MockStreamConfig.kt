package com.jallatec.mymobile.android.refactor.cameras.sip.repository.mock

/**
 * Controls whether the mock streaming system is active and which scenario to use.
 *
 * [isActive] — set via [activate] and cleared via [deactivate]
 * [currentScenario] — selected behavior, null while inactive
 */
object MockStreamConfig {
    @Volatile
    var isActive: Boolean = false
        private set

    @Volatile
    var currentScenario: MockStreamScenario? = null
        private set

    /**
     * The scenario is written before the flag, so a thread that reads isActive as true then finds
     * the scenario set.
     */
    fun activate(scenario: MockStreamScenario) {
        currentScenario = scenario
        isActive = true
    }

    fun deactivate() {
        isActive = false
        currentScenario = null
    }
}
