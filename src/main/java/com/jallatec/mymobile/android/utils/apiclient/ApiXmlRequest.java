package com.jallatec.mymobile.android.utils.apiclient;

import com.jallatec.mymobile.android.utils.apiclient.parser.XbnErrorParser;
import com.jallatec.mymobile.android.utils.domain.model.XbnError;
import com.jallatec.mymobile.android.utils.http.HttpRequest;
import com.jallatec.mymobile.android.utils.xml.BaseXmlHandler;
import com.jallatec.mymobile.android.utils.xml.XmlWriter;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/**
 * Base class for API requests that uses XML and requires a parser implemented by the specific request.
 * @param <ResultType> Object model type returned by {@link #getParser()} and returned to calling class.
 */
public abstract class ApiXmlRequest<ResultType> extends ApiBaseRequest<ResultType> {

    /**
     * XML handler. Unparsed body.
     */
    private ApiXmlBody xmlBody;

    public ApiXmlRequest(final HttpRequest.RequestType type) {
        super(type);
        // Both headers use the same XML type with a UTF-8 charset, one for the request body and
        // one for the expected response.
        addHeader("Content-Type", "application/xml;charset=UTF-8");
        addHeader("Accept", "application/xml;charset=UTF-8");
    }

    /**
     * Create xml body.
     *
     * @return Xml body that can be used to create request body.
     */
    public ApiXmlBody createXmlBody() {
        // Each call replaces the previous body. Anything written to an earlier instance is no
        // longer sent.
        xmlBody = new ApiXmlBody();
        return xmlBody;
    }

    @Override
    public String getBody() {
        final XmlWriter body = this.xmlBody;
        // Until createXmlBody is called, the base request body is used.
        if (body != null) {
            return body.toString();
        } else {
            return super.getBody();
        }
    }

    public abstract BaseXmlHandler<ResultType> getParser();

    /**
     * Headers and cookies are ignored, and getParser must return a non-null handler.
     */
    @Override
    public ResultType getResponseObject(final InputStream response, final Map<String, List<String>> headers,
        final Map<String, Cookie> cookies) {
        // Parse the XML into an object
        return getParser().parse(response);
    }

    @Override
    public XbnError parseError(final InputStream response) {
        // Error bodies are parsed as XML with a new parser for each call.
        return new XbnErrorParser().parse(response);
    }

}
