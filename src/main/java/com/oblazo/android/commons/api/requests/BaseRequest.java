/*
 * Holds what a request to the service is built from: a context, the app key read from stored
 * preferences at construction, an optional query string, a JSON body, a map of path placeholders
 * and a map of headers. Subclasses fill params, body, path and headers through the protected
 * fields and the parameter-name constants. The accessors then render them: getParams always puts
 * appKey first, getBody pretty-prints the JSON, getPath substitutes placeholders and addHeaders
 * returns one name/value pair. Each renderer logs unexpected exceptions through ErrorUtils and Log
 * and returns null or an empty string instead of throwing.
 */
package com.oblazo.android.commons.api.requests;

import android.content.Context;

import com.oblazo.android.commons.models.ErrorCode;
import com.oblazo.android.commons.models.ErrorModel;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.commons.utils.ErrorUtils;
import com.oblazo.android.commons.utils.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseRequest {

    /**
     * Wire names are not unique across constants: "eventType", "externalCode" and "customData"
     * each back more than one constant, and "channel", "page" and "clickedButton" are shared too,
     * so which constant a subclass uses only documents intent.
     */
    protected static final String PARAM_APP_KEY = "appKey";
    protected static final String PARAM_DEVICE_ID = "deviceId";
    protected static final String PARAM_APPLICATION_ID = "applicationId";
    protected static final String PARAM_APPLICATION_CHANNEL = "channel";
    protected static final String PARAM_CUSTOMER_ID = "customerId";
    protected static final String PARAM_CUSTOMER_CHANNEL = "channel";
    protected static final String PARAM_CUSTOMER_EVENT_TYPE = "eventType";
    protected static final String PARAM_CUSTOMER_EVENT_EXTERNAL_CODE = "externalCode";
    protected static final String PARAM_CUSTOMER_EVENT_CUSTOM_DATA = "customData";
    protected static final String PARAM_CUSTOMER_FIELD_NAMES = "fieldNames";
    protected static final String PARAM_CUSTOMER_FIELDS = "fields";
    protected static final String PARAM_INAPP_CLICKED_BUTTON = "clickedButton";
    protected static final String PARAM_INAPP_EXTERNAL_CODE = "externalCode";
    protected static final String PARAM_INAPP_EVENT_TYPE = "eventType";
    protected static final String PARAM_INAPP_PAGE = "page";
    protected static final String PARAM_INAPP_LIMIT = "limit";
    protected static final String PARAM_INAPP_ID = "inAppId";
    protected static final String PARAM_INAPP_PROPERTIES_VERSION = "version";
    protected static final String PARAM_INAPP_FORM = "form";
    protected static final String PARAM_INAPP_TOPIC_CODES = "topicCodes";
    protected static final String PARAM_INAPP_LAST_VERSION_ID = "lastVersionId";
    protected static final String PARAM_CJ_CURRENT_STATE_ID = "cjCurrentStateId";
    protected static final String PARAM_JOURNEY_EXECUTION = "journeyExecution";
    protected static final String PARAM_JOURNEY_STATE_ID = "journeyStateId";
    protected static final String PARAM_LATITUDE = "latitude";
    protected static final String PARAM_LONGITUDE = "longitude";
    protected static final String PARAM_ACTION_ID = "actionId";
    protected static final String PARAM_CLICKED_BUTTON = "clickedButton";
    protected static final String PARAM_CAMPAIGN_ID = "campaignId";
    protected static final String PARAM_TOPICS = "topics";
    protected static final String PARAM_SENDER_IDS = "sendingIds";
    protected static final String PARAM_DEVICE_SECURED_DATA = "securedData";
    protected static final String PARAM_DEVICE_SECURED_KEY = "securedKey";
    protected static final String PARAM_EVENT_AT = "eventAt";
    protected static final String PARAM_EVENT_TYPE = "eventType";
    protected static final String PARAM_EVENT_CUSTOM_DATA = "customData";
    protected static final String PARAM_EVENT_NETWORK_CONNECTED = "wifiConnected";
    protected static final String PARAM_EVENT_NETWORK_SSID = "wifiSSID";
    protected static final String PARAM_PERMISSION_TYPE = "permissionType";
    protected static final String PARAM_INBOX_STATUS = "status";
    protected static final String PARAM_INBOX_DATE_FROM = "dateFrom";
    protected static final String PARAM_INBOX_DATE_TO = "dateTo";
    protected static final String PARAM_INBOX_EXTERNAL_ID = "externalId";
    protected static final String PARAM_INBOX_INITIAL_STATUS = "initialStatus";
    protected static final String PARAM_INBOX_PAGE = "page";
    protected static final String PARAM_INBOX_PAGE_SIZE = "pageSize";
    protected static final String PARAM_PUSH_ID = "pushId";
    protected static final String PARAM_ENABLED = "enabled";
    protected static final String PARAM_PLATFORM = "platform";
    protected static final String PARAM_INBOX_EVENT_SENDING_ID = "sendingId";
    protected static final String PARAM_INBOX_EVENT_EXTERNAL_CODE = "externalCode";
    protected static final String PARAM_CUSTOMER_LINK = "link";
    protected static final String PARAM_IS_PUSH_SECURE = "isPushSecure";
    protected Context context;
    protected String packageName;
    /**
     * Read once in the constructor, so a key stored later is not seen by an existing instance.
     */
    protected String appKey;
    /**
     * Extra query string without a leading separator, because getParams inserts the "&" itself.
     */
    protected String params;
    /**
     * Null means the request has no body, in which case getBody returns an empty string.
     */
    protected JSONObject body;
    /**
     * Maps a literal placeholder substring to the value that getPath puts in its place.
     */
    protected Map<String, String> path = new HashMap<>();
    protected Map<String, String> headers = new HashMap<>();

    /**
     * Base constructor
     *
     * @param context Context current
     */
    public BaseRequest(Context context) {
        this.context = context;
        // The context must be non-null, since getPackageName is called on it immediately.
        this.packageName = context.getPackageName();
        this.appKey = CorePreferenceUtils.getAppKey(context);
    }

    /**
     * Add headers to requests
     */
    public String[] addHeaders() {
        final Log log = new Log("[IND]api.BaseRequest", context);

        try {
            if (headers != null) {
                final Set<String> headerList = headers.keySet();

                // HashMap iteration order is unspecified, so with several headers the pair
                // returned is whichever non-null entry is reached first; entries with null values
                // are skipped.
                for (String s : headerList) {
                    final String headerName = s;
                    final String headerValue = headers.get(headerName);

                    if (headerValue != null) {
                        // Returns on the first match as {name, value}; no other header is ever
                        // reported by this method.
                        return new String[]{
                                headerName,
                                headerValue
                        };
                    }
                }
            }
        } catch (Exception e) {
            final ErrorModel message = ErrorUtils.showError(ErrorCode.GENERAL_ERROR.getErrorId(),
                    "addHeaders"+e.getLocalizedMessage());
            log.e(message);
        }

        // Null when the map is null or empty, all values are null, or an exception was logged.
        return null;
    }

    /**
     * Get current appKey
     * @return appKey
     */
    public String getAppKey() {
        return appKey;
    }

    /**
     * Get body
     *
     * @return body
     */
    public String getBody() {
        final Log log = new Log("[IND]api.BaseRequest", context);

        try {
            if (body != null) {
                try {
                    // An indent of four spaces gives readable output; if that throws JSONException
                    // the compact form is used instead.
                    return body.toString(4);
                } catch (JSONException je) {
                    return body.toString();
                }
            }
        } catch (Exception e) {
            final ErrorModel message = ErrorUtils.showError(ErrorCode.GENERAL_ERROR.getErrorId(),
                    "getBody: "+e.getLocalizedMessage());
            log.e(message);
        }

        // Empty string when body is null or rendering failed, so callers never receive null from
        // here.
        return "";
    }

    /**
     * Get context
     * @return context
     */
    public Context getContext() {
        return context;
    }

    /**
     * Get current package
     * @return packageName
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * Get current params
     * @return params
     */
    public String getParams() {
        // Example: appKey "K" with params "page=2" gives "?appKey=K&page=2", and with params null
        // just "?appKey=K". Values are concatenated without URL encoding, and a null appKey yields
        // "appKey=null".
        return "?appKey=" + appKey + ((params != null) ? "&" + params : "");
    }

    /**
     * Replace the path placeholders in the given url path
     * @return url path with the placeholders replaced
     */
    public String getPath(String urlPath) {
        final Log log = new Log("[IND]api.BaseRequest", context);

        try {
            if (path != null) {
                final Set<String> pathList = path.keySet();

                // Replacement is literal, not regex, and hits every occurrence; e.g. {"{id}"→"42"}
                // turns "/device/{id}" into "/device/42". Order across keys is unspecified, so a
                // value containing another key's placeholder may or may not be replaced again.
                for (String s : pathList) {
                    final String pathName = s;
                    final String pathValue = path.get(pathName);

                    if (pathValue != null) {
                        urlPath = urlPath.replace(pathName, pathValue);
                    }
                }
            }

            return urlPath;
        } catch (Exception e) {
            final ErrorModel message = ErrorUtils.showError(ErrorCode.GENERAL_ERROR.getErrorId(),
                    "getPath: "+e.getLocalizedMessage());
            log.e(message);
        }

        // Reached only after an exception, e.g. a null urlPath when some placeholder has a
        // non-null value; a null urlPath with nothing to replace is returned as null at the line
        // above.
        return "";
    }
}
