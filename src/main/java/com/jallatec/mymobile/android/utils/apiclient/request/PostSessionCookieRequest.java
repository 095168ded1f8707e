package com.jallatec.mymobile.android.utils.apiclient.request;

import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiPostRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.xml.BaseXmlHandler;

import org.xml.sax.Attributes;

/**
 * Posts for a session cookie. The result is the text of the cookie element.
 */
public class PostSessionCookieRequest extends ApiPostRequest<String> {

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("cookie");
    }

    @Override
    public BaseXmlHandler<String> getParser() {
        return new PostSessionCookieParser();
    }

    @Override
    public boolean allowLogRequestBody() {
        // The request body is kept out of logs.
        return false;
    }

    /**
     * This SAX handler parses the post cookie response.<br/>
     * - On success we get a cookieValue.<br/>
     * Example:<br/>
     * - &lt;cookie&gt;00000000-0000-0000-0000-000000000000&lt;/cookie&gt;<br/>
     * <br/>
     * Steps: (Expected tag)(Like this)<br/>
     * 1. &lt;cookie&gt; Like: &lt;cookie&gt;00000000-0000-0000-0000-000000000000&lt;/cookie&gt;
     */
    public static class PostSessionCookieParser extends BaseXmlHandler<String> {

        /**
         * Private, so only the outer request can create this parser.
         */
        private PostSessionCookieParser() {
        }

        @Override
        public void startElement(String localName, Attributes atts) {
            // Tags are read in the end function to be able to read the text inside
        }

        @Override
        public void endElement(String localName, String content) {
            // Only the cookie element sets the result. If it is missing, no result is set here.
            if ("cookie".equals(localName)) {
                setResult(content);
            }
        }
    }
}
