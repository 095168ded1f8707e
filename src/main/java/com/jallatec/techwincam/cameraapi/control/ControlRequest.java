/*
 * Base for control requests: the subclass picks the type, the value and how the answer parses, and
 * this class collects parameters and builds the outgoing text. The target is the camera's JID. The
 * sequence number comes from BaseRequest and becomes the seq that ControlApi matches answers on.
 */
package com.jallatec.techwincam.cameraapi.control;

import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.BaseRequest;
import com.jallatec.techwincam.cameraapi.control.constants.ControlParameter;
import com.jallatec.techwincam.cameraapi.control.constants.ControlType;
import com.jallatec.techwincam.cameraapi.control.constants.ControlValue;
import com.jallatec.techwincam.cameraapi.control.paramslib.BasicNameValuePair;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A control request travels as an XMPP chat message,
 * {@code ctrl://TYPE?value=VALUE&seq=N&name=value...}, with its parameters URL-encoded in the order
 * they were added. The camera's answer is read by getResponseObject.
 */
public abstract class ControlRequest<T> extends BaseRequest<T, ControlError> {

    protected final Camera camera;
    protected final List<BasicNameValuePair> parameters = new ArrayList<>();

    public ControlRequest(Camera camera) {
        // The request is addressed to the camera's own JID, which ControlApi later compares with
        // the answer's sender.
        super(camera.getJID());
        this.camera = camera;
    }

    public abstract ControlType getControlType();

    public abstract ControlValue getControlValue();

    public abstract T getResponseObject(ControlResponse response);

    public Camera getCamera() {
        return camera;
    }

    public void addParameter(ControlParameter parameter, String value) {
        addParameter(parameter.getKey(), value);
    }

    public void addParameter(String name, String value) {
        parameters.add(new BasicNameValuePair(name, value));
    }

    @Override
    public String toMessage() {
        StringBuilder message = new StringBuilder("ctrl://").append(getControlType().getKey())
                .append("?value=").append(getControlValue().getKey())
                .append("&seq=").append(getSequence());
        // Parameters are written in the order they were added. Duplicates are kept, and two
        // ControlParameter constants share the key "sno".
        for (BasicNameValuePair parameter : parameters) {
            message.append('&').append(encode(parameter.getName()))
                    .append('=').append(parameter.getValue() == null ? "" : encode(parameter.getValue()));
        }
        return message.toString();
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
