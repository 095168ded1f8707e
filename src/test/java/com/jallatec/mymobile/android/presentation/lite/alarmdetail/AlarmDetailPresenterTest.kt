/*
 * Checks that AlarmDetailPresenter offers the arming options that match the preferred
 * installation's services and sends the chosen mode back to its router. A fake repository answers
 * every call with the given installation. Hand-written view and router objects append one label
 * per call to shown, so each test compares the full ordered sequence.
 */
package com.jallatec.mymobile.android.presentation.lite.alarmdetail

import com.jallatec.mymobile.android.domain.fake
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.domain.models.installations.ServiceModel
import com.jallatec.mymobile.android.domain.models.installations.ServiceModel.ServiceType
import com.jallatec.mymobile.android.domain.repositories.InstallationRepository
import com.jallatec.mymobile.android.domain.usecases.installation.GetPreferredInstallationUseCase
import org.junit.Assert.assertEquals
import org.junit.Test

class AlarmDetailPresenterTest {

    private val shown = mutableListOf<String>()

    private fun presenter(preferred: InstallationModel?) = AlarmDetailPresenter(
        GetPreferredInstallationUseCase(fake<InstallationRepository> { _, _ -> preferred }.instance),
    ).apply {
        attachView(object : AlarmDetailContract.View {
            override fun setupViews(isTypeCU: Boolean) { shown += "setup cu=$isTypeCU" }
            override fun showArmDayOption() { shown += "day" }
            override fun showArmNightOption() { shown += "night" }
            override fun showArmOption() { shown += "total" }
            override fun showDisarmOption() { shown += "disarm" }
        })
        attachRouter(object : AlarmDetailContract.Router {
            override fun navigateBack() { shown += "back" }
            override fun navigateBackWithResult(mainAlarmStatus: MainAlarmStatusModel) { shown += "result $mainAlarmStatus" }
        })
    }

    @Test
    fun `the dialog offers the arming modes of the installation and sends the chosen one back`() {
        // Only ARM and ARMNIGHT are present, so the expected sequence has total and night options
        // but no day option, followed by disarm.
        val services = listOf(ServiceType.ARM, ServiceType.ARMNIGHT).map { ServiceModel(it.id, it.name, true, true) }
        val presenter = presenter(InstallationModel("1", "1", "", "1", "Home", "SDVFAST", InstallationTypeModel.FAST, services, emptyList()))

        presenter.onCreate()
        presenter.onPartialNightClicked()

        // setup cu=false follows from the FAST installation type. The last entry is the
        // PARTIAL_NIGHT status sent back after the night click.
        assertEquals(listOf("setup cu=false", "total", "night", "disarm", "result PARTIAL_NIGHT"), shown)
    }

    @Test
    fun `without a preferred installation the dialog closes`() {
        presenter(preferred = null).onCreate()

        // With no preferred installation the presenter goes straight back without setting up any
        // view.
        assertEquals(listOf("back"), shown)
    }
}
