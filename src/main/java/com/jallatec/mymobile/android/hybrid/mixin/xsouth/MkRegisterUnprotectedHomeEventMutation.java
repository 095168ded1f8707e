/*
 * Describes one GraphQL mutation for the Apollo client: it carries four required inputs, builds
 * the request body from them, and turns the server's JSON reply into typed objects. Callers make
 * an instance through the constructor or the Builder, and both reject null inputs, so Variables
 * always holds four values. On the way out, composeRequestBody hands this operation to
 * OperationRequestBodyComposer, which reads QUERY_DOCUMENT, OPERATION_ID and the Variables. On the
 * way back, every parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper; Data.Mapper reads the single top-level object, and
 * XSRegisterUnprotectedHomeEvent.Mapper builds the seven-field result in the order of its
 * $responseFields array.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth;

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
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.UnprotectedHomeEventType;

import helpers.MapHelper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import operations.IndexedOperationName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MkRegisterUnprotectedHomeEventMutation implements Mutation<MkRegisterUnprotectedHomeEventMutation.Data, MkRegisterUnprotectedHomeEventMutation.Data, MkRegisterUnprotectedHomeEventMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); OperationRequestBodyComposer can put it in the
   * request body, for example when autoPersistQueries is true.
   */
  public static final String OPERATION_ID = "e2b20e162511c23bfa0f8153c7b4dc357f7708eafeb7fce4bbea131eac6d983a";

  /**
   * Minified once, when the class loads. The argument names must match the keys put into
   * Variables.valueMap, and the selected fields must match
   * XSRegisterUnprotectedHomeEvent.$responseFields, because the mappers read by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation mkRegisterUnprotectedHomeEvent($numinst: String!, $uuid: String!, $token: String!, $eventType: UnprotectedHomeEventType!) {\n"
        + "  xSRegisterUnprotectedHomeEvent(numinst: $numinst, uuid: $uuid, token: $token, eventType: $eventType) {\n"
        + "    __typename\n"
        + "    res\n"
        + "    msg\n"
        + "    serviceStatus\n"
        + "    latitude\n"
        + "    longitude\n"
        + "    radius\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance, returned by name() for every mutation of this type.
   */
  public static final OperationName OPERATION_NAME = new IndexedOperationName(5);

  /**
   * Set only in the constructor, after the null checks, so it never holds a null input.
   */
  public final MkRegisterUnprotectedHomeEventMutation.Variables variables;

  public MkRegisterUnprotectedHomeEventMutation(@NotNull String numinst, @NotNull String uuid,
      @NotNull String token, @NotNull UnprotectedHomeEventType eventType) {
    // The checks run in argument order, so with several nulls the error names the first one, and
    // no Variables object is built.
    Utils.checkNotNull(numinst, "numinst == null");
    Utils.checkNotNull(uuid, "uuid == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(eventType, "eventType == null");
    variables = new MkRegisterUnprotectedHomeEventMutation.Variables(numinst, uuid, token, eventType);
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
  public MkRegisterUnprotectedHomeEventMutation.Data wrapData(MkRegisterUnprotectedHomeEventMutation.Data data) {
    // The operation's raw data type and its wrapped type are both Data, so no conversion is
    // needed.
    return data;
  }

  @Override
  public MkRegisterUnprotectedHomeEventMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MkRegisterUnprotectedHomeEventMutation.Data> responseFieldMapper() {
    // A new mapper on each call; it holds no state from earlier responses.
    return new MkRegisterUnprotectedHomeEventMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The default body sends the full query document and does not ask for automatic persisted
    // queries (autoPersistQueries false, withQueryDocument true).
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Same defaults as above, with Apollo's default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The caller's flags pass through unchanged; this is the only overload that can turn on
    // persisted queries or leave out the document.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<MkRegisterUnprotectedHomeEventMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Every other parse overload ends here, so the reply is always read through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<MkRegisterUnprotectedHomeEventMutation.Data> parse(@NotNull BufferedSource source) {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<MkRegisterUnprotectedHomeEventMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Copies the bytes into an okio Buffer so they can be read as a BufferedSource, then uses the
    // source overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<MkRegisterUnprotectedHomeEventMutation.Data> parse(@NotNull ByteString byteString) {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    // The new Builder starts with all four fields null; build() fails until each setter has been
    // called.
    return new Builder();
  }

  /**
   * Holds the inputs twice, as public fields and as a name-to-value map, and both are filled from
   * the same constructor arguments.
   */
  public static final class Variables extends Operation.Variables {
    public final String numinst;

    public final String uuid;

    public final String token;

    public final UnprotectedHomeEventType eventType;

    /**
     * LinkedHashMap keeps the keys in insertion order (numinst, uuid, token, eventType), so the
     * variables are written in a stable order; transient leaves the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Does no null checks of its own; the enclosing constructor checks before calling it.
     */
    public Variables(@NotNull String numinst, @NotNull String uuid, @NotNull String token,
        @NotNull UnprotectedHomeEventType eventType) {
      this.numinst = numinst;
      this.uuid = uuid;
      this.token = token;
      this.eventType = eventType;
      // Each key must equal a $-variable name in QUERY_DOCUMENT, or the server will not bind that
      // value.
      this.valueMap.put("numinst", numinst);
      this.valueMap.put("uuid", uuid);
      this.valueMap.put("token", token);
      this.valueMap.put("eventType", eventType);
    }

    @NotNull
    public String numinst() {
      return numinst;
    }

    @NotNull
    public String uuid() {
      return uuid;
    }

    @NotNull
    public String token() {
      return token;
    }

    @NotNull
    public UnprotectedHomeEventType eventType() {
      return eventType;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view backed by the map, so callers cannot change the inputs through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Passes this Variables object to PoiLocation, which is returned as the marshaller that
      // writes the inputs.
      return new PoiLocation(this);
    }
  }

  public static final class Builder {
    public String numinst;

    public String uuid;

    public String token;

    public UnprotectedHomeEventType eventType;

    public Builder() {
    }

    public Builder numinst(@NotNull String numinst) {
      this.numinst = numinst;
      return this;
    }

    public Builder uuid(@NotNull String uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder token(@NotNull String token) {
      this.token = token;
      return this;
    }

    public Builder eventType(@NotNull UnprotectedHomeEventType eventType) {
      this.eventType = eventType;
      return this;
    }

    public MkRegisterUnprotectedHomeEventMutation build() {
      // Repeats the constructor's checks in the same order, so a missing value fails here with the
      // same message.
      Utils.checkNotNull(numinst, "numinst == null");
      Utils.checkNotNull(uuid, "uuid == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(eventType, "eventType == null");
      return new MkRegisterUnprotectedHomeEventMutation(numinst, uuid, token, eventType);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One object field, whose four arguments each refer to a query variable by name; the true flag
     * marks the field as optional, so a null reply is allowed.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("xSRegisterUnprotectedHomeEvent", "xSRegisterUnprotectedHomeEvent", new UnmodifiableMapBuilder<String, Object>(4)
        .put("numinst", MapHelper.mapOf(2, "kind", "Variable", "variableName", "numinst"))
        .put("uuid", MapHelper.mapOf(2, "kind", "Variable", "variableName", "uuid"))
        .put("token", MapHelper.mapOf(2, "kind", "Variable", "variableName", "token"))
        .put("eventType", MapHelper.mapOf(2, "kind", "Variable", "variableName", "eventType"))
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    public final XSRegisterUnprotectedHomeEvent xSRegisterUnprotectedHomeEvent;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache results on first use; volatile lets other
     * threads see the cached values, and two threads racing only compute the same value twice.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and so cannot mean "not yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable XSRegisterUnprotectedHomeEvent xSRegisterUnprotectedHomeEvent) {
      this.xSRegisterUnprotectedHomeEvent = xSRegisterUnprotectedHomeEvent;
    }

    @Nullable
    public XSRegisterUnprotectedHomeEvent xSRegisterUnprotectedHomeEvent() {
      return this.xSRegisterUnprotectedHomeEvent;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Passes this Data object to RegisterUnprotectedHomeEventDataMarshaller, which writes it
      // back out as response fields.
      return new RegisterUnprotectedHomeEventDataMarshaller(this);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "xSRegisterUnprotectedHomeEvent=" + xSRegisterUnprotectedHomeEvent
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MkRegisterUnprotectedHomeEventMutation.Data) {
        MkRegisterUnprotectedHomeEventMutation.Data that = (MkRegisterUnprotectedHomeEventMutation.Data) o;
        // Two Data objects are equal when both inner results are null or when the inner results
        // are equal.
        return ((this.xSRegisterUnprotectedHomeEvent == null) ? (that.xSRegisterUnprotectedHomeEvent == null) : this.xSRegisterUnprotectedHomeEvent.equals(that.xSRegisterUnprotectedHomeEvent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null inner result, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (xSRegisterUnprotectedHomeEvent == null) ? 0 : xSRegisterUnprotectedHomeEvent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MkRegisterUnprotectedHomeEventMutation.Data> {
      /**
       * This nested mapper is built for every Data.Mapper; map() below passes itself to PoiAddress
       * instead of using this field directly.
       */
      public final MkRegisterUnprotectedHomeEventMutation.XSRegisterUnprotectedHomeEvent.Mapper xSRegisterUnprotectedHomeEventFieldMapper = new MkRegisterUnprotectedHomeEventMutation.XSRegisterUnprotectedHomeEvent.Mapper();

      @Override
      public MkRegisterUnprotectedHomeEventMutation.Data map(ResponseReader reader) {
        // Reads field 0 through reader.readObject, with PoiAddress(this) as the object reader; the
        // result may be null, as the field is optional.
        final MkRegisterUnprotectedHomeEventMutation.XSRegisterUnprotectedHomeEvent xSRegisterUnprotectedHomeEvent = reader.readObject($responseFields[0], new PoiAddress(this));
        return new MkRegisterUnprotectedHomeEventMutation.Data(xSRegisterUnprotectedHomeEvent);
      }
    }
  }

  public static class XSRegisterUnprotectedHomeEvent {
    /**
     * The mapper reads by index 0 to 6, so this order must stay in step with map(). __typename is
     * required (false); the rest are optional. latitude and longitude are read as strings and
     * radius as an int.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("res", "res", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("msg", "msg", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("serviceStatus", "serviceStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("latitude", "latitude", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("longitude", "longitude", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("radius", "radius", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    @Nullable
    public final String res;

    @Nullable
    public final String msg;

    @Nullable
    public final String serviceStatus;

    @Nullable
    public final String latitude;

    @Nullable
    public final String longitude;

    @Nullable
    public final Integer radius;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public XSRegisterUnprotectedHomeEvent(@NotNull String __typename, @Nullable String res,
        @Nullable String msg, @Nullable String serviceStatus, @Nullable String latitude,
        @Nullable String longitude, @Nullable Integer radius) {
      // __typename is the only value that must be present; a null here throws, while the other six
      // may stay null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.res = res;
      this.msg = msg;
      this.serviceStatus = serviceStatus;
      this.latitude = latitude;
      this.longitude = longitude;
      this.radius = radius;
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
    public String serviceStatus() {
      return this.serviceStatus;
    }

    @Nullable
    public String latitude() {
      return this.latitude;
    }

    @Nullable
    public String longitude() {
      return this.longitude;
    }

    @Nullable
    public Integer radius() {
      return this.radius;
    }

    public ResponseFieldMarshaller marshaller() {
      // Passes this object to RegisterUnprotectedHomeEventMarshaller to write its seven fields.
      return new RegisterUnprotectedHomeEventMarshaller(this);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "XSRegisterUnprotectedHomeEvent{"
          + "__typename=" + __typename + ", "
          + "res=" + res + ", "
          + "msg=" + msg + ", "
          + "serviceStatus=" + serviceStatus + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "radius=" + radius
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MkRegisterUnprotectedHomeEventMutation.XSRegisterUnprotectedHomeEvent) {
        MkRegisterUnprotectedHomeEventMutation.XSRegisterUnprotectedHomeEvent that = (MkRegisterUnprotectedHomeEventMutation.XSRegisterUnprotectedHomeEvent) o;
        // __typename is never null after construction, so it is compared directly; each nullable
        // field counts as equal when both sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.res == null) ? (that.res == null) : this.res.equals(that.res))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg))
         && ((this.serviceStatus == null) ? (that.serviceStatus == null) : this.serviceStatus.equals(that.serviceStatus))
         && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
         && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
         && ((this.radius == null) ? (that.radius == null) : this.radius.equals(that.radius));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For each of the seven fields in declaration order, h is multiplied by 1000003 and then
        // XORed with that field's hash, with null counting as 0. Overflow wraps as Java defines,
        // so the result stays deterministic; for example, when only __typename is set, the later
        // steps still multiply by 1000003 six more times.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (res == null) ? 0 : res.hashCode();
        h *= 1000003;
        h ^= (msg == null) ? 0 : msg.hashCode();
        h *= 1000003;
        h ^= (serviceStatus == null) ? 0 : serviceStatus.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= (radius == null) ? 0 : radius.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MkRegisterUnprotectedHomeEventMutation.XSRegisterUnprotectedHomeEvent> {
      @Override
      public MkRegisterUnprotectedHomeEventMutation.XSRegisterUnprotectedHomeEvent map(
          ResponseReader reader) {
        // Reads in array order. If __typename comes back null, the constructor's check rejects it.
        final String __typename = reader.readString($responseFields[0]);
        final String res = reader.readString($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        final String serviceStatus = reader.readString($responseFields[3]);
        final String latitude = reader.readString($responseFields[4]);
        final String longitude = reader.readString($responseFields[5]);
        // readInt returns a boxed Integer, so a missing radius stays null instead of becoming 0.
        final Integer radius = reader.readInt($responseFields[6]);
        return new MkRegisterUnprotectedHomeEventMutation.XSRegisterUnprotectedHomeEvent(__typename, res, msg, serviceStatus, latitude, longitude, radius);
      }
    }
  }
}
