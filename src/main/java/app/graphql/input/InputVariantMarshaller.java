/*
 * Writes one of five GraphQL input objects into an Apollo InputFieldWriter, chosen by the variant
 * fixed at construction. marshal casts the stored input to the matching type and writes its fields
 * in a fixed order under their wire names. Plain fields are written unconditionally. Fields
 * wrapped in Apollo Input are written only when defined, so an undefined optional is left out of
 * the output rather than written.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.AccompanyingTrackingInput;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.RedButtonSosInput;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.RedButtonSubscriptionInput;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.XSStatEvent;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.XSStatHeader;

// variant selects the input type: 0 tracking, 1 SOS, 2 subscription, 3 stat event, otherwise stat header.
public final class InputVariantMarshaller implements InputFieldMarshaller {
    /**
     * Kept as the general InputType; marshal casts it to the type the variant names, so a
     * mismatched pair throws ClassCastException only when marshal runs.
     */
    public final InputType input;
    public final int variant;

    /**
     * The variant is not checked here; any value outside 0 to 3 ends up in the stat-header branch.
     */
    public InputVariantMarshaller(InputType input, int variant) {
        this.variant = variant;
        this.input = input;
    }

    @Override
    public final void marshal(InputFieldWriter writer) {
        switch (variant) {
            case 0:
                AccompanyingTrackingInput trackingInput = (AccompanyingTrackingInput) input;
                // The eight plain tracking fields are always written, whatever their values.
                writer.writeString("token", trackingInput.token);
                writer.writeString("idDevice", trackingInput.idDevice);
                writer.writeString("locationX", trackingInput.locationX);
                writer.writeString("locationY", trackingInput.locationY);
                writer.writeInt("orderSignal", trackingInput.orderSignal);
                writer.writeInt("batteryLevel", trackingInput.batteryLevel);
                writer.writeBoolean("setDefaultTimer", trackingInput.setDefaultTimer);
                writer.writeInt("durationInSeconds", trackingInput.durationInSeconds);
                // Only a defined value reaches the writer, and it is cast to the scalar the writer
                // call expects, here Boolean.
                if (trackingInput.lastSignal.defined) {
                    writer.writeBoolean("lastSignal", (Boolean) trackingInput.lastSignal.value);
                }
                if (trackingInput.trackingMode.defined) {
                    // trackingMode goes out as an Int, while the location fields above are
                    // Strings.
                    writer.writeInt("trackingMode", (Integer) trackingInput.trackingMode.value);
                }
                break;
            case 1:
                RedButtonSosInput redButtonSosInput = (RedButtonSosInput) input;
                writer.writeString("idDevice", redButtonSosInput.idDevice);
                writer.writeString("token", redButtonSosInput.token);
                writer.writeString("locationX", redButtonSosInput.locationX);
                writer.writeString("locationY", redButtonSosInput.locationY);
                // accuracy is the only optional field of the SOS input.
                if (redButtonSosInput.accuracy.defined) {
                    writer.writeString("accuracy", (String) redButtonSosInput.accuracy.value);
                }
                break;
            case 2:
                RedButtonSubscriptionInput subscriptionInput = (RedButtonSubscriptionInput) input;
                writer.writeString("idDevice", subscriptionInput.idDevice);
                writer.writeString("name", subscriptionInput.name);
                writer.writeString("phone", subscriptionInput.phone);
                // newIdDevice is written only when defined, so the request can leave it out.
                if (subscriptionInput.newIdDevice.defined) {
                    writer.writeString("newIdDevice", (String) subscriptionInput.newIdDevice.value);
                }
                break;
            case 3:
                XSStatEvent event = (XSStatEvent) input;
                // Every stat-event field is optional; an event with nothing defined writes no
                // fields at all.
                if (event.hash.defined) {
                    writer.writeString("hash", (String) event.hash.value);
                }
                if (event.callby.defined) {
                    writer.writeString("callby", (String) event.callby.value);
                }
                // class cannot be a Java field name, so the className field is written under the
                // wire name class.
                if (event.className.defined) {
                    writer.writeString("class", (String) event.className.value);
                }
                if (event.appTimestamp.defined) {
                    writer.writeString("appTimestamp", (String) event.appTimestamp.value);
                }
                // appTimestampEpoch is the only Int among the event fields; the rest, including
                // duration, are written as Strings.
                if (event.appTimestampEpoch.defined) {
                    writer.writeInt("appTimestampEpoch", (Integer) event.appTimestampEpoch.value);
                }
                if (event.errorType.defined) {
                    writer.writeString("errorType", (String) event.errorType.value);
                }
                if (event.action.defined) {
                    writer.writeString("action", (String) event.action.value);
                }
                if (event.category.defined) {
                    writer.writeString("category", (String) event.category.value);
                }
                if (event.functionality.defined) {
                    writer.writeString("functionality", (String) event.functionality.value);
                }
                if (event.screen.defined) {
                    writer.writeString("screen", (String) event.screen.value);
                }
                if (event.severity.defined) {
                    writer.writeString("severity", (String) event.severity.value);
                }
                if (event.transactionId.defined) {
                    writer.writeString("transactionId", (String) event.transactionId.value);
                }
                if (event.numinst.defined) {
                    writer.writeString("numinst", (String) event.numinst.value);
                }
                if (event.panel.defined) {
                    writer.writeString("panel", (String) event.panel.value);
                }
                if (event.applicationRaw.defined) {
                    // applicationRaw is sent as application_raw, unlike the camelCase names around
                    // it.
                    writer.writeString("application_raw", (String) event.applicationRaw.value);
                }
                if (event.logMessage.defined) {
                    writer.writeString("logMessage", (String) event.logMessage.value);
                }
                if (event.duration.defined) {
                    writer.writeString("duration", (String) event.duration.value);
                }
                if (event.attributes.defined) {
                    writer.writeString("attributes", (String) event.attributes.value);
                }
                if (event.user.defined) {
                    writer.writeString("user", (String) event.user.value);
                }
                break;
            default:
                // Any variant other than 0 to 3, negative values included, is treated as a stat
                // header, so other input types fail this cast.
                XSStatHeader header = (XSStatHeader) input;
                // As with events, every header field is optional, and an undefined one is left
                // out.
                if (header.callby.defined) {
                    writer.writeString("callby", (String) header.callby.value);
                }
                if (header.provider.defined) {
                    writer.writeString("provider", (String) header.provider.value);
                }
                if (header.appVersionCode.defined) {
                    writer.writeString("appVersionCode", (String) header.appVersionCode.value);
                }
                if (header.appVersionName.defined) {
                    writer.writeString("appVersionName", (String) header.appVersionName.value);
                }
                if (header.deviceManufacturer.defined) {
                    writer.writeString("deviceManufacturer", (String) header.deviceManufacturer.value);
                }
                if (header.deviceName.defined) {
                    writer.writeString("deviceName", (String) header.deviceName.value);
                }
                if (header.deviceOsVersion.defined) {
                    writer.writeString("deviceOsVersion", (String) header.deviceOsVersion.value);
                }
        }
    }
}
