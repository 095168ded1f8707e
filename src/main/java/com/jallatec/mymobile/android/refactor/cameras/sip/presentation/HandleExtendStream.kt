package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

/**
 * This function handles the extend stream event.
 * <br/><br/>
 * It extends the stream timeout and logs the result.
 * If the stream timeout was extended, it logs a success message. Otherwise,
 * it logs a denied message.
 */
internal fun SipFullScreenPlayerViewModel.handleExtendStream() {
    // A false result is only logged; no error state or UI effect is produced.
    val hasExtended = useCases.extendStreamTimeoutUseCase()
    when (hasExtended) {
        true -> logDebug("extendStream: Stream timeout extended successfully")
        false -> logDebug("extendStream: Stream extension denied (already extended or too late)")
    }
}
