/*
 * Checks the query string that HttpRequest builds and that a request survives a round trip through
 * its Bundle form. Parameters that share a name are grouped at the place where that name was first
 * added, so adding a, b, a gives both a values before b. The space in "x y" is encoded as a plus
 * sign.
 */
package com.jallatec.mymobile.android.utils.http;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    @Test
    public void requestSurvivesABundleWithItsRepeatedParametersInOrder() {
        HttpRequest request = new HttpRequest();
        request.setRequestType(HttpRequest.RequestType.POST);
        request.setBody("<request/>");
        request.addHeader("Accept", "application/xml");
        request.addUrlParameter("a", "x y");
        request.addUrlParameter("b", "1");
        request.addUrlParameter("a", "z");
        assertEquals("?a=x+y&a=z&b=1", request.getQueryStringSuffix());

        HttpRequest copy = HttpRequest.fromBundle(request.bundle());

        assertEquals(HttpRequest.RequestType.POST, copy.getRequestType());
        assertEquals("<request/>", copy.getBody());
        assertEquals("application/xml", copy.getHeaderParameters().get("Accept"));
        // Values are compared per name, which covers the repeated "a" values and their order.
        assertEquals(request.getUrlParameters().get("a"), copy.getUrlParameters().get("a"));
        assertEquals(request.getUrlParameters().get("b"), copy.getUrlParameters().get("b"));
    }
}
