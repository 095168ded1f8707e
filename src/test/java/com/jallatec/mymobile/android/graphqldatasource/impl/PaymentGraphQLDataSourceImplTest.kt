/*
 * Checks that the payment data source emails a bill's payment status through a GraphQL call to a
 * local MockWebServer. It maps the reply's res and msg to result and message. Real request and
 * response mappers are wired in with a Lazy client bound to the server, so the variables JSON is
 * what those mappers actually produce.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl

import com.jallatec.mymobile.android.domain.models.paymentgateway.PaymentBillStatusModel
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.TestGraphQLClient.answer
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.PaymentBillStatusRequestMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.PaymentGatewayResponseMapper
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentGraphQLDataSourceImplTest {
    private val server = MockWebServer().apply { start() }
    private val client = TestGraphQLClient.create(server)
    private val dataSource = PaymentGraphQLDataSourceImpl(
        PaymentBillStatusRequestMapper(),
        PaymentGatewayResponseMapper(),
        ApiErrorMapper(TestGraphQLClient.log),
        Lazy { client },
        TestGraphQLClient.log
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aBillsPaymentStatusIsSentByItsSchemaName() = runBlocking {
        server.answer("""{"data":{"xSEmailPaymentStatus":{"res":"OK","msg":"mailed"}}}""")

        val response = dataSource.emailPaymentStatus("123", "bill-7", PaymentBillStatusModel.DECLINE)

        assertEquals("OK", response.result)
        assertEquals("mailed", response.message)
        val body = server.takeRequest().body.readUtf8()
        // The substring pins the whole variables object: numinst comes first, and paymentStatus
        // comes last before the closing brace. The enum is written by its name, DECLINE.
        assertTrue(body, body.contains(""""variables":{"numinst":"123","idBill":"bill-7","paymentStatus":"DECLINE"}"""))
    }
}
