/*
 * Serves a lite-mode login from MockWebServer by reading each request's GraphQL operationName and
 * answering from a fixed table. Only the SrvLite answer changes, carrying whatever service list
 * offer set last, and every xSArmPanel body is kept for the test to count.
 */
package com.jallatec.mymobile.android.lite

import com.jallatec.mymobile.android.domain.models.installations.ServiceModel
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The GraphQL API as a lite-mode login meets it, played on localhost: the login, one installation
 * with the services it [offer]s (none at first), and the arming requests it gets.
 */
class LiteInstallationDispatcher : Dispatcher() {

    /**
     * Written by the test thread in offer and read on the server's dispatch thread, hence
     * volatile; "[]" makes SrvLite describe an installation with no services.
     */
    @Volatile
    private var services = "[]"
    /**
     * Appended on the server thread while the test reads it, hence a concurrent list.
     */
    val armRequests = CopyOnWriteArrayList<String>()

    fun offer(vararg offered: ServiceModel.ServiceType) {
        // Each type becomes an active, visible service with its id and enum name as request; ARM,
        // DARM gives two entries, and no arguments gives [].
        services = offered.joinToString(",", "[", "]") { """{"idService":"${it.id}","request":"${it.name}","active":true,"visible":true}""" }
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        // The request body can be read only once, so it is read here and reused for matching and
        // recording.
        val body = request.body.readUtf8()
        // A body without an operationName gives null, which answer treats like any unknown
        // operation.
        val operation = Regex("\"operationName\":\"(\\w+)\"").find(body)?.groupValues?.get(1)
        if (operation == "xSArmPanel") armRequests.add(body)
        return MockResponse().setHeader("Content-Type", "application/json").setBody(answer(operation))
    }

    private fun answer(operation: String?) = when (operation) {
        "mkLoginToken" -> """{"data":{"xSLoginToken":{"res":"OK","msg":"","hash":"hash-1","refreshToken":"refresh-1","legals":false,"changePassword":false,"needDeviceAuthorization":false}}}"""
        "Installations" -> """{"data":{"xSInstallations":{"installations":[{"id":"1","instIbs":"1","numinst":"1234567","capabilities":"caps","alias":"Home","panel":"SDVFAST"}]}}}"""
        "SrvLite" -> """{"data":{"xSSrvLite":{"res":"OK","msg":"","installation":{"id":"1","numinst":"1234567","alias":"Home","instIbs":"1","capabilities":"caps","services":$services,"configRepoUser":{"id":"1","alarmPartitions":[]}}}}}"""
        else -> """{"data":null}"""
    }
}
