/*
 * Describes one HTTP call, with its method, user name, password, body, multi-valued query
 * parameters and headers, and converts it to and from an Android Bundle. fromBundle reverses
 * bundle() using the same keys, and headers travel as two parallel string lists.
 * getQueryStringSuffix turns the URL parameters into an encoded "?k=v&k=v" string. Fields are
 * mutable and set through setters or the add methods.
 */
package com.jallatec.mymobile.android.utils.http;

import android.os.Bundle;

import com.jallatec.mymobile.android.utils.MultiMap;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HttpRequest {

    /**
     * Bundle keys shared by bundle() and fromBundle(); changing one stops bundles written under
     * the old key from reading back.
     */
    private static final String PARAM_URL_PARAMS = "url_parameters";
    private static final String PARAM_HEADER_PARAMS_KEY_ARRAY = "header_keys";
    private static final String PARAM_HEADER_PARAMS_VALUE_ARRAY = "header_values";
    private static final String PARAM_COMMAND = "command";
    private static final String PARAM_USERNAME = "username";
    private static final String PARAM_PASSWORD = "password";
    private static final String PARAM_BODY = "body";

    private RequestType requestType;
    private String userName;
    private String password;
    private String body;
    /**
     * Both collections start empty, so the add methods work on a fresh instance; setters may
     * replace them, including with null.
     */
    private MultiMap<String, String> urlParameters = new MultiMap<>();
    private HashMap<String, String> headerParameters = new HashMap<>();

    public HttpRequest() {
    }

    public static HttpRequest fromBundle(Bundle bundle) {
        HttpRequest request = new HttpRequest();
        // valueOf throws IllegalArgumentException when the stored command is not a RequestType
        // name, and NullPointerException when it is absent.
        request.setRequestType(RequestType.valueOf(bundle.getString(PARAM_COMMAND)));
        request.setUserName(bundle.getString(PARAM_USERNAME));
        request.setPassword(bundle.getString(PARAM_PASSWORD));
        request.setBody(bundle.getString(PARAM_BODY));

        MultiMap<String, String> urlParameters = MultiMap.readFromBundle(bundle,
                PARAM_URL_PARAMS);
        request.setUrlParameters(urlParameters);

        final ArrayList<String> keyList = bundle
                .getStringArrayList(PARAM_HEADER_PARAMS_KEY_ARRAY);
        final ArrayList<String> valueList = bundle
                .getStringArrayList(PARAM_HEADER_PARAMS_VALUE_ARRAY);

        HashMap<String, String> headerParameters = null;

        // Headers are rebuilt only when both lists exist; otherwise the request's header map is
        // set to null rather than an empty map.
        if (keyList != null && valueList != null) {
            headerParameters = new HashMap<>();
            // Pairs keys and values by index: keys [A, B] with values [1, 2] give {A=1, B=2}. A
            // value list shorter than the key list throws IndexOutOfBoundsException.
            for (int i = 0; i < keyList.size(); i++) {
                headerParameters.put(keyList.get(i), valueList.get(i));
            }
        }

        request.setHeaderParameters(headerParameters);

        return request;
    }

    public void addHeader(String key, String value) {
        headerParameters.put(key, value);
    }

    public void addUrlParameter(String key, String value) {
        // Each key may hold several values, and getQueryStringSuffix emits every one of them.
        urlParameters.add(key, value);
    }

    public Bundle bundle() {
        final Bundle bundle = new Bundle();
        // requestType must be set before this call; name() on a null type throws
        // NullPointerException.
        bundle.putString(PARAM_COMMAND, requestType.name());
        bundle.putString(PARAM_USERNAME, userName);
        bundle.putString(PARAM_PASSWORD, password);
        bundle.putString(PARAM_BODY, body);

        MultiMap.writeToBundle(bundle, PARAM_URL_PARAMS,
                urlParameters);

        // Write the header params into 2 arrays, and write them to the bundle
        final Map<String, String> headerParams = this.headerParameters;
        // Keys and values are appended in the same loop, so index i in both lists belongs to one
        // header, which fromBundle relies on.
        final ArrayList<String> headerKeys = new ArrayList<>();
        final ArrayList<String> headerValues = new ArrayList<>();

        // A null header map, from setHeaderParameters or fromBundle, throws NullPointerException
        // here.
        for (Map.Entry<String, String> entry : headerParams.entrySet()) {
            headerKeys.add(entry.getKey());
            headerValues.add(entry.getValue());
        }

        bundle.putStringArrayList(PARAM_HEADER_PARAMS_KEY_ARRAY, headerKeys);
        bundle.putStringArrayList(PARAM_HEADER_PARAMS_VALUE_ARRAY, headerValues);

        return bundle;
    }

    public String getBody() {
        return body;
    }

    public HashMap<String, String> getHeaderParameters() {
        return headerParameters;
    }

    public String getPassword() {
        return password;
    }

    /**
     * The first pair starts with "?" and later ones with "&"; only values are URL-encoded, and
     * keys go in unchanged. For example {q=[a b], t=[1, 2]} gives "?q=a+b&t=1&t=2", following the
     * map's iteration order. Returns an empty string when the map is null or empty.
     */
    public String getQueryStringSuffix() {
        final StringBuilder sb = new StringBuilder();
        if (urlParameters != null) {
            boolean firstParam = true;
            Iterator<Map.Entry<String, List<String>>> it = urlParameters.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, List<String>> och = it.next();
                for (String value : och.getValue()) {
                    String val;

                    try {
                        // Any failure here, including UnsupportedEncodingException or a null
                        // value, is rethrown as an unchecked RuntimeException.
                        val = URLEncoder.encode(value, "utf-8");
                    } catch (Exception e1) {
                        throw new RuntimeException(e1);
                    }
                    if (firstParam) {
                        sb.append("?");
                        sb.append(och.getKey());
                        sb.append("=");
                        sb.append(val);
                        firstParam = false;
                    } else {
                        sb.append("&");
                        sb.append(och.getKey());
                        sb.append("=");
                        sb.append(val);
                    }
                }
            }
        }
        return sb.toString();
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public MultiMap<String, String> getUrlParameters() {
        return urlParameters;
    }

    public String getUserName() {
        return userName;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Stores the given map itself, so later addHeader calls also change the caller's map.
     */
    public void setHeaderParameters(HashMap<String, String> headerParameters) {
        this.headerParameters = headerParameters;
    }


    public void setPassword(String password) {
        this.password = password;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public void setUrlParameters(MultiMap<String, String> urlParameters) {
        this.urlParameters = urlParameters;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Constants are written with name() and read back with valueOf, so renaming one prevents
     * bundles written under the old name from being read.
     */
    public static enum RequestType {
        GET, POST, DELETE, PUT
    }


}
