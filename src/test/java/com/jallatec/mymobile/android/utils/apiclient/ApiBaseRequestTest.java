/*
 * Runs real API request classes against a MockWebServer and checks both the HTTP request each one
 * sends and the ApiResult it builds. The backend base URLs come from system properties set before
 * each test, so BackendEnvironment.PRODUCTION reaches the mock server. The cases cover an XML GET
 * with session cookies, an XML PUT answered with an error body, a JSON GET, and a login that reads
 * its tokens from Set-Cookie headers.
 */
package com.jallatec.mymobile.android.utils.apiclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jallatec.mymobile.android.utils.apiclient.request.GetArmStateRequest;
import com.jallatec.mymobile.android.utils.apiclient.request.GetDoorLockStatesRequest;
import com.jallatec.mymobile.android.utils.apiclient.request.PutArmStateRequest;
import com.jallatec.mymobile.android.utils.apiclient.request.jwt.CreateSessionRequest;
import com.jallatec.mymobile.android.utils.apiclient.response.jwt.JwtSessionResponse;
import com.jallatec.mymobile.android.utils.domain.constant.ArmState;
import com.jallatec.mymobile.android.utils.domain.model.DeviceList;
import com.jallatec.mymobile.android.utils.domain.model.DoorLock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ApiBaseRequestTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server and queued
     * responses never carry over.
     */
    private final MockWebServer server = new MockWebServer();
    private final OkHttpClient client = new OkHttpClient();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The requests reach the mock server only through these properties, so both must be set
        // before execute. The MAPI base gets a "/mapi/" prefix so that login paths can be told
        // apart.
        System.setProperty(BackendEnvironment.VAPI_URL_PROPERTY, server.url("/").toString());
        System.setProperty(BackendEnvironment.MAPI_URL_PROPERTY, server.url("/mapi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the properties keeps later tests in the same JVM from pointing at a server that
        // has been shut down.
        System.clearProperty(BackendEnvironment.VAPI_URL_PROPERTY);
        System.clearProperty(BackendEnvironment.MAPI_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void xmlRequestSendsSessionAndParsesTheXmlAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("<armState><statusType>ARMED_AWAY</statusType>"
                + "<name>Anna</name><area>REMOTE</area><date>2024-03-01T10:15:30.000+01:00</date></armState>"));

        ApiResult<GetArmStateRequest.GetArmStateResponse> result = new GetArmStateRequest("12 34")
                .execute(client, BackendEnvironment.PRODUCTION, new ApiSession("anna", "v1").setAccessToken("a1"));

        RecordedRequest sent = server.takeRequest();
        assertEquals("GET", sent.getMethod());
        // The space in the installation id "12 34" is percent-encoded as %20 in the path.
        assertEquals("/xbn/2/installation/12%2034/armstate", sent.getPath());
        // The cookie is built from the session's vid and the access token set on it above.
        assertEquals("vid=v1; vs-access=a1", sent.getHeader("Cookie"));
        assertTrue(result.isResultOK());
        assertEquals(ArmState.ARMED_AWAY, result.getData().getState());
        assertEquals("Anna", result.getData().getName());
        // The area value REMOTE makes isRemote true.
        assertTrue(result.getData().isRemote());
        // The +01:00 offset is taken off when converting to UTC, so 10:15:30 local becomes
        // 09:15:30Z.
        assertEquals("2024-03-01T09:15:30.000Z", result.getData().getDate().toStringISO8601UTC());
    }

    @Test
    public void xmlBodyIsWrittenAndAnErrorAnswerGivesTheXbnError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(400).setBody(
                "<error><errorCode>WRONG_CODE</errorCode><errorGroup>BAD_REQUEST</errorGroup>"
                        + "<errorMessage>Wrong code</errorMessage></error>"));

        // The "<" in the code must be escaped in the XML body, and a null session is accepted.
        ApiResult<PutArmStateRequest.PutArmStateResponse> result = new PutArmStateRequest("1", "12<3", "ARMED_HOME", null)
                .execute(client, BackendEnvironment.PRODUCTION, null);

        RecordedRequest sent = server.takeRequest();
        assertEquals("PUT", sent.getMethod());
        assertEquals("<request><armDisarm><code>12&lt;3</code><state>ARMED_HOME</state></armDisarm></request>",
                sent.getBody().readUtf8());
        // A 400 with an error document becomes an XBN_ERROR_CODE failure that carries the HTTP
        // code and the error's code and message.
        assertFalse(result.isResultOK());
        assertEquals(400, result.getError().getHttpCode());
        assertEquals(ApiErrorType.XBN_ERROR_CODE, result.getErrorType());
        assertEquals("WRONG_CODE", result.getXbnError().getCode());
        assertEquals("Wrong code", result.getXbnError().getMessage());
    }

    @Test
    public void jsonRequestParsesTheJsonAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"doorLockStatuses\":[{\"deviceLabel\":\"AB12\","
                + "\"lockStatus\":\"UNLOCKED\",\"userIndex\":3,\"eventTime\":\"2024-03-01T10:15:30Z\"}]}"));

        ApiResult<GetDoorLockStatesRequest.DoorLockStatuses> result = new GetDoorLockStatesRequest("7")
                .execute(client, BackendEnvironment.PRODUCTION, null);

        // This is the path for installation "7". The JSON list under doorLockStatuses becomes a
        // DeviceList holding the label, the state as an enum and the user index.
        assertEquals("/xbn/2/installation/7/doorlock/overview", server.takeRequest().getPath());
        DeviceList<DoorLock> locks = result.getData().getDoorLocks();
        assertEquals(1, locks.size());
        assertEquals("AB12", locks.get(0).getDeviceLabel().toString());
        assertEquals(DoorLock.DoorLockState.UNLOCKED, locks.get(0).getCurrentState());
        assertEquals(3, locks.get(0).getUserIndex());
    }

    @Test
    public void loginSendsBasicAuthOnMapiAndReadsTheTokensFromCookies() throws Exception {
        server.enqueue(new MockResponse()
                .addHeader("Set-Cookie", "vs-access=acc; Path=/")
                .addHeader("Set-Cookie", "vid=v9; Path=/"));

        // A session for another user is passed in, yet the login sends no cookie. It authenticates
        // only with HTTP Basic credentials built from the name and password given to
        // CreateSessionRequest.
        ApiResult<JwtSessionResponse> result = new CreateSessionRequest("anna", "secret")
                .execute(client, BackendEnvironment.PRODUCTION, new ApiSession("other", "old"));

        RecordedRequest sent = server.takeRequest();
        assertEquals("/mapi/auth/login", sent.getPath());
        assertEquals("Basic YW5uYTpzZWNyZXQ=", sent.getHeader("Authorization"));
        assertEquals(null, sent.getHeader("Cookie"));
        // The tokens come from the Set-Cookie headers: vs-access becomes the access token and vid
        // becomes the vid.
        assertEquals("acc", result.getData().getAccessToken());
        assertEquals("v9", result.getData().getVid());
    }
}
