/*
 * Builds a GraphQL query for the single field xSGetAllCameras, driven by three required string
 * variables, and turns the JSON reply into a tree of value objects with final fields. A caller
 * makes the query through the constructor or Builder. The Apollo runtime writes the request with
 * composeRequestBody, which reads the variables through Variables.marshaller. On reply, parse
 * hands the body to SimpleOperationResponseParser, which drives Data.Mapper. Each Mapper reads its
 * fields by index from its class's $responseFields table and passes nested objects and lists to
 * reader objects built from that mapper, giving Data → XSGetAllCameras → Arlo (Catalog and Custom
 * lists), Xmpp and Camera list. Every value class caches its toString and hashCode in volatile
 * fields after the first call.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import operations.IndexedOperationName;

/**
 * Data fills both the raw and the wrapped result slots because wrapData returns its argument
 * unchanged.
 */
public final class GetAllCamerasQuery implements Query<GetAllCamerasQuery.Data, GetAllCamerasQuery.Data, GetAllCamerasQuery.Variables> {
    /**
     * Constant identifier returned by operationId(); the request body composer reads it from this
     * query alongside QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "d3436b04801add7c0e873629015ba1845ff716425a5b24d045f11d5eb33b7a91";
    /**
     * Minified once, when the class is initialized, so queryDocument() returns the same string on
     * every call. The fields selected here are the ones the $responseFields tables below expect in
     * the reply, so a field added to one must be added to the other.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetAllCameras($numinst: String!, $user: String!, $lang: String!) {\n  xSGetAllCameras(numinst: $numinst, user: $user, lang: $lang) {\n    __typename\n    res\n    msg\n    arlo {\n      __typename\n      catalog {\n        __typename\n        brand\n        batteryLevel\n        online\n        connectivity\n        createdDate\n        latestThumbnailUri\n        locationHint\n        model\n        modifiedDate\n        serial\n        alias\n      }\n      custom {\n        __typename\n        deviceId\n        brand\n        serial\n        alias\n        model\n      }\n    }\n    xmpp {\n      __typename\n      user\n      password\n    }\n    cameras {\n      __typename\n      brand\n      alias\n      serial\n      password\n    }\n  }\n}");
    /**
     * Assigned once in the constructor; variables() and every composed request body read the three
     * values from this object.
     */
    public final Variables queryVariables;

    @NotNull
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @NotNull
    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Returns the same Variables instance on every call, not a copy.
     */
    @Override
    public Variables variables() {
        return queryVariables;
    }

    @Override
    @NotNull
    public ResponseFieldMapper<GetAllCamerasQuery.Data> responseFieldMapper() {
        // A fresh mapper on each call; Data.Mapper holds only one child mapper field, so this is
        // cheap.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        // Identity: this query applies no wrapping to parsed data.
        return data;
    }

    @Override
    @NotNull
    public ByteString composeRequestBody() {
        // Default body: automatic persisted queries off (false), query text included (true), and
        // the library's default scalar adapters. The two overloads below differ only in which of
        // these the caller may choose.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // All three composeRequestBody overloads end here; passing this lets the composer read
        // operationId(), queryDocument() and variables() from one place.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source) {
        // Adds the default scalar adapters and defers to the two-argument form, so both
        // BufferedSource overloads parse the same way.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // The parser uses responseFieldMapper(), that is Data.Mapper, to build the result. An
        // exception thrown inside a mapper, such as the null check on __typename, is not caught
        // here.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull ByteString byteString) {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Buffer.write copies the bytes into a new in-memory buffer, which then serves as the
        // BufferedSource for the overload above. This is how both ByteString forms reach the same
        // parser.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Each argument is checked before Variables is built, so a null fails at construction with a
     * message naming that argument, not later when the body is written. Example: new
     * GetAllCamerasQuery(null, "a", "b") fails with "numinst == null" before user or lang are
     * looked at.
     */
    public GetAllCamerasQuery(@NotNull String numinst, @NotNull String user, @NotNull String lang) {
        Utils.checkNotNull(numinst, "numinst == null");
        Utils.checkNotNull(user, "user == null");
        Utils.checkNotNull(lang, "lang == null");
        queryVariables = new Variables(numinst, user, lang);
    }

    /**
     * The name object of the operation.
     */
    @NotNull
    @Override
    public OperationName name() {
        // OPERATION_NAME is static, so it is assigned during class initialization, before any
        // instance exists to call this method. Its declaration near the end of the class does not
        // change that.
        return OPERATION_NAME;
    }

    /**
     * Returns an empty Builder; numinst, user and lang must all be set before build() succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable, unsynchronized collector for the three variables. Setters return this so calls can
     * be chained, and nothing is checked until build().
     */
    public static final class Builder {
        /**
         * Stays null until numinst(...) is called; build() rejects a null here.
         */
        public String numinst;
        public String user;
        public String lang;

        /**
         * Stores the value as given. A null passed here is not rejected until build().
         */
        public Builder numinst(@NotNull String numinst) {
            this.numinst = numinst;
            return this;
        }

        /**
         * Same pattern as numinst: stored unchecked and returns this for chaining.
         */
        public Builder user(@NotNull String user) {
            this.user = user;
            return this;
        }

        /**
         * Same pattern: a null lang is only caught in build().
         */
        public Builder lang(@NotNull String lang) {
            this.lang = lang;
            return this;
        }

        /**
         * Checks in the order numinst, user, lang, so a builder with only user set fails on
         * numinst first. The constructor then repeats the same three checks on the same values.
         */
        public GetAllCamerasQuery build() {
            Utils.checkNotNull(numinst, "numinst == null");
            Utils.checkNotNull(user, "user == null");
            Utils.checkNotNull(lang, "lang == null");
            return new GetAllCamerasQuery(numinst, user, lang);
        }
    }

    /**
     * Holds the three variables in two forms: final fields, which marshaller() writes into the
     * request, and an ordered map, which valueMap() exposes.
     */
    public static final class Variables extends Operation.Variables {
        public final String numinst;
        public final String user;
        public final String lang;
        /**
         * LinkedHashMap keeps insertion order, so valueMap() iterates numinst, user, lang.
         * transient keeps it out of Java serialization.
         */
        public final transient LinkedHashMap valuesByName = new LinkedHashMap();

        /**
         * No null checks here; the shown callers check first, but a direct call with null stores
         * it as is, in both the fields and the map.
         */
        public Variables(String numinst, String user, String lang) {
            this.numinst = numinst;
            this.user = user;
            this.lang = lang;
            this.valuesByName.put("numinst", numinst);
            this.valuesByName.put("user", user);
            this.valuesByName.put("lang", lang);
        }

        /**
         * Returns the stored field, not the map entry; both hold the same value, set once in the
         * constructor.
         */
        @NotNull
        public String numinst() {
            return numinst;
        }

        @NotNull
        public String user() {
            return user;
        }

        @NotNull
        public String lang() {
            return lang;
        }

        @NotNull
        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the live map; a put through it throws
            // UnsupportedOperationException. The map itself is only filled in the constructor.
            return Collections.unmodifiableMap(valuesByName);
        }

        @Override
        @NotNull
        public InputFieldMarshaller marshaller() {
            // Each call returns a new marshaller that reads the final fields rather than
            // valuesByName. It writes the three values as String inputs under the same names the
            // query document declares ($numinst, $user, $lang). Renaming one here without changing
            // QUERY_DOCUMENT would send a variable the query does not declare.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(@NotNull InputFieldWriter writer) throws IOException {
                    writer.writeString("numinst", numinst);
                    writer.writeString("user", user);
                    writer.writeString("lang", lang);
                }
            };
        }
    }

    /**
     * Root of the parsed result, with one top-level field. That field is declared optional, so a
     * reply with null there gives a Data whose xSGetAllCameras is null.
     */
    public static class Data implements Operation.Data {
        /**
         * One entry per top-level field, in the order Mapper reads them. Each argument of
         * xSGetAllCameras maps to {"kind": "Variable", "variableName": …}, binding it to the
         * operation variable of the same name, as in QUERY_DOCUMENT. The true flag marks the field
         * optional.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("xSGetAllCameras", "xSGetAllCameras", new UnmodifiableMapBuilder<String, Object>(3)
                        .put("numinst", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "numinst")
                                .build())
                        .put("user", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "user")
                                .build())
                        .put("lang", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "lang")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        public final XSGetAllCameras xSGetAllCameras;

        /**
         * Cache for toString(), transient so it is not serialized and volatile so a value written
         * by one thread is seen by others. Two threads may both build it at once, but they build
         * equal strings.
         */
        public transient volatile String $toString;

        /**
         * Holds the computed hash; it is only valid once $hashCodeMemoized is true.
         */
        public transient volatile int $hashCode;

        /**
         * hashCode() writes this after $hashCode. Because both fields are volatile, a thread that
         * reads true here also sees the stored hash.
         */
        public transient volatile boolean $hashCodeMemoized;

        public Data(@Nullable XSGetAllCameras xSGetAllCameras) {
            this.xSGetAllCameras = xSGetAllCameras;
        }

        @Nullable
        public XSGetAllCameras xSGetAllCameras() {
            return this.xSGetAllCameras;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Returns a new AugmentedTransportWaypoint, given this Data, on each call.
            return new AugmentedTransportWaypoint(this);
        }

        /**
         * Its only state is the child mapper field, so one instance can map many replies.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper. map() below hands the whole mapper (this) to its
             * reader rather than this field.
             */
            public final XSGetAllCameras.Mapper xSGetAllCamerasFieldMapper = new XSGetAllCameras.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Index 0 is xSGetAllCameras. readObject passes the nested JSON object to a
                // CaptureSessionCallbacks built from this mapper, and gives null when the reply
                // has null there.
                final XSGetAllCameras xSGetAllCameras = reader.readObject(Data.$responseFields[0], new CaptureSessionCallbacks(this));
                return new Data(xSGetAllCameras);
            }
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. Example: with a null field the cached
            // text is "Data{xSGetAllCameras=null}".
            if ($toString == null) {
                $toString = "Data{"
                        + "xSGetAllCameras=" + xSGetAllCameras
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Any object that is not a Data, including null, falls through to false.
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data with null fields are equal; otherwise the result comes from
                // XSGetAllCameras.equals.
                return (this.xSGetAllCameras == null) ? (that.xSGetAllCameras == null) : this.xSGetAllCameras.equals(that.xSGetAllCameras);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and then served from the cache. Example: with xSGetAllCameras null, h
            // = 1 × 1000003 = 1000003, then 1000003 ^ 0 = 1000003, which is stored and returned.
            // Every class below uses the same multiply-then-xor pattern over exactly the fields
            // its equals compares, so equal objects get equal hashes.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (xSGetAllCameras == null) ? 0 : xSGetAllCameras.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Payload of xSGetAllCameras: two status strings (res, msg), the nested arlo and xmpp objects,
     * and a cameras list. Only __typename is required.
     */
    public static class XSGetAllCameras {
        /**
         * Index order here is the contract with Mapper.map: 0 is __typename, 1–2 strings, 3–4
         * objects, 5 the list. __typename is the only entry with the optional flag false.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("res", "res", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("msg", "msg", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("arlo", "arlo", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("xmpp", "xmpp", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("cameras", "cameras", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String res;

        public final String msg;

        public final Arlo arlo;

        public final Xmpp xmpp;

        /**
         * Null when the reply has null for cameras; otherwise it holds one element per entry of
         * the reply's list.
         */
        public final List cameras;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public XSGetAllCameras(@NotNull String __typename, @Nullable String res, @Nullable String msg,
                               @Nullable Arlo arlo, @Nullable Xmpp xmpp, @Nullable List<Camera> cameras) {
            // Only this field is checked. A reply without __typename fails here with "__typename
            // == null" instead of producing a partial object; every other argument is stored as
            // given, null included.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.res = res;
            this.msg = msg;
            this.arlo = arlo;
            this.xmpp = xmpp;
            this.cameras = cameras;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String res() {
            return this.res;
        }

        @Nullable
        public String msg() {
            return this.msg;
        }

        @Nullable
        public Arlo arlo() {
            return this.arlo;
        }

        @Nullable
        public Xmpp xmpp() {
            return this.xmpp;
        }

        @Nullable
        public List<Camera> cameras() {
            return this.cameras;
        }

        public ResponseFieldMarshaller marshaller() {
            // Returns a new BlockedLogEvent, given this object, on each call.
            return new BlockedLogEvent(this);
        }

        /**
         * Holds one mapper per nested type, created once per XSGetAllCameras.Mapper; the readers
         * created in map receive this outer mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<XSGetAllCameras> {
            public final Arlo.Mapper arloFieldMapper = new Arlo.Mapper();
            public final Xmpp.Mapper xmppFieldMapper = new Xmpp.Mapper();
            public final Camera.Mapper cameraFieldMapper = new Camera.Mapper();

            @Override
            public XSGetAllCameras map(ResponseReader reader) {
                // Reads must use the same indexes as $responseFields. Nested readers are new on
                // each map call: BoundaryElement for arlo, BreakdownElement for xmpp and
                // CameraFieldReader for the cameras list entries.
                final String __typename = reader.readString($responseFields[0]);
                final String res = reader.readString($responseFields[1]);
                final String msg = reader.readString($responseFields[2]);
                final Arlo arlo = reader.readObject($responseFields[3], new BoundaryElement(this));
                final Xmpp xmpp = reader.readObject($responseFields[4], new BreakdownElement(this));
                final List cameras = reader.readList($responseFields[5], new CameraFieldReader(this));
                // All six values are read before construction, so the __typename null check runs
                // only after the nested objects and list have been built.
                return new XSGetAllCameras(__typename, res, msg, arlo, xmpp, cameras);
            }
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Example: a reply with only __typename "X" gives "XSGetAllCameras{__typename=X,
                // res=null, msg=null, arlo=null, xmpp=null, cameras=null}".
                $toString = "XSGetAllCameras{"
                        + "__typename=" + __typename + ", "
                        + "res=" + res + ", "
                        + "msg=" + msg + ", "
                        + "arlo=" + arlo + ", "
                        + "xmpp=" + xmpp + ", "
                        + "cameras=" + cameras
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof XSGetAllCameras) {
                XSGetAllCameras that = (XSGetAllCameras) o;
                // __typename needs no null guard because the constructor rejects null. The other
                // five fields treat null as equal only to null, and list equality compares Camera
                // elements in order.
                return this.__typename.equals(that.__typename)
                        && ((this.res == null) ? (that.res == null) : this.res.equals(that.res))
                        && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg))
                        && ((this.arlo == null) ? (that.arlo == null) : this.arlo.equals(that.arlo))
                        && ((this.xmpp == null) ? (that.xmpp == null) : this.xmpp.equals(that.xmpp))
                        && ((this.cameras == null) ? (that.cameras == null) : this.cameras.equals(that.cameras));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Six rounds of multiplying by 1000003 and xoring in one field's hash, in declaration
            // order, with null fields adding 0. int arithmetic wraps on overflow, so the result
            // can be negative.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (res == null) ? 0 : res.hashCode();
                h *= 1000003;
                h ^= (msg == null) ? 0 : msg.hashCode();
                h *= 1000003;
                h ^= (arlo == null) ? 0 : arlo.hashCode();
                h *= 1000003;
                h ^= (xmpp == null) ? 0 : xmpp.hashCode();
                h *= 1000003;
                h ^= (cameras == null) ? 0 : cameras.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Groups two lists from the reply, catalog entries and custom entries; each may be null on its
     * own.
     */
    public static class Arlo {
        /**
         * Indexes 1 and 2 are lists; Mapper.map reads them with DayEntry and App respectively.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("catalog", "catalog", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("custom", "custom", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final List catalog;

        public final List custom;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Arlo(@NotNull String __typename, @Nullable List<Catalog> catalog, @Nullable List<Custom> custom) {
            // Same rule as the other value types: a null __typename fails here, and a null list is
            // kept as null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.catalog = catalog;
            this.custom = custom;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public List<Catalog> catalog() {
            return this.catalog;
        }

        @Nullable
        public List<Custom> custom() {
            return this.custom;
        }

        public ResponseFieldMarshaller marshaller() {
            // Returns a new AccelerometerInfo, given this object, on each call.
            return new AccelerometerInfo(this);
        }

        /**
         * Both child mappers are created once per Arlo.Mapper and live as long as it does.
         */
        public static final class Mapper implements ResponseFieldMapper<Arlo> {
            public final Catalog.Mapper catalogFieldMapper = new Catalog.Mapper();
            public final Custom.Mapper customFieldMapper = new Custom.Mapper();

            @Override
            public Arlo map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // DayEntry is the list reader for catalog and App the one for custom; each is
                // given this mapper and created anew per call.
                final List catalog = reader.readList($responseFields[1], new DayEntry(this));
                final List custom = reader.readList($responseFields[2], new App(this));
                // As in XSGetAllCameras, both lists are built before the constructor's __typename
                // check.
                return new Arlo(__typename, catalog, custom);
            }
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Arlo{"
                        + "__typename=" + __typename + ", "
                        + "catalog=" + catalog + ", "
                        + "custom=" + custom
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Arlo) {
                Arlo that = (Arlo) o;
                // Same null-safe, field-by-field comparison; the lists compare their elements in
                // order.
                return this.__typename.equals(that.__typename)
                        && ((this.catalog == null) ? (that.catalog == null) : this.catalog.equals(that.catalog))
                        && ((this.custom == null) ? (that.custom == null) : this.custom.equals(that.custom));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example start: h = 1000003 ^ __typename.hashCode(), then × 1000003 ^ (catalog hash
            // or 0), then × 1000003 ^ (custom hash or 0).
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (catalog == null) ? 0 : catalog.hashCode();
                h *= 1000003;
                h ^= (custom == null) ? 0 : custom.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Three strings from the reply: the required __typename and the nullable user and password.
     */
    public static class Xmpp {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("password", "password", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String user;

        public final String password;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * A null user or password is kept as null; only __typename is checked.
         */
        public Xmpp(@NotNull String __typename, @Nullable String user, @Nullable String password) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.user = user;
            this.password = password;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String user() {
            return this.user;
        }

        @Nullable
        public String password() {
            return this.password;
        }

        public ResponseFieldMarshaller marshaller() {
            // Returns a new CrashDetectionConfiguration, given this object, on each call.
            return new CrashDetectionConfiguration(this);
        }

        /**
         * No child mappers are needed: all three fields are scalars read directly from the reader.
         */
        public static final class Mapper implements ResponseFieldMapper<Xmpp> {
            @Override
            public Xmpp map(ResponseReader reader) {
                // Indexes 0, 1 and 2 match the order of $responseFields above.
                final String __typename = reader.readString($responseFields[0]);
                final String user = reader.readString($responseFields[1]);
                final String password = reader.readString($responseFields[2]);
                return new Xmpp(__typename, user, password);
            }
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Xmpp{"
                        + "__typename=" + __typename + ", "
                        + "user=" + user + ", "
                        + "password=" + password
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Xmpp) {
                Xmpp that = (Xmpp) o;
                // All three fields take part, so two Xmpp that differ only in password are
                // unequal.
                return this.__typename.equals(that.__typename)
                        && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
                        && ((this.password == null) ? (that.password == null) : this.password.equals(that.password));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same three-round pattern as Arlo, using user and password in place of the two lists.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (user == null) ? 0 : user.hashCode();
                h *= 1000003;
                h ^= (password == null) ? 0 : password.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One entry of arlo's custom list: __typename plus five nullable strings.
     */
    public static class Custom {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("deviceId", "deviceId", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("brand", "brand", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("serial", "serial", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("alias", "alias", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("model", "model", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String deviceId;

        public final String brand;

        public final String serial;

        public final String alias;

        public final String model;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Custom(@NotNull String __typename, @Nullable String deviceId, @Nullable String brand,
                      @Nullable String serial, @Nullable String alias, @Nullable String model) {
            // A missing __typename fails the whole custom list read; the other five may be null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.deviceId = deviceId;
            this.brand = brand;
            this.serial = serial;
            this.alias = alias;
            this.model = model;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String deviceId() {
            return this.deviceId;
        }

        @Nullable
        public String brand() {
            return this.brand;
        }

        @Nullable
        public String serial() {
            return this.serial;
        }

        @Nullable
        public String alias() {
            return this.alias;
        }

        @Nullable
        public String model() {
            return this.model;
        }

        public ResponseFieldMarshaller marshaller() {
            // Returns a new AppTerminationReason, given this object, on each call.
            return new AppTerminationReason(this);
        }

        public static final class Mapper implements ResponseFieldMapper<Custom> {
            @Override
            public Custom map(ResponseReader reader) {
                // Reads indexes 0–5 in the order of $responseFields; each is a plain string read.
                final String __typename = reader.readString($responseFields[0]);
                final String deviceId = reader.readString($responseFields[1]);
                final String brand = reader.readString($responseFields[2]);
                final String serial = reader.readString($responseFields[3]);
                final String alias = reader.readString($responseFields[4]);
                final String model = reader.readString($responseFields[5]);
                // Arguments follow the constructor's parameter order. All six are Strings, so a
                // swap would still compile and place values in the wrong fields.
                return new Custom(__typename, deviceId, brand, serial, alias, model);
            }
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Custom{"
                        + "__typename=" + __typename + ", "
                        + "deviceId=" + deviceId + ", "
                        + "brand=" + brand + ", "
                        + "serial=" + serial + ", "
                        + "alias=" + alias + ", "
                        + "model=" + model
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Custom) {
                Custom that = (Custom) o;
                // Null-safe comparison across all six fields; __typename needs no guard.
                return this.__typename.equals(that.__typename)
                        && ((this.deviceId == null) ? (that.deviceId == null) : this.deviceId.equals(that.deviceId))
                        && ((this.brand == null) ? (that.brand == null) : this.brand.equals(that.brand))
                        && ((this.serial == null) ? (that.serial == null) : this.serial.equals(that.serial))
                        && ((this.alias == null) ? (that.alias == null) : this.alias.equals(that.alias))
                        && ((this.model == null) ? (that.model == null) : this.model.equals(that.model));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Six rounds of the shared pattern, in field declaration order.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (deviceId == null) ? 0 : deviceId.hashCode();
                h *= 1000003;
                h ^= (brand == null) ? 0 : brand.hashCode();
                h *= 1000003;
                h ^= (serial == null) ? 0 : serial.hashCode();
                h *= 1000003;
                h ^= (alias == null) ? 0 : alias.hashCode();
                h *= 1000003;
                h ^= (model == null) ? 0 : model.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One entry of arlo's catalog list: __typename plus eleven nullable values. online is a
     * Boolean; all the others are strings.
     */
    public static class Catalog {
        /**
         * Index 3, online, is the only non-string entry and is declared with forBoolean. Mapper
         * must read it with readBoolean to match.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("brand", "brand", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("batteryLevel", "batteryLevel", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("online", "online", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("connectivity", "connectivity", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("createdDate", "createdDate", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("latestThumbnailUri", "latestThumbnailUri", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("locationHint", "locationHint", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("model", "model", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("modifiedDate", "modifiedDate", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("serial", "serial", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("alias", "alias", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String brand;

        public final String batteryLevel;

        /**
         * A boxed Boolean, so null from the reply stays distinct from false.
         */
        public final Boolean online;

        public final String connectivity;

        public final String createdDate;

        public final String latestThumbnailUri;

        public final String locationHint;

        public final String model;

        public final String modifiedDate;

        public final String serial;

        public final String alias;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Catalog(@NotNull String __typename, @Nullable String brand, @Nullable String batteryLevel,
                       @Nullable Boolean online, @Nullable String connectivity, @Nullable String createdDate,
                       @Nullable String latestThumbnailUri, @Nullable String locationHint, @Nullable String model,
                       @Nullable String modifiedDate, @Nullable String serial, @Nullable String alias) {
            // Only __typename is checked; the eleven other values are stored as given, null
            // included.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.brand = brand;
            this.batteryLevel = batteryLevel;
            this.online = online;
            this.connectivity = connectivity;
            this.createdDate = createdDate;
            this.latestThumbnailUri = latestThumbnailUri;
            this.locationHint = locationHint;
            this.model = model;
            this.modifiedDate = modifiedDate;
            this.serial = serial;
            this.alias = alias;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String brand() {
            return this.brand;
        }

        @Nullable
        public String batteryLevel() {
            return this.batteryLevel;
        }

        @Nullable
        public Boolean online() {
            return this.online;
        }

        @Nullable
        public String connectivity() {
            return this.connectivity;
        }

        @Nullable
        public String createdDate() {
            return this.createdDate;
        }

        @Nullable
        public String latestThumbnailUri() {
            return this.latestThumbnailUri;
        }

        @Nullable
        public String locationHint() {
            return this.locationHint;
        }

        @Nullable
        public String model() {
            return this.model;
        }

        @Nullable
        public String modifiedDate() {
            return this.modifiedDate;
        }

        @Nullable
        public String serial() {
            return this.serial;
        }

        @Nullable
        public String alias() {
            return this.alias;
        }

        public ResponseFieldMarshaller marshaller() {
            // Returns a new AppStatus2, given this object, on each call.
            return new AppStatus2(this);
        }

        public static final class Mapper implements ResponseFieldMapper<Catalog> {
            @Override
            public Catalog map(ResponseReader reader) {
                // Twelve reads by index, 0 through 11, in declaration order.
                final String __typename = reader.readString($responseFields[0]);
                final String brand = reader.readString($responseFields[1]);
                final String batteryLevel = reader.readString($responseFields[2]);
                // readBoolean matches the forBoolean declaration at index 3; it gives null when
                // the reply has null, and the constructor keeps that null.
                final Boolean online = reader.readBoolean($responseFields[3]);
                final String connectivity = reader.readString($responseFields[4]);
                final String createdDate = reader.readString($responseFields[5]);
                final String latestThumbnailUri = reader.readString($responseFields[6]);
                final String locationHint = reader.readString($responseFields[7]);
                final String model = reader.readString($responseFields[8]);
                final String modifiedDate = reader.readString($responseFields[9]);
                final String serial = reader.readString($responseFields[10]);
                final String alias = reader.readString($responseFields[11]);
                // Twelve positional arguments, eleven of them Strings. Swapping two would compile
                // and silently misplace values, so this order must track the constructor's.
                return new Catalog(__typename, brand, batteryLevel, online, connectivity, createdDate,
                        latestThumbnailUri, locationHint, model, modifiedDate, serial, alias);
            }
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Catalog{"
                        + "__typename=" + __typename + ", "
                        + "brand=" + brand + ", "
                        + "batteryLevel=" + batteryLevel + ", "
                        + "online=" + online + ", "
                        + "connectivity=" + connectivity + ", "
                        + "createdDate=" + createdDate + ", "
                        + "latestThumbnailUri=" + latestThumbnailUri + ", "
                        + "locationHint=" + locationHint + ", "
                        + "model=" + model + ", "
                        + "modifiedDate=" + modifiedDate + ", "
                        + "serial=" + serial + ", "
                        + "alias=" + alias
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Catalog) {
                Catalog that = (Catalog) o;
                // online is compared with Boolean.equals, so null differs from both true and
                // false.
                return this.__typename.equals(that.__typename)
                        && ((this.brand == null) ? (that.brand == null) : this.brand.equals(that.brand))
                        && ((this.batteryLevel == null) ? (that.batteryLevel == null) : this.batteryLevel.equals(that.batteryLevel))
                        && ((this.online == null) ? (that.online == null) : this.online.equals(that.online))
                        && ((this.connectivity == null) ? (that.connectivity == null) : this.connectivity.equals(that.connectivity))
                        && ((this.createdDate == null) ? (that.createdDate == null) : this.createdDate.equals(that.createdDate))
                        && ((this.latestThumbnailUri == null) ? (that.latestThumbnailUri == null) : this.latestThumbnailUri.equals(that.latestThumbnailUri))
                        && ((this.locationHint == null) ? (that.locationHint == null) : this.locationHint.equals(that.locationHint))
                        && ((this.model == null) ? (that.model == null) : this.model.equals(that.model))
                        && ((this.modifiedDate == null) ? (that.modifiedDate == null) : this.modifiedDate.equals(that.modifiedDate))
                        && ((this.serial == null) ? (that.serial == null) : this.serial.equals(that.serial))
                        && ((this.alias == null) ? (that.alias == null) : this.alias.equals(that.alias));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Twelve rounds of the shared pattern. online adds Boolean.hashCode(), 1231 for true
            // and 1237 for false, or 0 when null.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (brand == null) ? 0 : brand.hashCode();
                h *= 1000003;
                h ^= (batteryLevel == null) ? 0 : batteryLevel.hashCode();
                h *= 1000003;
                h ^= (online == null) ? 0 : online.hashCode();
                h *= 1000003;
                h ^= (connectivity == null) ? 0 : connectivity.hashCode();
                h *= 1000003;
                h ^= (createdDate == null) ? 0 : createdDate.hashCode();
                h *= 1000003;
                h ^= (latestThumbnailUri == null) ? 0 : latestThumbnailUri.hashCode();
                h *= 1000003;
                h ^= (locationHint == null) ? 0 : locationHint.hashCode();
                h *= 1000003;
                h ^= (model == null) ? 0 : model.hashCode();
                h *= 1000003;
                h ^= (modifiedDate == null) ? 0 : modifiedDate.hashCode();
                h *= 1000003;
                h ^= (serial == null) ? 0 : serial.hashCode();
                h *= 1000003;
                h ^= (alias == null) ? 0 : alias.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One element of the cameras list: __typename plus brand, alias, serial and password, all
     * strings.
     */
    public static class Camera {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("brand", "brand", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("alias", "alias", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("serial", "serial", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("password", "password", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String brand;

        public final String alias;

        public final String serial;

        public final String password;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Camera(@NotNull String __typename, @Nullable String brand, @Nullable String alias,
                      @Nullable String serial, @Nullable String password) {
            // Like the other types, a reply entry lacking __typename makes the whole cameras list
            // read fail here.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.brand = brand;
            this.alias = alias;
            this.serial = serial;
            this.password = password;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String brand() {
            return this.brand;
        }

        @Nullable
        public String alias() {
            return this.alias;
        }

        @Nullable
        public String serial() {
            return this.serial;
        }

        @Nullable
        public String password() {
            return this.password;
        }

        public ResponseFieldMarshaller marshaller() {
            // Returns a new AppStatus, given this object, on each call.
            return new AppStatus(this);
        }

        public static final class Mapper implements ResponseFieldMapper<Camera> {
            @Override
            public Camera map(ResponseReader reader) {
                // Indexes 0–4 must match $responseFields: __typename, brand, alias, serial,
                // password.
                final String __typename = reader.readString($responseFields[0]);
                final String brand = reader.readString($responseFields[1]);
                final String alias = reader.readString($responseFields[2]);
                final String serial = reader.readString($responseFields[3]);
                final String password = reader.readString($responseFields[4]);
                return new Camera(__typename, brand, alias, serial, password);
            }
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Camera{"
                        + "__typename=" + __typename + ", "
                        + "brand=" + brand + ", "
                        + "alias=" + alias + ", "
                        + "serial=" + serial + ", "
                        + "password=" + password
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Camera) {
                Camera that = (Camera) o;
                // Compares all five fields, with null equal only to null; __typename is never null
                // after construction.
                return this.__typename.equals(that.__typename)
                        && ((this.brand == null) ? (that.brand == null) : this.brand.equals(that.brand))
                        && ((this.alias == null) ? (that.alias == null) : this.alias.equals(that.alias))
                        && ((this.serial == null) ? (that.serial == null) : this.serial.equals(that.serial))
                        && ((this.password == null) ? (that.password == null) : this.password.equals(that.password));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Five rounds of the shared pattern, in declaration order.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (brand == null) ? 0 : brand.hashCode();
                h *= 1000003;
                h ^= (alias == null) ? 0 : alias.hashCode();
                h *= 1000003;
                h ^= (serial == null) ? 0 : serial.hashCode();
                h *= 1000003;
                h ^= (password == null) ? 0 : password.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Static, so it is set during class initialization, before name() can run on any instance. The
     * index argument is passed to IndexedOperationName as is.
     */
    public static final OperationName OPERATION_NAME = new IndexedOperationName(0);
}
