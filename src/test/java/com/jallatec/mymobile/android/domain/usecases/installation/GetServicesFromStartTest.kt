package com.jallatec.mymobile.android.domain.usecases.installation

import android.provider.Settings
import app.di.AppComponentImpl
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.data.datasources.SessionDataSource
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.domain.repositories.InstallationRepository
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class GetServicesFromStartTest {

    @Test
    fun theServicesAnswerSetsThePreferredInstallationsServicesAndPartitions() {
        val server = MockWebServer().apply {
            enqueue(
                MockResponse().setBody(
                    """{"data":{"xSSrvLite":{"res":"OK","msg":"","installation":{"id":"1","numinst":"1234",""" +
                        """"alias":"Home","instIbs":"ibs-1","capabilities":"caps","services":[{"idService":"11",""" +
                        """"request":"EST","active":true,"visible":true}],"configRepoUser":{"id":"u",""" +
                        """"alarmPartitions":[{"id":"01","enterStates":["E"],"leaveStates":["L"]}]}}}}}"""
                )
            )
            start()
        }
        EndpointHandler.setGqlEndpoint(server.url("/graphql").toString())
        val app = RuntimeEnvironment.getApplication() as JallatecApplication
        // A phone always has an ANDROID_ID (the device uuid sent with the services query)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val component = app.component as AppComponentImpl
        val session = component.sessionDataSource.get() as SessionDataSource
        // The lite login's installation, stored without services
        session.preferredInstallation = InstallationModel(
            "1", "", "", "1234", "Home", "", InstallationTypeModel.FAST, emptyList(), emptyList()
        )

        GetServicesUseCase(component.installationRepository.get() as InstallationRepository)().blockingGet()

        val stored = session.preferredInstallation!!
        assertEquals(listOf(11), stored.serviceList.map { it.idService })
        assertEquals(1, stored.alarmPartitionList.size)
        assertEquals("ibs-1" to "caps", stored.internalId to stored.capabilities)
    }
}
