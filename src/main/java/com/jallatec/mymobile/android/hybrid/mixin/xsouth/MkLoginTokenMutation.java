/*
 * Builds and reads a GraphQL login mutation for the Apollo client runtime. Fifteen required string
 * arguments are collected into a Variables object, either through the constructor or through
 * Builder. Variables exposes them as an ordered map and also writes them in a fixed order to an
 * InputFieldWriter. OperationRequestBodyComposer combines those variables with the minified
 * document and the operation id to form the request body. On the way back, parse passes the bytes
 * to SimpleOperationResponseParser, which uses Data.Mapper and then XSLoginToken.Mapper to read
 * the single xSLoginToken object and its eight scalar fields. Data and XSLoginToken are immutable
 * holders that cache their string form and hash code after first use.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Uses Data as both the raw and the wrapped result type, so no conversion step sits between
 * parsing and the caller; Variables carries the argument values.
 */
public final class MkLoginTokenMutation implements Mutation<MkLoginTokenMutation.Data, MkLoginTokenMutation.Data, MkLoginTokenMutation.Variables> {
    /**
     * Returned by operationId() and handed to the request composer with the rest of the operation.
     * It is a fixed literal and is not derived from QUERY_DOCUMENT at runtime, so changing the
     * document text without changing this value leaves the two out of step.
     */
    public static final String OPERATION_ID = "dfe0f036d8e24e8f4589c23cc798a2b65b09d5c50dd9087cb086ee93cc375b3f";
    /**
     * Minified once, at class load. Each $name here must match a key in Variables.valueMap and a
     * name written by its marshaller. The selection set must match the names in
     * XSLoginToken.FIELDS, or the mapper will not find the values it reads.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation mkLoginToken($user: String!, $password: String!, $id: String!, $country: String!, $idDevice: String!, $idDeviceOblazo: String!, $deviceType: String!, $deviceVersion: String!, $deviceResolution: String!, $lang: String!, $callby: String!, $uuid: String!, $deviceName: String!, $deviceBrand: String!, $deviceOsVersion: String!) {\n  xSLoginToken(user: $user, password: $password, id: $id, country: $country, idDevice: $idDevice, idDeviceOblazo: $idDeviceOblazo, deviceType: $deviceType, deviceVersion: $deviceVersion, deviceResolution: $deviceResolution, lang: $lang, callby: $callby, uuid: $uuid, deviceName: $deviceName, deviceBrand: $deviceBrand, deviceOsVersion: $deviceOsVersion) {\n    __typename\n    res\n    msg\n    hash\n    refreshToken\n    lang\n    legals\n    changePassword\n  }\n}");
    /**
     * A single shared instance; the string it returns matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "mkLoginToken";
        }
    };
    /**
     * Set once in the constructor and never replaced, so every call to variables() on one mutation
     * returns the same object.
     */
    public final MkLoginTokenMutation.Variables variables;

    /**
     * Every argument is null-checked before Variables is built, so a null throws from
     * Utils.checkNotNull and no half-filled mutation is created. When several arguments are null,
     * only the first one in this order is reported.
     */
    public MkLoginTokenMutation(@NotNull String user, @NotNull String password, @NotNull String id, @NotNull String country, @NotNull String idDevice, @NotNull String idDeviceOblazo, @NotNull String deviceType, @NotNull String deviceVersion, @NotNull String deviceResolution, @NotNull String lang, @NotNull String callby, @NotNull String uuid, @NotNull String deviceName, @NotNull String deviceBrand, @NotNull String deviceOsVersion) {
        Utils.checkNotNull(user, "user == null");
        Utils.checkNotNull(password, "password == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(country, "country == null");
        Utils.checkNotNull(idDevice, "idDevice == null");
        Utils.checkNotNull(idDeviceOblazo, "idDeviceOblazo == null");
        Utils.checkNotNull(deviceType, "deviceType == null");
        Utils.checkNotNull(deviceVersion, "deviceVersion == null");
        Utils.checkNotNull(deviceResolution, "deviceResolution == null");
        Utils.checkNotNull(lang, "lang == null");
        Utils.checkNotNull(callby, "callby == null");
        Utils.checkNotNull(uuid, "uuid == null");
        Utils.checkNotNull(deviceName, "deviceName == null");
        Utils.checkNotNull(deviceBrand, "deviceBrand == null");
        Utils.checkNotNull(deviceOsVersion, "deviceOsVersion == null");
        this.variables = new MkLoginTokenMutation.Variables(user, password, id, country, idDevice, idDeviceOblazo, deviceType, deviceVersion, deviceResolution, lang, callby, uuid, deviceName, deviceBrand, deviceOsVersion);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity, because the wrapped type and the data type are the same class.
     */
    @Override
    public MkLoginTokenMutation.Data wrapData(MkLoginTokenMutation.Data data) {
        return data;
    }

    @Override
    public MkLoginTokenMutation.Variables variables() {
        return this.variables;
    }

    /**
     * Returns a fresh mapper on each call. That mapper builds its own nested XSLoginToken mapper,
     * so no mapper state is shared between parses.
     */
    @Override
    public ResponseFieldMapper<MkLoginTokenMutation.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Passes the caller's flags straight through; whether the document text, the id or both end up
     * in the body is decided by the composer, not here.
     */
    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so this overload always
     * asks for the full document text.
     */
    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Same defaults as the overload above, plus the default adapters. No custom scalar types
     * appear in this operation, only String inputs and String or Boolean outputs.
     */
    @Override
    @NotNull
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The other three parse overloads delegate to this one, so response parsing for this operation
     * goes through SimpleOperationResponseParser with this mutation's mapper.
     */
    @Override
    @NotNull
    public Response<MkLoginTokenMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<MkLoginTokenMutation.Data> parse(@NotNull BufferedSource source) {
        // Delegates with the default adapters.
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<MkLoginTokenMutation.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // An okio Buffer is a BufferedSource, so writing the bytes into a new Buffer lets the
        // source-based overload handle byte input without a second parser path.
        return this.parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<MkLoginTokenMutation.Data> parse(@NotNull ByteString byteString) {
        // Goes through the ByteString overload above, then the Buffer wrap, then the core parse.
        return this.parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Returns an empty builder; no field is checked until build() is called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps each argument twice: once in a public final field and once in valueMap. The
     * constructor fills both from the same parameters, so the two agree as long as the object is
     * only built through this constructor.
     */
    public static final class Variables extends Operation.Variables {
        public final String user;
        public final String password;
        public final String id;
        public final String country;
        public final String idDevice;
        public final String idDeviceOblazo;
        public final String deviceType;
        public final String deviceVersion;
        public final String deviceResolution;
        public final String lang;
        public final String callby;
        public final String uuid;
        public final String deviceName;
        public final String deviceBrand;
        public final String deviceOsVersion;
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists entries in constructor order.
         * The field is marked transient, so Java serialization, where it applies, skips it.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Performs no null checks of its own. The null rule is enforced by the
         * MkLoginTokenMutation constructor and by Builder.build(), and direct construction with a
         * null stores it as is.
         */
        public Variables(String user, String password, String id, String country, String idDevice, String idDeviceOblazo, String deviceType, String deviceVersion, String deviceResolution, String lang, String callby, String uuid, String deviceName, String deviceBrand, String deviceOsVersion) {
            this.user = user;
            this.password = password;
            this.id = id;
            this.country = country;
            this.idDevice = idDevice;
            this.idDeviceOblazo = idDeviceOblazo;
            this.deviceType = deviceType;
            this.deviceVersion = deviceVersion;
            this.deviceResolution = deviceResolution;
            this.lang = lang;
            this.callby = callby;
            this.uuid = uuid;
            this.deviceName = deviceName;
            this.deviceBrand = deviceBrand;
            this.deviceOsVersion = deviceOsVersion;
            // These keys must match the variable names declared in QUERY_DOCUMENT; a misspelt key
            // would leave that variable without a value in the map.
            this.valueMap.put("user", user);
            this.valueMap.put("password", password);
            this.valueMap.put("id", id);
            this.valueMap.put("country", country);
            this.valueMap.put("idDevice", idDevice);
            this.valueMap.put("idDeviceOblazo", idDeviceOblazo);
            this.valueMap.put("deviceType", deviceType);
            this.valueMap.put("deviceVersion", deviceVersion);
            this.valueMap.put("deviceResolution", deviceResolution);
            this.valueMap.put("lang", lang);
            this.valueMap.put("callby", callby);
            this.valueMap.put("uuid", uuid);
            this.valueMap.put("deviceName", deviceName);
            this.valueMap.put("deviceBrand", deviceBrand);
            this.valueMap.put("deviceOsVersion", deviceOsVersion);
        }

        @NotNull
        public String user() {
            return user;
        }

        @NotNull
        public String password() {
            return password;
        }

        @NotNull
        public String id() {
            return id;
        }

        @NotNull
        public String country() {
            return country;
        }

        @NotNull
        public String idDevice() {
            return idDevice;
        }

        @NotNull
        public String idDeviceOblazo() {
            return idDeviceOblazo;
        }

        @NotNull
        public String deviceType() {
            return deviceType;
        }

        @NotNull
        public String deviceVersion() {
            return deviceVersion;
        }

        @NotNull
        public String deviceResolution() {
            return deviceResolution;
        }

        @NotNull
        public String lang() {
            return lang;
        }

        @NotNull
        public String callby() {
            return callby;
        }

        @NotNull
        public String uuid() {
            return uuid;
        }

        @NotNull
        public String deviceName() {
            return deviceName;
        }

        @NotNull
        public String deviceBrand() {
            return deviceBrand;
        }

        @NotNull
        public String deviceOsVersion() {
            return deviceOsVersion;
        }

        /**
         * Wraps the live map in an unmodifiable view, so callers can read the entries but cannot
         * put or remove any.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Builds a new marshaller on each call. It reads the final fields, not valueMap, so what
         * is sent depends only on the constructor arguments.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The fifteen writes follow the declaration order of the fields, and each name
                    // must match a $variable in QUERY_DOCUMENT.
                    writer.writeString("user", user);
                    writer.writeString("password", password);
                    writer.writeString("id", id);
                    writer.writeString("country", country);
                    writer.writeString("idDevice", idDevice);
                    writer.writeString("idDeviceOblazo", idDeviceOblazo);
                    writer.writeString("deviceType", deviceType);
                    writer.writeString("deviceVersion", deviceVersion);
                    writer.writeString("deviceResolution", deviceResolution);
                    writer.writeString("lang", lang);
                    writer.writeString("callby", callby);
                    writer.writeString("uuid", uuid);
                    writer.writeString("deviceName", deviceName);
                    writer.writeString("deviceBrand", deviceBrand);
                    writer.writeString("deviceOsVersion", deviceOsVersion);
                }
            };
        }
    }

    /**
     * A mutable, chainable collector with public fields. Values can be set in any order and
     * overwritten before build(), and nothing is validated until build().
     */
    public static final class Builder {
        /**
         * Each field starts as null and stays null until its setter is called or it is assigned
         * directly.
         */
        public String user;
        public String password;
        public String id;
        public String country;
        public String idDevice;
        public String idDeviceOblazo;
        public String deviceType;
        public String deviceVersion;
        public String deviceResolution;
        public String lang;
        public String callby;
        public String uuid;
        public String deviceName;
        public String deviceBrand;
        public String deviceOsVersion;

        public Builder() {
        }

        public MkLoginTokenMutation.Builder user(@NotNull String user) {
            this.user = user;
            return this;
        }

        /**
         * Like every setter here, it returns this so calls can be chained.
         */
        public MkLoginTokenMutation.Builder password(@NotNull String password) {
            this.password = password;
            return this;
        }

        public MkLoginTokenMutation.Builder id(@NotNull String id) {
            this.id = id;
            return this;
        }

        public MkLoginTokenMutation.Builder country(@NotNull String country) {
            this.country = country;
            return this;
        }

        public MkLoginTokenMutation.Builder idDevice(@NotNull String idDevice) {
            this.idDevice = idDevice;
            return this;
        }

        /**
         * The name is kept exactly as the GraphQL argument it feeds.
         */
        public MkLoginTokenMutation.Builder idDeviceOblazo(@NotNull String idDeviceOblazo) {
            this.idDeviceOblazo = idDeviceOblazo;
            return this;
        }

        public MkLoginTokenMutation.Builder deviceType(@NotNull String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public MkLoginTokenMutation.Builder deviceVersion(@NotNull String deviceVersion) {
            this.deviceVersion = deviceVersion;
            return this;
        }

        public MkLoginTokenMutation.Builder deviceResolution(@NotNull String deviceResolution) {
            this.deviceResolution = deviceResolution;
            return this;
        }

        public MkLoginTokenMutation.Builder lang(@NotNull String lang) {
            this.lang = lang;
            return this;
        }

        public MkLoginTokenMutation.Builder callby(@NotNull String callby) {
            this.callby = callby;
            return this;
        }

        public MkLoginTokenMutation.Builder uuid(@NotNull String uuid) {
            this.uuid = uuid;
            return this;
        }

        public MkLoginTokenMutation.Builder deviceName(@NotNull String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public MkLoginTokenMutation.Builder deviceBrand(@NotNull String deviceBrand) {
            this.deviceBrand = deviceBrand;
            return this;
        }

        public MkLoginTokenMutation.Builder deviceOsVersion(@NotNull String deviceOsVersion) {
            this.deviceOsVersion = deviceOsVersion;
            return this;
        }

        /**
         * Checks all fifteen fields in declaration order and throws at the first null; the
         * constructor then repeats the same checks. For example, a builder with only user and
         * password set fails on id.
         */
        public MkLoginTokenMutation build() {
            Utils.checkNotNull(user, "user == null");
            Utils.checkNotNull(password, "password == null");
            Utils.checkNotNull(id, "id == null");
            Utils.checkNotNull(country, "country == null");
            Utils.checkNotNull(idDevice, "idDevice == null");
            Utils.checkNotNull(idDeviceOblazo, "idDeviceOblazo == null");
            Utils.checkNotNull(deviceType, "deviceType == null");
            Utils.checkNotNull(deviceVersion, "deviceVersion == null");
            Utils.checkNotNull(deviceResolution, "deviceResolution == null");
            Utils.checkNotNull(lang, "lang == null");
            Utils.checkNotNull(callby, "callby == null");
            Utils.checkNotNull(uuid, "uuid == null");
            Utils.checkNotNull(deviceName, "deviceName == null");
            Utils.checkNotNull(deviceBrand, "deviceBrand == null");
            Utils.checkNotNull(deviceOsVersion, "deviceOsVersion == null");
            // Hands the fields over positionally; the argument order must match the constructor's
            // parameter order, since every parameter is a String and a swap would still compile.
            return new MkLoginTokenMutation(user, password, id, country, idDevice, idDeviceOblazo, deviceType, deviceVersion, deviceResolution, lang, callby, uuid, deviceName, deviceBrand, deviceOsVersion);
        }
    }

    /**
     * The root of a response. It holds one nullable xSLoginToken object, and it is the object the
     * parser returns inside Response.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the single object field and its fifteen arguments. Each argument maps to a
         * two-entry map of kind Variable and a variableName, so the argument takes its value from
         * the operation variable of that name rather than from a literal. The builder capacity of
         * 15 matches the number of entries put, and the true flag marks the field as nullable.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("xSLoginToken", "xSLoginToken", (new UnmodifiableMapBuilder(15)).put("user", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "user").build()).put("password", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "password").build()).put("id", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "id").build()).put("country", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "country").build()).put("idDevice", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "idDevice").build()).put("idDeviceOblazo", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "idDeviceOblazo").build()).put("deviceType", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "deviceType").build()).put("deviceVersion", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "deviceVersion").build()).put("deviceResolution", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "deviceResolution").build()).put("lang", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "lang").build()).put("callby", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "callby").build()).put("uuid", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "uuid").build()).put("deviceName", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "deviceName").build()).put("deviceBrand", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "deviceBrand").build()).put("deviceOsVersion", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "deviceOsVersion").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
        public final MkLoginTokenMutation.XSLoginToken xSLoginToken;
        /**
         * Lazily filled caches. They are volatile, so a value written by one thread is seen by
         * others. Two threads may both compute a value, but they compute the same one because
         * every field is final.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        /**
         * A separate flag is needed because 0 is a valid hash code and cannot also mean not yet
         * computed.
         */
        public transient volatile boolean $hashCodeMemoized;

        /**
         * Accepts null, which is how a missing xSLoginToken in the response is represented.
         */
        public Data(@Nullable MkLoginTokenMutation.XSLoginToken xSLoginToken) {
            this.xSLoginToken = xSLoginToken;
        }

        @Nullable
        public MkLoginTokenMutation.XSLoginToken xSLoginToken() {
            return xSLoginToken;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField $responseField = FIELDS[0];
                    // Passes a null marshaller when there is no token object, so the writer
                    // records the field as null instead of calling into a missing child.
                    writer.writeObject($responseField, xSLoginToken != null ? xSLoginToken.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built once and reused. The fields are final and XSLoginToken is immutable, so
                // the cached text cannot go stale.
                this.$toString = "Data{xSLoginToken=" + xSLoginToken + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof MkLoginTokenMutation.Data) {
                MkLoginTokenMutation.Data that = (MkLoginTokenMutation.Data)o;
                // Null-aware comparison: two Data objects whose tokens are both null are equal.
                return xSLoginToken == null ? that.xSLoginToken == null : xSLoginToken.equals(that.xSLoginToken);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Starts at 1, multiplies by 1000003 and xors in the child's hash. With a null
                // token the result is 1 × 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= xSLoginToken == null ? 0 : xSLoginToken.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Turns the reader's view of the response root into a Data object by reading FIELDS[0] and
         * delegating its contents to the nested mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<MkLoginTokenMutation.Data> {
            /**
             * Created once per Data.Mapper and reused for each object read through it; it holds no
             * state of its own.
             */
            public final MkLoginTokenMutation.XSLoginToken.Mapper xSLoginTokenFieldMapper = new MkLoginTokenMutation.XSLoginToken.Mapper();

            public Mapper() {
            }

            @Override
            public MkLoginTokenMutation.Data map(ResponseReader reader) {
                // The anonymous ObjectReader only forwards to the field mapper, and the cast
                // narrows the generic result back to XSLoginToken.
                MkLoginTokenMutation.XSLoginToken xSLoginToken = (MkLoginTokenMutation.XSLoginToken)reader.readObject(MkLoginTokenMutation.Data.FIELDS[0], new ResponseReader.ObjectReader<MkLoginTokenMutation.XSLoginToken>() {
                    @Override
                    public MkLoginTokenMutation.XSLoginToken read(ResponseReader reader) {
                        return xSLoginTokenFieldMapper.map(reader);
                    }
                });
                // Builds the result even when the token read is null, matching the nullable field
                // declared in FIELDS.
                return new MkLoginTokenMutation.Data(xSLoginToken);
            }
        }
    }

    /**
     * The payload of one login response. Except for __typename, every field may be null, so
     * callers must handle a null result, message, token or flag.
     */
    public static class XSLoginToken {
        /**
         * The order of this array is a contract: the marshaller and the Mapper both use indexes 0
         * to 7 and expect __typename first and the two Boolean fields last. Only __typename is
         * declared non-nullable, with false; the rest are nullable, with true.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("res", "res", null, true, Collections.emptyList()), ResponseField.forString("msg", "msg", null, true, Collections.emptyList()), ResponseField.forString("hash", "hash", null, true, Collections.emptyList()), ResponseField.forString("refreshToken", "refreshToken", null, true, Collections.emptyList()), ResponseField.forString("lang", "lang", null, true, Collections.emptyList()), ResponseField.forBoolean("legals", "legals", null, true, Collections.emptyList()), ResponseField.forBoolean("changePassword", "changePassword", null, true, Collections.emptyList())};
        public final String __typename;
        public final String res;
        public final String msg;
        public final String hash;
        public final String refreshToken;
        public final String lang;
        public final Boolean legals;
        public final Boolean changePassword;
        /**
         * The same lazy-cache pattern as in Data; all fields are final, so cached values stay
         * valid for the object's lifetime.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public XSLoginToken(@NotNull String __typename, @Nullable String res, @Nullable String msg, @Nullable String hash, @Nullable String refreshToken, @Nullable String lang, @Nullable Boolean legals, @Nullable Boolean changePassword) {
            // __typename is the only field checked; a null here throws immediately, while the
            // other seven are stored as given.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.res = res;
            this.msg = msg;
            this.hash = hash;
            this.refreshToken = refreshToken;
            this.lang = lang;
            this.legals = legals;
            this.changePassword = changePassword;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String res() {
            return res;
        }

        @Nullable
        public String msg() {
            return msg;
        }

        @Nullable
        public String hash() {
            return hash;
        }

        @Nullable
        public String refreshToken() {
            return refreshToken;
        }

        @Nullable
        public String lang() {
            return lang;
        }

        @Nullable
        public Boolean legals() {
            return legals;
        }

        @Nullable
        public Boolean changePassword() {
            return changePassword;
        }

        /**
         * Writes the eight fields in FIELDS order, using writeBoolean for indexes 6 and 7 to match
         * their Boolean declarations.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], res);
                    writer.writeString(FIELDS[2], msg);
                    writer.writeString(FIELDS[3], hash);
                    writer.writeString(FIELDS[4], refreshToken);
                    writer.writeString(FIELDS[5], lang);
                    writer.writeBoolean(FIELDS[6], legals);
                    writer.writeBoolean(FIELDS[7], changePassword);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built from all eight fields on first call, with null fields shown as the text
                // null by string concatenation.
                this.$toString = "XSLoginToken{__typename=" + __typename + ", res=" + res + ", msg=" + msg + ", hash=" + hash + ", refreshToken=" + refreshToken + ", lang=" + lang + ", legals=" + legals + ", changePassword=" + changePassword + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof MkLoginTokenMutation.XSLoginToken) {
                MkLoginTokenMutation.XSLoginToken that = (MkLoginTokenMutation.XSLoginToken)o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null. Every other field uses a null-aware comparison, so null equals only
                // null.
                return this.__typename.equals(that.__typename) && (this.res == null ? that.res == null : this.res.equals(that.res)) && (this.msg == null ? that.msg == null : this.msg.equals(that.msg)) && (this.hash == null ? that.hash == null : this.hash.equals(that.hash)) && (this.refreshToken == null ? that.refreshToken == null : this.refreshToken.equals(that.refreshToken)) && (this.lang == null ? that.lang == null : this.lang.equals(that.lang)) && (this.legals == null ? that.legals == null : this.legals.equals(that.legals)) && (this.changePassword == null ? that.changePassword == null : this.changePassword.equals(that.changePassword));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Each field is folded in by multiplying by 1000003 and then xoring its hash, with
                // 0 for a null field. Int overflow wraps silently in Java, which is expected here.
                // The first step gives 1 × 1000003 = 1000003, which is then xored with the hash of
                // __typename.
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.res == null ? 0 : this.res.hashCode();
                h *= 1000003;
                h ^= this.msg == null ? 0 : this.msg.hashCode();
                h *= 1000003;
                h ^= this.hash == null ? 0 : this.hash.hashCode();
                h *= 1000003;
                h ^= this.refreshToken == null ? 0 : this.refreshToken.hashCode();
                h *= 1000003;
                h ^= this.lang == null ? 0 : this.lang.hashCode();
                h *= 1000003;
                h ^= this.legals == null ? 0 : this.legals.hashCode();
                h *= 1000003;
                h ^= this.changePassword == null ? 0 : this.changePassword.hashCode();
                // The hash is stored before the flag is set, so a thread that sees the flag as
                // true also sees the stored value, because both fields are volatile.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Stateless, so one instance can be shared by every Data.Mapper that creates it.
         */
        public static final class Mapper implements ResponseFieldMapper<MkLoginTokenMutation.XSLoginToken> {
            public Mapper() {
            }

            @Override
            public MkLoginTokenMutation.XSLoginToken map(ResponseReader reader) {
                // Reads indexes 0 to 7 in FIELDS order and passes them positionally to the
                // constructor. If the reader yields null for __typename, the constructor's check
                // throws, so the whole mapping fails instead of producing a token without a type
                // name.
                return new MkLoginTokenMutation.XSLoginToken(reader.readString(MkLoginTokenMutation.XSLoginToken.FIELDS[0]), reader.readString(MkLoginTokenMutation.XSLoginToken.FIELDS[1]), reader.readString(MkLoginTokenMutation.XSLoginToken.FIELDS[2]), reader.readString(MkLoginTokenMutation.XSLoginToken.FIELDS[3]), reader.readString(MkLoginTokenMutation.XSLoginToken.FIELDS[4]), reader.readString(MkLoginTokenMutation.XSLoginToken.FIELDS[5]), reader.readBoolean(MkLoginTokenMutation.XSLoginToken.FIELDS[6]), reader.readBoolean(MkLoginTokenMutation.XSLoginToken.FIELDS[7]));
            }
        }
    }
}
