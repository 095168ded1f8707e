/*
 * Exposes SOS protocol time, status, timestamp and activation flag backed by GuardianRepository;
 * protocolTime and timeStamp are written through repository setter methods, and sosStatus changes
 * only through setStatusSos.
 */
package com.jallatec.mymobile.android.domain.usecases.guardian

import com.jallatec.mymobile.android.domain.repositories.GuardianRepository

import javax.inject.Inject

class SosUseCase @Inject constructor(private val guardianRepository: GuardianRepository) {

    var protocolTime: Int
        get() {
            return guardianRepository.sosProtocolTime
        }
        set(value) {
            // Routed through setProtocolTime rather than assigning sosProtocolTime, so whatever
            // that repository method does applies to every write.
            guardianRepository.setProtocolTime(value)
        }

    val sosStatus: String
        get() {
            return guardianRepository.sosStatus
        }

    fun setStatusSos(sosStatus: String) {
        guardianRepository.sosStatus = sosStatus
    }

    var timeStamp: Long
        get() {
            return guardianRepository.sosTimeStamp
        }
        set(value) {
            guardianRepository.setTimeStamp(value)
        }

    var isSosActivated: Boolean
        get() {
            return guardianRepository.isSosActivated
        }
        set(value) {
            guardianRepository.isSosActivated = value
        }
}
