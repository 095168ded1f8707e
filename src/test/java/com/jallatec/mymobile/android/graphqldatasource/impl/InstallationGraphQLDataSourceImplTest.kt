/*
 * Checks InstallationGraphQLDataSourceImpl.getServices, which reads one installation's services
 * reply and maps its alias, internal id, capabilities, services and alarm partitions. The mappers
 * are concrete and composed the way the data source needs them. The services mapper is built from
 * a service-list mapper and a partition-list mapper, which in turn takes a partition-type mapper.
 * The reply puts nulls inside lists to show how each level treats them.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl

import com.jallatec.mymobile.android.domain.models.installations.AlarmPartitionModel
import com.jallatec.mymobile.android.domain.models.installations.AlarmPartitionTypeModel
import com.jallatec.mymobile.android.domain.models.installations.ServiceModel
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient.answer
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.InstallationListMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.InstallationTypeMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.InstallationsResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.ServiceListMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.ServicesResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.AlarmPartitionListMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.AlarmPartitionTypeMapper
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InstallationGraphQLDataSourceImplTest {
    private val server = MockWebServer().apply { start() }
    private val client = TestGraphQLClient.create(server)
    /**
     * The device object supplies the uuid that getServices must send, and the client arrives
     * wrapped in a dagger Lazy.
     */
    private val dataSource = InstallationGraphQLDataSourceImpl(
        InstallationsResponseMapper(InstallationListMapper(InstallationTypeMapper())),
        ServicesResponseMapper(ServiceListMapper(), AlarmPartitionListMapper(AlarmPartitionTypeMapper())),
        ApiErrorMapper(TestGraphQLClient.log),
        TestGraphQLClient.device,
        Lazy { client }
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun servicesAndPartitionsOfAnInstallationAreMappedWithNullEntriesGivingDefaults() = runBlocking {
        // The services list holds one full entry and a null. The partition has a null among its
        // enter states and null leave states.
        server.answer("""{"data":{"xSSrvLite":{"res":"OK","msg":"","installation":{"id":"1","numinst":"123","alias":"Home","instIbs":"ibs-1","capabilities":"caps","services":[{"idService":"11","request":"EST","active":true,"visible":false},null],"configRepoUser":{"id":"u","alarmPartitions":[{"id":"1","enterStates":["A",null],"leaveStates":null}]}}}}}""")

        val services = dataSource.getServices("123")

        assertEquals("Home", services.installationAlias)
        assertEquals("ibs-1", services.installationInternalId)
        assertEquals("caps", services.capabilities)
        // A null service is not dropped. It becomes id -1 with an empty request, inactive and
        // invisible. The full entry's id text 11 becomes the number 11.
        assertEquals(listOf(ServiceModel(11, "EST", true, false), ServiceModel(-1, "", false, false)), services.services)
        // Partition id 1 maps to MAIN. The null enter state is dropped, and null leave states
        // become an empty list.
        assertEquals(listOf(AlarmPartitionModel(AlarmPartitionTypeModel.MAIN, listOf("A"), emptyList())), services.alarmPartitions)
        // The variables are the installation number and the device uuid from
        // TestGraphQLClient.device.
        assertTrue(server.takeRequest().body.readUtf8().contains(""""variables":{"numinst":"123","uuid":"uuid-1"}"""))
    }
}
