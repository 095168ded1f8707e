/*
 * Builds and parses the RefreshLogin GraphQL mutation for the Apollo client. Callers fill a
 * Builder, and its build() checks the five required strings before creating the mutation, which
 * stores them with nine optional Input values in a Variables object. composeRequestBody passes the
 * mutation to Apollo's OperationRequestBodyComposer, together with the minified query document and
 * the fixed operation id. A response is parsed by Data.Mapper: it reads the single xSRefreshLogin
 * object and lets XSRefreshLogin.Mapper read that object's nine scalar fields. Data and
 * XSRefreshLogin are immutable value objects that cache their toString and hashCode results.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import operation.IndexedOperationName;
import util.DataClassToStringHelper;

/**
 * Data is used as both the raw data type and the wrapped result type, which is why wrapData
 * returns its argument unchanged.
 */
public final class RefreshLoginMutation
        implements Mutation<RefreshLoginMutation.Data, RefreshLoginMutation.Data, RefreshLoginMutation.Variables> {

    /**
     * Mutable, chainable holder for the mutation's arguments. Obtain it through builder() so the
     * nine optional fields start as Input.absent() rather than null, because a null Input fails
     * the null checks in the mutation constructor.
     */
    public static final class Builder {
        /**
         * The five required arguments stay null until set, and build() rejects any that are still
         * null.
         */
        public @NotNull String refreshToken;

        public @NotNull String id;

        public @NotNull String country;

        public @NotNull String lang;

        public @NotNull String callby;

        /**
         * Optional arguments. An absent Input leaves the variable out of the request, while a
         * defined Input is sent even when its value is null.
         */
        public Input<String> idDevice;

        public Input<String> idDeviceOblazo;

        public Input<String> deviceType;

        public Input<String> deviceName;

        public Input<String> deviceBrand;

        public Input<String> deviceVersion;

        public Input<String> deviceOsVersion;

        public Input<String> deviceResolution;

        public Input<String> uuid;

        /**
         * Required setters store the value as given; a null is not caught until build() runs.
         */
        public Builder refreshToken(@NotNull String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        public Builder id(@NotNull String id) {
            this.id = id;
            return this;
        }

        public Builder country(@NotNull String country) {
            this.country = country;
            return this;
        }

        public Builder lang(@NotNull String lang) {
            this.lang = lang;
            return this;
        }

        public Builder callby(@NotNull String callby) {
            this.callby = callby;
            return this;
        }

        /**
         * Input.fromNullable marks the value as defined even when it is null, so passing null
         * sends an explicit null for idDevice instead of omitting it. Call
         * idDeviceInput(Input.absent()) to omit it again.
         */
        public Builder idDevice(@Nullable String idDevice) {
            this.idDevice = Input.fromNullable(idDevice);
            return this;
        }

        /**
         * Accepts a prepared Input, which lets a caller reset the field to absent. A null Input is
         * rejected at once with a NullPointerException from checkNotNull.
         */
        public Builder idDeviceInput(@NotNull Input<String> idDevice) {
            this.idDevice = Utils.checkNotNull(idDevice, "idDevice == null");
            return this;
        }

        /**
         * The same defined-versus-absent rules as for idDevice apply to this setter pair and to
         * each remaining optional pair below.
         */
        public Builder idDeviceOblazo(@Nullable String idDeviceOblazo) {
            this.idDeviceOblazo = Input.fromNullable(idDeviceOblazo);
            return this;
        }

        public Builder idDeviceOblazoInput(@NotNull Input<String> idDeviceOblazo) {
            this.idDeviceOblazo = Utils.checkNotNull(idDeviceOblazo, "idDeviceOblazo == null");
            return this;
        }

        public Builder deviceType(@Nullable String deviceType) {
            this.deviceType = Input.fromNullable(deviceType);
            return this;
        }

        public Builder deviceTypeInput(@NotNull Input<String> deviceType) {
            this.deviceType = Utils.checkNotNull(deviceType, "deviceType == null");
            return this;
        }

        public Builder deviceName(@Nullable String deviceName) {
            this.deviceName = Input.fromNullable(deviceName);
            return this;
        }

        public Builder deviceNameInput(@NotNull Input<String> deviceName) {
            this.deviceName = Utils.checkNotNull(deviceName, "deviceName == null");
            return this;
        }

        public Builder deviceBrand(@Nullable String deviceBrand) {
            this.deviceBrand = Input.fromNullable(deviceBrand);
            return this;
        }

        public Builder deviceBrandInput(@NotNull Input<String> deviceBrand) {
            this.deviceBrand = Utils.checkNotNull(deviceBrand, "deviceBrand == null");
            return this;
        }

        public Builder deviceVersion(@Nullable String deviceVersion) {
            this.deviceVersion = Input.fromNullable(deviceVersion);
            return this;
        }

        public Builder deviceVersionInput(@NotNull Input<String> deviceVersion) {
            this.deviceVersion = Utils.checkNotNull(deviceVersion, "deviceVersion == null");
            return this;
        }

        public Builder deviceOsVersion(@Nullable String deviceOsVersion) {
            this.deviceOsVersion = Input.fromNullable(deviceOsVersion);
            return this;
        }

        public Builder deviceOsVersionInput(@NotNull Input<String> deviceOsVersion) {
            this.deviceOsVersion = Utils.checkNotNull(deviceOsVersion, "deviceOsVersion == null");
            return this;
        }

        public Builder deviceResolution(@Nullable String deviceResolution) {
            this.deviceResolution = Input.fromNullable(deviceResolution);
            return this;
        }

        public Builder deviceResolutionInput(@NotNull Input<String> deviceResolution) {
            this.deviceResolution = Utils.checkNotNull(deviceResolution, "deviceResolution == null");
            return this;
        }

        public Builder uuid(@Nullable String uuid) {
            this.uuid = Input.fromNullable(uuid);
            return this;
        }

        public Builder uuidInput(@NotNull Input<String> uuid) {
            this.uuid = Utils.checkNotNull(uuid, "uuid == null");
            return this;
        }

        /**
         * Only the five required strings are checked here; the optional Inputs are checked by the
         * mutation constructor. A Builder created with new Builder() instead of builder()
         * therefore fails there, on the first optional field that was never set.
         */
        public RefreshLoginMutation build() {
            Utils.checkNotNull(refreshToken, "refreshToken == null");
            Utils.checkNotNull(id, "id == null");
            Utils.checkNotNull(country, "country == null");
            Utils.checkNotNull(lang, "lang == null");
            Utils.checkNotNull(callby, "callby == null");
            return new RefreshLoginMutation(refreshToken, id, country, lang, callby, idDevice, idDeviceOblazo, deviceType, deviceName, deviceBrand, deviceVersion, deviceOsVersion, deviceResolution, uuid);
        }
    }

    /**
     * Immutable snapshot of the fourteen arguments, plus a name-to-value map that is built once in
     * the constructor and exposed read-only through valueMap.
     */
    public static final class Variables extends Operation.Variables {

        public final @NotNull
        String refreshToken;

        public final @NotNull
        String id;

        public final @NotNull
        String country;

        public final @NotNull
        String lang;

        public final @NotNull
        String callby;

        public final Input<String> idDevice;

        public final Input<String> idDeviceOblazo;

        public final Input<String> deviceType;

        public final Input<String> deviceName;

        public final Input<String> deviceBrand;

        public final Input<String> deviceVersion;

        public final Input<String> deviceOsVersion;

        public final Input<String> deviceResolution;

        public final Input<String> uuid;

        /**
         * Insertion-ordered, so entries follow the order in which the constructor adds them.
         * Marked transient, so Java serialization skips it.
         */
        public final transient LinkedHashMap variableValues;

        /**
         * Every Input passed here must be non-null, because the constructor reads each one's
         * defined flag. RefreshLoginMutation's constructor checks this before calling in.
         */
        public Variables(@NotNull String refreshToken, @NotNull String id, @NotNull String country, @NotNull String lang, @NotNull String callby, Input<String> idDevice, Input<String> idDeviceOblazo, Input<String> deviceType, Input<String> deviceName, Input<String> deviceBrand, Input<String> deviceVersion, Input<String> deviceOsVersion, Input<String> deviceResolution, Input<String> uuid) {
            this.variableValues = new LinkedHashMap();
            this.refreshToken = refreshToken;
            this.id = id;
            this.country = country;
            this.lang = lang;
            this.callby = callby;
            this.idDevice = idDevice;
            this.idDeviceOblazo = idDeviceOblazo;
            this.deviceType = deviceType;
            this.deviceName = deviceName;
            this.deviceBrand = deviceBrand;
            this.deviceVersion = deviceVersion;
            this.deviceOsVersion = deviceOsVersion;
            this.deviceResolution = deviceResolution;
            this.uuid = uuid;
            // Required values are always recorded, so the map holds at least five entries.
            this.variableValues.put("refreshToken", refreshToken);
            this.variableValues.put("id", id);
            this.variableValues.put("country", country);
            this.variableValues.put("lang", lang);
            this.variableValues.put("callby", callby);
            // Optional values are recorded only when defined. Example: with only idDevice(null)
            // and uuid("u1") set on the builder, the map ends with idDevice→null and uuid→u1 after
            // the five required entries, seven entries in total.
            if (idDevice.defined) {
                this.variableValues.put("idDevice", idDevice.value);
            }
            if (idDeviceOblazo.defined) {
                this.variableValues.put("idDeviceOblazo", idDeviceOblazo.value);
            }
            if (deviceType.defined) {
                this.variableValues.put("deviceType", deviceType.value);
            }
            if (deviceName.defined) {
                this.variableValues.put("deviceName", deviceName.value);
            }
            if (deviceBrand.defined) {
                this.variableValues.put("deviceBrand", deviceBrand.value);
            }
            if (deviceVersion.defined) {
                this.variableValues.put("deviceVersion", deviceVersion.value);
            }
            if (deviceOsVersion.defined) {
                this.variableValues.put("deviceOsVersion", deviceOsVersion.value);
            }
            if (deviceResolution.defined) {
                this.variableValues.put("deviceResolution", deviceResolution.value);
            }
            if (uuid.defined) {
                this.variableValues.put("uuid", uuid.value);
            }
        }

        public @NotNull
        String refreshToken() {
            return refreshToken;
        }

        public @NotNull
        String id() {
            return id;
        }

        public @NotNull
        String country() {
            return country;
        }

        public @NotNull
        String lang() {
            return lang;
        }

        public @NotNull
        String callby() {
            return callby;
        }

        public Input<String> idDevice() {
            return idDevice;
        }

        public Input<String> idDeviceOblazo() {
            return idDeviceOblazo;
        }

        public Input<String> deviceType() {
            return deviceType;
        }

        public Input<String> deviceName() {
            return deviceName;
        }

        public Input<String> deviceBrand() {
            return deviceBrand;
        }

        public Input<String> deviceVersion() {
            return deviceVersion;
        }

        public Input<String> deviceOsVersion() {
            return deviceOsVersion;
        }

        public Input<String> deviceResolution() {
            return deviceResolution;
        }

        public Input<String> uuid() {
            return uuid;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the live map, not a copy. The map is filled only in the
            // constructor, so the view does not change afterwards.
            return Collections.unmodifiableMap(variableValues);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Serialization of the variables is handed to RefreshLoginVariablesMarshaller, which
            // receives this whole object.
            return new RefreshLoginVariablesMarshaller(this);
        }
    }

    /**
     * Root of the parsed response. It holds the xSRefreshLogin result, which may be null.
     */
    public static class Data implements Operation.Data {

        // Each argument refers to the operation variable of the same name.
        public static final ResponseField[] fields = {
                ResponseField.forObject("xSRefreshLogin", "xSRefreshLogin",
                        new UnmodifiableMapBuilder<String, Object>(14)
                                .put("refreshToken", DataClassToStringHelper.mapOf(2, "kind", "Variable", "variableName", "refreshToken"))
                                .put("id", DataClassToStringHelper.mapOf(2, "kind", "Variable", "variableName", "id"))
                                .put("country", DataClassToStringHelper.mapOf(2, "kind", "Variable", "variableName", "country"))
                                .put("lang", DataClassToStringHelper.mapOf(2, "kind", "Variable", "variableName", "lang"))
                                .put("callby", DataClassToStringHelper.mapOf(2, "kind", "Variable", "variableName", "callby"))
                                .put("idDevice", DataClassToStringHelper.mapOf(2, "kind", "Variable", "variableName", "idDevice"))
                                .put("idDeviceOblazo", DataClassToStringHelper.mapOf(2, "kind", "Variable", "variableName", "idDeviceOblazo"))
                                .put("deviceType", DataClassToStringHelper.mapOf(2, "kind", "Variable", "variableName", "deviceType"))
                                .put("deviceName", DataClassToStringHelper.mapOf(2, "kind", "Variable", "variableName", "deviceName"))
                                .put("deviceBrand", DataClassToStringHelper.mapOf(2, "kind", "Variable", "variableName", "deviceBrand"))
                                .put("deviceVersion", DataClassToStringHelper.mapOf(2, "kind", "Variable", "variableName", "deviceVersion"))
                                .put("deviceOsVersion", DataClassToStringHelper.mapOf(2, "kind", "Variable", "variableName", "deviceOsVersion"))
                                .put("deviceResolution", DataClassToStringHelper.mapOf(2, "kind", "Variable", "variableName", "deviceResolution"))
                                .put("uuid", DataClassToStringHelper.mapOf(2, "kind", "Variable", "variableName", "uuid"))
                                .build(), true, Collections.emptyList())
        };

        /**
         * Null when the response has no xSRefreshLogin object; the true argument in fields[0]
         * declares the field optional.
         */
        public final @Nullable
        XSRefreshLogin xSRefreshLogin;

        /**
         * Lazily filled cache for toString. It is volatile so a computed string becomes visible to
         * other threads, and a race only recomputes the same text because the fields it reads are
         * final.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        /**
         * Set only after $hashCode has been written, so a thread that sees true through this
         * volatile flag also sees the stored hash.
         */
        public transient volatile boolean $hashCodeMemoized;

        public Data(@Nullable XSRefreshLogin xSRefreshLogin) {
            this.xSRefreshLogin = xSRefreshLogin;
        }

        public @Nullable
        XSRefreshLogin xSRefreshLogin() {
            return this.xSRefreshLogin;
        }

        public ResponseFieldMarshaller marshaller() {
            return new RefreshLoginDataMarshaller(this);
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "xSRefreshLogin=" + xSRefreshLogin
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // The instanceof test lets instances of subclasses of the non-final Data compare equal
            // when their xSRefreshLogin matches. The comparison treats two nulls as equal.
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.xSRefreshLogin == null) ? (that.xSRefreshLogin == null) : this.xSRefreshLogin.equals(that.xSRefreshLogin));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Starts at 1 and multiplies by 1000003 before each XOR. With a null
                // xSRefreshLogin the result is 1 × 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (xSRefreshLogin == null) ? 0 : xSRefreshLogin.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Each Data.Mapper creates one nested mapper and reuses it for every response it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final XSRefreshLogin.Mapper xSRefreshLoginMapper = new XSRefreshLogin.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads fields[0], the only declared field, and lets the nested mapper build the
                // object from the sub-reader it is given.
                final XSRefreshLogin xSRefreshLogin = reader.readObject(fields[0], new ResponseReader.ObjectReader<XSRefreshLogin>() {
                    @Override
                    public XSRefreshLogin read(ResponseReader reader) {
                        return xSRefreshLoginMapper.map(reader);
                    }
                });
                return new Data(xSRefreshLogin);
            }
        }
    }

    /**
     * Flat value object for the mutation's result. Every field except __typename may be null.
     */
    public static class XSRefreshLogin {

        /**
         * Order matters: Mapper reads these entries by index, 0 to 8, and each read must match its
         * entry's type (six strings, then three booleans). Only __typename is declared as not
         * optional.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("res", "res", null, true, Collections.emptyList()),
                ResponseField.forString("msg", "msg", null, true, Collections.emptyList()),
                ResponseField.forString("lang", "lang", null, true, Collections.emptyList()),
                ResponseField.forString("hash", "hash", null, true, Collections.emptyList()),
                ResponseField.forString("refreshToken", "refreshToken", null, true, Collections.emptyList()),
                ResponseField.forBoolean("legals", "legals", null, true, Collections.emptyList()),
                ResponseField.forBoolean("mainUser", "mainUser", null, true, Collections.emptyList()),
                ResponseField.forBoolean("changePassword", "changePassword", null, true, Collections.emptyList())
        };

        public final @NotNull
        String __typename;

        public final @Nullable
        String res;

        public final @Nullable
        String msg;

        public final @Nullable
        String lang;

        public final @Nullable
        String hash;

        public final @Nullable
        String refreshToken;

        public final @Nullable
        Boolean legals;

        public final @Nullable
        Boolean mainUser;

        public final @Nullable
        Boolean changePassword;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public XSRefreshLogin(@NotNull String __typename, @Nullable String res, @Nullable String msg, @Nullable String lang, @Nullable String hash, @Nullable String refreshToken, @Nullable Boolean legals, @Nullable Boolean mainUser, @Nullable Boolean changePassword) {
            // __typename is the one required field. A null value throws NullPointerException here,
            // so a response that lacks it fails to map.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.res = res;
            this.msg = msg;
            this.lang = lang;
            this.hash = hash;
            this.refreshToken = refreshToken;
            this.legals = legals;
            this.mainUser = mainUser;
            this.changePassword = changePassword;
        }

        public @NotNull
        String __typename() {
            return this.__typename;
        }

        public @Nullable
        String res() {
            return this.res;
        }

        public @Nullable
        String msg() {
            return this.msg;
        }

        public @Nullable
        String lang() {
            return this.lang;
        }

        public @Nullable
        String hash() {
            return this.hash;
        }

        public @Nullable
        String refreshToken() {
            return this.refreshToken;
        }

        public @Nullable
        Boolean legals() {
            return this.legals;
        }

        public @Nullable
        Boolean mainUser() {
            return this.mainUser;
        }

        public @Nullable
        Boolean changePassword() {
            return this.changePassword;
        }

        public ResponseFieldMarshaller marshaller() {
            return new XSRefreshLoginMarshaller(this);
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "XSRefreshLogin{"
                        + "__typename=" + __typename + ", "
                        + "res=" + res + ", "
                        + "msg=" + msg + ", "
                        + "lang=" + lang + ", "
                        + "hash=" + hash + ", "
                        + "refreshToken=" + refreshToken + ", "
                        + "legals=" + legals + ", "
                        + "mainUser=" + mainUser + ", "
                        + "changePassword=" + changePassword
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof XSRefreshLogin) {
                XSRefreshLogin that = (XSRefreshLogin) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null. The other eight fields use a null-safe comparison in which two nulls
                // count as equal.
                return this.__typename.equals(that.__typename)
                        && ((this.res == null) ? (that.res == null) : this.res.equals(that.res))
                        && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg))
                        && ((this.lang == null) ? (that.lang == null) : this.lang.equals(that.lang))
                        && ((this.hash == null) ? (that.hash == null) : this.hash.equals(that.hash))
                        && ((this.refreshToken == null) ? (that.refreshToken == null) : this.refreshToken.equals(that.refreshToken))
                        && ((this.legals == null) ? (that.legals == null) : this.legals.equals(that.legals))
                        && ((this.mainUser == null) ? (that.mainUser == null) : this.mainUser.equals(that.mainUser))
                        && ((this.changePassword == null) ? (that.changePassword == null) : this.changePassword.equals(that.changePassword));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same multiply-by-1000003-then-XOR scheme as Data, folded over all nine
            // fields in declaration order, with each null field contributing 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (res == null) ? 0 : res.hashCode();
                h *= 1000003;
                h ^= (msg == null) ? 0 : msg.hashCode();
                h *= 1000003;
                h ^= (lang == null) ? 0 : lang.hashCode();
                h *= 1000003;
                h ^= (hash == null) ? 0 : hash.hashCode();
                h *= 1000003;
                h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
                h *= 1000003;
                h ^= (legals == null) ? 0 : legals.hashCode();
                h *= 1000003;
                h ^= (mainUser == null) ? 0 : mainUser.hashCode();
                h *= 1000003;
                h ^= (changePassword == null) ? 0 : changePassword.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<XSRefreshLogin> {
            @Override
            public XSRefreshLogin map(ResponseReader reader) {
                // Each read uses the same index as its field's position in fields. Reordering one
                // side without the other would read values under the wrong names or types.
                final String __typename = reader.readString(fields[0]);
                final String res = reader.readString(fields[1]);
                final String msg = reader.readString(fields[2]);
                final String lang = reader.readString(fields[3]);
                final String hash = reader.readString(fields[4]);
                final String refreshToken = reader.readString(fields[5]);
                final Boolean legals = reader.readBoolean(fields[6]);
                final Boolean mainUser = reader.readBoolean(fields[7]);
                final Boolean changePassword = reader.readBoolean(fields[8]);
                return new XSRefreshLogin(__typename, res, msg, lang, hash, refreshToken, legals, mainUser, changePassword);
            }
        }
    }

    /**
     * Fixed identifier that operationId returns to the request composer.
     */
    public static final String OPERATION_ID = "7275b1bb22fe773ac2eded8201aad576351a72ddbc4ae219f4050a9a348778c6";

    /**
     * Minified once when the class loads. It declares the five required variables as String! and
     * the nine optional ones as String, matching the Builder's checks, and it selects the same
     * nine fields, in the same order, that XSRefreshLogin.fields lists.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation RefreshLogin($refreshToken: String!, $id: String!, $country: String!, $lang: String!, $callby: String!, $idDevice: String, $idDeviceOblazo: String, $deviceType: String, $deviceName: String, $deviceBrand: String, $deviceVersion: String, $deviceOsVersion: String, $deviceResolution: String, $uuid: String) {\n"
                    + "  xSRefreshLogin(refreshToken: $refreshToken, id: $id, country: $country, lang: $lang, callby: $callby, idDevice: $idDevice, idDeviceOblazo: $idDeviceOblazo, deviceType: $deviceType, deviceName: $deviceName, deviceBrand: $deviceBrand, deviceVersion: $deviceVersion, deviceOsVersion: $deviceOsVersion, deviceResolution:$deviceResolution, uuid: $uuid) {\n"
                    + "    __typename\n"
                    + "    res\n"
                    + "    msg\n"
                    + "    lang\n"
                    + "    hash\n"
                    + "    refreshToken\n"
                    + "    legals\n"
                    + "    mainUser\n"
                    + "    changePassword\n"
                    + "  }\n"
                    + "}");

    /**
     * A single operation name object, shared by all instances and returned by name().
     */
    public static final OperationName OPERATION_NAME = new IndexedOperationName(10);

    public final Variables variables;

    /**
     * All fourteen arguments must be non-null, including each Input. An optional argument that
     * should be omitted must be passed as Input.absent(), not null.
     */
    public RefreshLoginMutation(@NotNull String refreshToken, @NotNull String id, @NotNull String country, @NotNull String lang, @NotNull String callby, @NotNull Input<String> idDevice, @NotNull Input<String> idDeviceOblazo, @NotNull Input<String> deviceType, @NotNull Input<String> deviceName, @NotNull Input<String> deviceBrand, @NotNull Input<String> deviceVersion, @NotNull Input<String> deviceOsVersion, @NotNull Input<String> deviceResolution, @NotNull Input<String> uuid) {
        Utils.checkNotNull(refreshToken, "refreshToken == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(country, "country == null");
        Utils.checkNotNull(lang, "lang == null");
        Utils.checkNotNull(callby, "callby == null");
        Utils.checkNotNull(idDevice, "idDevice == null");
        Utils.checkNotNull(idDeviceOblazo, "idDeviceOblazo == null");
        Utils.checkNotNull(deviceType, "deviceType == null");
        Utils.checkNotNull(deviceName, "deviceName == null");
        Utils.checkNotNull(deviceBrand, "deviceBrand == null");
        Utils.checkNotNull(deviceVersion, "deviceVersion == null");
        Utils.checkNotNull(deviceOsVersion, "deviceOsVersion == null");
        Utils.checkNotNull(deviceResolution, "deviceResolution == null");
        Utils.checkNotNull(uuid, "uuid == null");
        variables = new Variables(refreshToken, id, country, lang, callby, idDevice, idDeviceOblazo, deviceType, deviceName, deviceBrand, deviceVersion, deviceOsVersion, deviceResolution, uuid);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Default request body: automatic persisted queries off, the query document included, and the
     * default scalar adapters.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Lets the caller choose whether to use automatic persisted queries and whether to embed the
     * query document.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Every parse overload ends in the two-argument BufferedSource version, using
     * ScalarTypeAdapters.DEFAULT when no adapters are given.
     */
    @Override
    public Response<Data> parse(BufferedSource source) {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(ByteString byteString) {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) {
        // Wraps the bytes in an okio Buffer so they can be read as a BufferedSource.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) {
        // SimpleOperationResponseParser reads the response and uses this operation's
        // responseFieldMapper() to build Data.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Data wrapData(Data data) {
        // Data is already the result type, so no wrapping is needed.
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call, each with its own nested XSRefreshLogin.Mapper.
        return new Data.Mapper();
    }

    /**
     * Seeds all nine optional arguments with Input.absent(), so any left unset are omitted from
     * the variables and pass the mutation constructor's null checks. The five required fields
     * still start null.
     */
    public static Builder builder() {
        Builder builder = new Builder();
        builder.idDevice = Input.absent();
        builder.idDeviceOblazo = Input.absent();
        builder.deviceType = Input.absent();
        builder.deviceName = Input.absent();
        builder.deviceBrand = Input.absent();
        builder.deviceVersion = Input.absent();
        builder.deviceOsVersion = Input.absent();
        builder.deviceResolution = Input.absent();
        builder.uuid = Input.absent();
        return builder;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
