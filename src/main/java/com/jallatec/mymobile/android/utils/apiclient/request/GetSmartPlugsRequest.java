/*
 * Fetches the smart plug settings of one installation and turns the XML reply into a DeviceList of
 * ControlPlug. The request binds the installation's giid into the settings URL and hands out a
 * fresh SmartPlugParser for the response. The parser keeps the list it returns and the plug it is
 * currently filling. Each opening smartPlug tag appends a new plug, and later closing tags write
 * the label, area, icon, state and pending flag onto that latest plug.
 */
package com.jallatec.mymobile.android.utils.apiclient.request;

import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.domain.model.ControlPlug;
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel;
import com.jallatec.mymobile.android.utils.domain.model.DeviceList;
import com.jallatec.mymobile.android.utils.domain.model.Installation;
import com.jallatec.mymobile.android.utils.xml.BaseXmlHandler;

import org.xml.sax.Attributes;

public class GetSmartPlugsRequest extends ApiGetRequest<DeviceList<ControlPlug>> {

    /**
     * Installation identifier bound into the {giid} part of the URL; set once by either
     * constructor.
     */
    private String giid;

    public GetSmartPlugsRequest(Installation installation) {
        this(installation.getGiid());
    }

    public GetSmartPlugsRequest(String giid) {
        this.giid = giid;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/device/smartplug/setting").giid(giid);
    }

    @Override
    public BaseXmlHandler<DeviceList<ControlPlug>> getParser() {
        return new SmartPlugParser();
    }


    public static class SmartPlugParser extends BaseXmlHandler<DeviceList<ControlPlug>> {
        private static final String TAG_CURRENT_STATE = "currentState";
        private static final String TAG_PENDING_STATE = "pendingState";
        private static final String SMART_PLUG_NOT_PENDING = "NONE";
        private static final String TAG_SMART_PLUG = "smartPlug";
        private static final String TAG_DEVICE_LABEL = "deviceLabel";
        private static final String TAG_AREA = "area";
        private static final String TAG_ICON = "icon";
        /**
         * Registered as the result in the constructor, so plugs added later appear in the returned
         * list; it stays empty when the reply has no smartPlug tags.
         */
        private DeviceList<ControlPlug> SmartPlugList = new DeviceList<>();
        /**
         * Plug that field tags are written to; it is replaced at every smartPlug start tag, so
         * fields always land on the most recently opened plug.
         */
        private ControlPlug currentSmartPlug;

        public SmartPlugParser() {
            setResult(SmartPlugList);
        }

        @Override
        public void startElement(String name, Attributes atts) {
            // Only this start tag matters, because field values are read in endElement, where the
            // text content is available.
            if (name.equals(TAG_SMART_PLUG)) {
                currentSmartPlug = new ControlPlug();
                SmartPlugList.add(currentSmartPlug);
            }
        }

        @Override
        public void endElement(String name, String content) {
            if (name.equals(TAG_DEVICE_LABEL)) {
                currentSmartPlug.setDeviceLabel(DeviceLabel.of(content));
            } else if (name.equals(TAG_AREA)) {
                currentSmartPlug.setDeviceArea(content);
            } else if (name.equals(TAG_ICON)) {
                currentSmartPlug.setIcon(ControlPlug.SmartPlugIcon.parse(content));
            } else if (name.equals(TAG_CURRENT_STATE)) {
                currentSmartPlug.setState(ControlPlug.ControlPlugState.parse(content));
            } else if (name.equals(TAG_PENDING_STATE)) {
                // Any value other than the exact string NONE counts as pending: a pendingState of
                // ON sets the flag to true, while NONE sets it to false.
                if (content.equals(SMART_PLUG_NOT_PENDING)) {
                    currentSmartPlug.setHasPendingChange(false);
                } else {
                    currentSmartPlug.setHasPendingChange(true);
                }
            }
        }
    }
}
