/*
 * Defines a GraphQL query that takes a token and a device id and reads back a timer list, the
 * state of a running timer, timer configuration, and res and msg strings, all held in immutable
 * value objects. A caller builds the query through the constructor or Builder, which stores both
 * arguments in Variables. The Apollo runtime then reads operationId, queryDocument and variables
 * to compose the request body, and parse hands the reply to SimpleOperationResponseParser, which
 * maps it with Data.Mapper. Each Mapper reads its type's fields in the order of that type's FIELDS
 * array and hands nested objects and lists to reader objects built around itself. Each marshaller
 * writes the same FIELDS back, and each of the six value types caches its toString and hashCode
 * after first use.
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
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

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
 * Data is used both as the raw result type and as the wrapped result type, so wrapData can return
 * its argument unchanged. The variables are fixed when the query is constructed and cannot be
 * changed afterwards.
 */
public final class MkGetAccompanyingTimersQuery implements Query<MkGetAccompanyingTimersQuery.Data, MkGetAccompanyingTimersQuery.Data, MkGetAccompanyingTimersQuery.Variables> {
  /**
   * Returned by operationId() so the runtime can identify the operation by this string. It is a
   * constant and is not computed from QUERY_DOCUMENT, so editing the document does not change it.
   */
  public static final String OPERATION_ID = "a60479d2bb73041d06c06685d81ed2d9876d2ce8681c9c2d0f6029bbc484149b";

  /**
   * The document is minified once, at class load, and the shared constant is reused by every
   * instance. Each object selection asks for __typename, and each nested type's FIELDS array
   * mirrors one selection set here, so adding or removing a field means editing both places.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query mkGetAccompanyingTimers($token: String!, $idDevice: String!) {\n"
        + "  xSGetAccompanyingTimers(token: $token, idDevice: $idDevice) {\n"
        + "    __typename\n"
        + "    timers {\n"
        + "      __typename\n"
        + "      id\n"
        + "      seconds\n"
        + "      alias\n"
        + "    }\n"
        + "    ongoing {\n"
        + "      __typename\n"
        + "      idTimer\n"
        + "      isStarted\n"
        + "      timeStampEnd\n"
        + "      totalDuration\n"
        + "    }\n"
        + "    configurations {\n"
        + "      __typename\n"
        + "      total\n"
        + "      minTimerMinutes\n"
        + "      maxTimerMinutes\n"
        + "      timerConfigs {\n"
        + "        __typename\n"
        + "        fromMinutes\n"
        + "        untilMinutes\n"
        + "        freqTrackBefore\n"
        + "        freqTrackAfter\n"
        + "      }\n"
        + "    }\n"
        + "    res\n"
        + "    msg\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name is built from an index and not from the query text, and every instance returns this
   * one object from name().
   */
  public static final OperationName OPERATION_NAME = new IndexedOperationName(0x3);

  /**
   * Set once in the constructor and never reassigned. Both request composition and the runtime
   * read the two arguments from here.
   */
  public final MkGetAccompanyingTimersQuery.Variables variables;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public MkGetAccompanyingTimersQuery.Data wrapData(MkGetAccompanyingTimersQuery.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<MkGetAccompanyingTimersQuery.Data> responseFieldMapper() {
    // A new Data.Mapper is created on each call. That mapper holds its nested mapper in a field,
    // so a single parse reuses that one nested mapper.
    return new MkGetAccompanyingTimersQuery.Data.Mapper();
  }

  @Override
  public MkGetAccompanyingTimersQuery.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean z, boolean z2, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // This overload fixes the first flag to false and the second to true. The no-argument overload
    // below uses the same pair and adds ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<MkGetAccompanyingTimersQuery.Data> parse(@NotNull BufferedSource bufferedSource,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // All parse overloads end here: the library parser reads the stream and uses this query's
    // responseFieldMapper to build Data.
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<MkGetAccompanyingTimersQuery.Data> parse(@NotNull BufferedSource bufferedSource) {
    // Uses the default adapters, which is enough because every field in this query is read as a
    // String, Boolean, object or list.
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<MkGetAccompanyingTimersQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Wraps the bytes in a new okio Buffer, which is a BufferedSource, so byte input and stream
    // input go through the same parse path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<MkGetAccompanyingTimersQuery.Data> parse(@NotNull ByteString byteString) {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Rejects null here, before Variables is built, because the Variables constructor itself
   * performs no null check.
   */
  public MkGetAccompanyingTimersQuery(@NotNull String token, @NotNull String idDevice) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(idDevice, "idDevice == null");
    variables = new MkGetAccompanyingTimersQuery.Variables(token, idDevice);
  }

  /**
   * Offers an alternative to the two-argument constructor. It ends in the same constructor, so
   * both ways of building apply the same null checks.
   */
  public static MkGetAccompanyingTimersQuery.Builder builder() {
    return new MkGetAccompanyingTimersQuery.Builder();
  }

  /**
   * Each argument is kept twice: in a final field that the marshaller writes, and in
   * variableValues, which valueMap exposes. Both copies are set together, only in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    public final String token;

    public final String idDevice;

    /**
     * Insertion order makes valueMap list token before idDevice. The map is transient and typed
     * raw, and nothing writes to it after construction.
     */
    public final transient LinkedHashMap variableValues = new LinkedHashMap();

    /**
     * Accepts null without complaint. The null checks live in the outer constructor and in
     * Builder.build.
     */
    public Variables(String token, String idDevice) {
      this.token = token;
      this.idDevice = idDevice;
      this.variableValues.put("token", token);
      this.variableValues.put("idDevice", idDevice);
    }

    @NotNull
    public String token() {
      return token;
    }

    @NotNull
    public String idDevice() {
      return idDevice;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers receive a read-only view and cannot change the stored variables through it.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Both values are written as strings, in the same order as valueMap, matching the two
      // String! declarations in the query header.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) {
          writer.writeString("token", token);
          writer.writeString("idDevice", idDevice);
        }
      };
    }
  }

  /**
   * Response data of the mkGetAccompanyingTimers query.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("xSGetAccompanyingTimers", "xSGetAccompanyingTimers", new UnmodifiableMapBuilder<String, Object>(2)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
          .build())
        .put("idDevice", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "idDevice")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries no root object, so callers must check this before reaching into
     * the nested data.
     */
    public final XSGetAccompanyingTimers xSGetAccompanyingTimers;

    /**
     * These three transient fields are filled lazily on the first toString or hashCode call. They
     * are volatile but not locked, so two threads may both compute the value and store the same
     * result.
     */
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    /**
     * This flag tells a hash that has not been computed yet apart from a computed hash that
     * happens to equal 0.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(@Nullable XSGetAccompanyingTimers xSGetAccompanyingTimers) {
      this.xSGetAccompanyingTimers = xSGetAccompanyingTimers;
    }

    public @Nullable XSGetAccompanyingTimers xSGetAccompanyingTimers() {
      return this.xSGetAccompanyingTimers;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the root object is missing, a null marshaller is passed so the field is written
          // as null and not skipped.
          writer.writeObject(FIELDS[0], xSGetAccompanyingTimers != null ? xSGetAccompanyingTimers.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and reused. It embeds the nested object's own cached toString.
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "xSGetAccompanyingTimers=" + xSGetAccompanyingTimers
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MkGetAccompanyingTimersQuery.Data) {
        MkGetAccompanyingTimersQuery.Data that = (MkGetAccompanyingTimersQuery.Data) o;
        // Two Data objects are equal when both root objects are null or when the root objects are
        // equal by value.
        return ((this.xSGetAccompanyingTimers == null
            ? that.xSGetAccompanyingTimers == null
            : this.xSGetAccompanyingTimers.equals(that.xSGetAccompanyingTimers)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null root, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003, and that
      // value is cached.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (xSGetAccompanyingTimers == null) ? 0 : xSGetAccompanyingTimers.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<MkGetAccompanyingTimersQuery.Data> {
      /**
       * Created once per Data.Mapper, so all nested mapping during one parse can share it.
       */
      public final XSGetAccompanyingTimers.Mapper xSGetAccompanyingTimersFieldMapper = new XSGetAccompanyingTimers.Mapper();

      @Override
      public MkGetAccompanyingTimersQuery.Data map(ResponseReader reader) {
        // Reads the root object through a MotionActivityEvent built on this mapper and casts the
        // result. If the reply has a null root object, Data is built with a null field.
        final XSGetAccompanyingTimers xSGetAccompanyingTimers = (XSGetAccompanyingTimers) reader.readObject(FIELDS[0], new MotionActivityEvent(this));
        return new MkGetAccompanyingTimersQuery.Data(xSGetAccompanyingTimers);
      }
    }
  }

  /**
   * Holds the root result. Only __typename is required, and every other field may be null when the
   * server omits it.
   */
  public static class XSGetAccompanyingTimers {
    /**
     * The marshaller and the Mapper both use these positions: 0 __typename, 1 timers, 2 ongoing, 3
     * configurations, 4 res, 5 msg. Reordering this array without updating both of them would read
     * or write the wrong fields.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("timers", "timers", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("ongoing", "ongoing", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("configurations", "configurations", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("res", "res", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("msg", "msg", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * The field is typed as a raw List, but the constructor takes a List<Timer> and the marshaller
     * casts each item to Timer.
     */
    public final List timers;

    public final Ongoing ongoing;

    public final Configurations configurations;

    public final String res;

    public final String msg;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public XSGetAccompanyingTimers(@NotNull String __typename, @Nullable List<Timer> timers,
        @Nullable Ongoing ongoing, @Nullable Configurations configurations, @Nullable String res,
        @Nullable String msg) {
      // Fails with the message shown when __typename is null, so a reply that lacks __typename
      // stops mapping at this point.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list is stored as it was passed in. Changing it after hashCode or toString has run
      // would leave those cached values stale.
      this.timers = timers;
      this.ongoing = ongoing;
      this.configurations = configurations;
      this.res = res;
      this.msg = msg;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Timer> timers() {
      return this.timers;
    }

    public @Nullable Ongoing ongoing() {
      return this.ongoing;
    }

    public @Nullable Configurations configurations() {
      return this.configurations;
    }

    public @Nullable String res() {
      return this.res;
    }

    public @Nullable String msg() {
      return this.msg;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Each element is cast to Timer, so the list must hold only Timer objects, or a
          // ClassCastException is thrown.
          writer.writeList(FIELDS[1], timers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Timer) item).marshaller());
              }
            }
          });
          // A missing ongoing or configurations object is written as a null object, the same way
          // Data writes its root.
          writer.writeObject(FIELDS[2], ongoing != null ? ongoing.marshaller() : null);
          writer.writeObject(FIELDS[3], configurations != null ? configurations.marshaller() : null);
          writer.writeString(FIELDS[4], res);
          writer.writeString(FIELDS[5], msg);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "XSGetAccompanyingTimers{"
          + "__typename=" + __typename + ", "
          + "timers=" + timers + ", "
          + "ongoing=" + ongoing + ", "
          + "configurations=" + configurations + ", "
          + "res=" + res + ", "
          + "msg=" + msg
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof XSGetAccompanyingTimers) {
        XSGetAccompanyingTimers that = (XSGetAccompanyingTimers) o;
        // __typename is compared directly because the constructor guarantees it is never null.
        // Every other field goes through a null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.timers == null) ? (that.timers == null) : this.timers.equals(that.timers))
         && ((this.ongoing == null) ? (that.ongoing == null) : this.ongoing.equals(that.ongoing))
         && ((this.configurations == null) ? (that.configurations == null) : this.configurations.equals(that.configurations))
         && ((this.res == null) ? (that.res == null) : this.res.equals(that.res))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // The hash starts at 1, and for each field in FIELDS order it multiplies by 1000003 and
        // XORs in that field's hash, using 0 for null. int overflow simply wraps around.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (timers == null) ? 0 : timers.hashCode();
        h *= 1000003;
        h ^= (ongoing == null) ? 0 : ongoing.hashCode();
        h *= 1000003;
        h ^= (configurations == null) ? 0 : configurations.hashCode();
        h *= 1000003;
        h ^= (res == null) ? 0 : res.hashCode();
        h *= 1000003;
        h ^= (msg == null) ? 0 : msg.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<XSGetAccompanyingTimers> {
      /**
       * These child mappers are built once per parent mapper. Each reader object below is given
       * this mapper, which holds one child mapper for each nested type.
       */
      public final Timer.Mapper timerFieldMapper = new Timer.Mapper();

      public final Ongoing.Mapper ongoingFieldMapper = new Ongoing.Mapper();

      public final Configurations.Mapper configurationsFieldMapper = new Configurations.Mapper();

      @Override
      public XSGetAccompanyingTimers map(ResponseReader reader) {
        // Fields are read in FIELDS order. A missing __typename comes back as null and then makes
        // the constructor fail.
        final String __typename = reader.readString(FIELDS[0]);
        // Each list element is read by an XSGetAccompanyingTimersTimersReader built on this
        // mapper, and the result is stored as a raw List.
        final List timers = reader.readList(FIELDS[1], new XSGetAccompanyingTimersTimersReader(this));
        // The ongoing object is read through a SafetyScoreWeight built on this mapper, and the
        // result is cast to Ongoing.
        final Ongoing ongoing = (Ongoing) reader.readObject(FIELDS[2], new SafetyScoreWeight(this));
        final Configurations configurations = (Configurations) reader.readObject(FIELDS[3], new XSGetAccompanyingTimersConfigurationsReader(this));
        final String res = reader.readString(FIELDS[4]);
        final String msg = reader.readString(FIELDS[5]);
        return new XSGetAccompanyingTimers(__typename, timers, ongoing, configurations, res, msg);
      }
    }
  }

  /**
   * Represents one entry of the timers list. id, seconds and alias are all nullable strings.
   */
  public static class Timer {
    /**
     * seconds is declared with forString, so it stays a String here, and any numeric use of it is
     * left to the caller.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("seconds", "seconds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("alias", "alias", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String seconds;

    public final String alias;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Timer(@NotNull String __typename, @Nullable String id, @Nullable String seconds,
        @Nullable String alias) {
      // Any value other than __typename may be null, including seconds.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.seconds = seconds;
      this.alias = alias;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String seconds() {
      return this.seconds;
    }

    public @Nullable String alias() {
      return this.alias;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Written in FIELDS order, with nulls written as null.
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], seconds);
          writer.writeString(FIELDS[3], alias);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Timer{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "seconds=" + seconds + ", "
          + "alias=" + alias
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Timer) {
        Timer that = (Timer) o;
        // Two timers are equal only when __typename and all three nullable fields match, with null
        // equal only to null.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.seconds == null) ? (that.seconds == null) : this.seconds.equals(that.seconds))
         && ((this.alias == null) ? (that.alias == null) : this.alias.equals(that.alias));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With id, seconds and alias all null, the hash is 1000003 ^ typenameHash, then multiplied
        // by 1000003 three times in wrapping int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (seconds == null) ? 0 : seconds.hashCode();
        h *= 1000003;
        h ^= (alias == null) ? 0 : alias.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Timer> {
      @Override
      public Timer map(ResponseReader reader) {
        // The field positions used here must stay in step with FIELDS and with the marshaller.
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String seconds = reader.readString(FIELDS[2]);
        final String alias = reader.readString(FIELDS[3]);
        return new Timer(__typename, id, seconds, alias);
      }
    }
  }

  /**
   * Holds the state of the running timer, read from the ongoing object. Of all the FIELDS arrays
   * in this query, this is the only one with a Boolean field.
   */
  public static class Ongoing {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("idTimer", "idTimer", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isStarted", "isStarted", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("timeStampEnd", "timeStampEnd", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("totalDuration", "totalDuration", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String idTimer;

    /**
     * This boxed Boolean has three states: true, false, and null when the server omits it.
     * Unboxing it without a null check would throw a NullPointerException.
     */
    public final Boolean isStarted;

    /**
     * timeStampEnd and totalDuration are kept as strings, so any parsing into times or durations
     * is left to the caller.
     */
    public final String timeStampEnd;

    public final String totalDuration;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Ongoing(@NotNull String __typename, @Nullable String idTimer, @Nullable Boolean isStarted,
        @Nullable String timeStampEnd, @Nullable String totalDuration) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.idTimer = idTimer;
      this.isStarted = isStarted;
      this.timeStampEnd = timeStampEnd;
      this.totalDuration = totalDuration;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String idTimer() {
      return this.idTimer;
    }

    public @Nullable Boolean isStarted() {
      return this.isStarted;
    }

    public @Nullable String timeStampEnd() {
      return this.timeStampEnd;
    }

    public @Nullable String totalDuration() {
      return this.totalDuration;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], idTimer);
          // Uses writeBoolean to match the forBoolean entry at index 2, so the two must change
          // together.
          writer.writeBoolean(FIELDS[2], isStarted);
          writer.writeString(FIELDS[3], timeStampEnd);
          writer.writeString(FIELDS[4], totalDuration);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Ongoing{"
          + "__typename=" + __typename + ", "
          + "idTimer=" + idTimer + ", "
          + "isStarted=" + isStarted + ", "
          + "timeStampEnd=" + timeStampEnd + ", "
          + "totalDuration=" + totalDuration
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Ongoing) {
        Ongoing that = (Ongoing) o;
        return this.__typename.equals(that.__typename)
         && ((this.idTimer == null) ? (that.idTimer == null) : this.idTimer.equals(that.idTimer))
         && ((this.isStarted == null) ? (that.isStarted == null) : this.isStarted.equals(that.isStarted))
         && ((this.timeStampEnd == null) ? (that.timeStampEnd == null) : this.timeStampEnd.equals(that.timeStampEnd))
         && ((this.totalDuration == null) ? (that.totalDuration == null) : this.totalDuration.equals(that.totalDuration));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (idTimer == null) ? 0 : idTimer.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null contributes 0, so all
        // three states produce different XOR inputs.
        h ^= (isStarted == null) ? 0 : isStarted.hashCode();
        h *= 1000003;
        h ^= (timeStampEnd == null) ? 0 : timeStampEnd.hashCode();
        h *= 1000003;
        h ^= (totalDuration == null) ? 0 : totalDuration.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Ongoing> {
      @Override
      public Ongoing map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String idTimer = reader.readString(FIELDS[1]);
        // Returns null when the value is absent, which the nullable Boolean field carries through
        // unchanged.
        final Boolean isStarted = reader.readBoolean(FIELDS[2]);
        final String timeStampEnd = reader.readString(FIELDS[3]);
        final String totalDuration = reader.readString(FIELDS[4]);
        return new Ongoing(__typename, idTimer, isStarted, timeStampEnd, totalDuration);
      }
    }
  }

  /**
   * Holds the configuration object: a total, minimum and maximum minute values kept as strings,
   * and a list of TimerConfig entries.
   */
  public static class Configurations {
    /**
     * Index 4 is the only list in this array. The marshaller and the Mapper both reach it by that
     * position.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("minTimerMinutes", "minTimerMinutes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("maxTimerMinutes", "maxTimerMinutes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("timerConfigs", "timerConfigs", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String total;

    public final String minTimerMinutes;

    public final String maxTimerMinutes;

    /**
     * A raw List whose elements the marshaller casts to TimerConfig, so it must hold only
     * TimerConfig objects.
     */
    public final List timerConfigs;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Configurations(@NotNull String __typename, @Nullable String total,
        @Nullable String minTimerMinutes, @Nullable String maxTimerMinutes,
        @Nullable List<TimerConfig> timerConfigs) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.minTimerMinutes = minTimerMinutes;
      this.maxTimerMinutes = maxTimerMinutes;
      // The list is stored without being copied, so the caller must not change it after toString
      // or hashCode has been cached.
      this.timerConfigs = timerConfigs;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String total() {
      return this.total;
    }

    public @Nullable String minTimerMinutes() {
      return this.minTimerMinutes;
    }

    public @Nullable String maxTimerMinutes() {
      return this.maxTimerMinutes;
    }

    public @Nullable List<TimerConfig> timerConfigs() {
      return this.timerConfigs;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], total);
          writer.writeString(FIELDS[2], minTimerMinutes);
          writer.writeString(FIELDS[3], maxTimerMinutes);
          // Writes each element through that element's own marshaller. A non-TimerConfig element
          // fails with a ClassCastException.
          writer.writeList(FIELDS[4], timerConfigs, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TimerConfig) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Configurations{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "minTimerMinutes=" + minTimerMinutes + ", "
          + "maxTimerMinutes=" + maxTimerMinutes + ", "
          + "timerConfigs=" + timerConfigs
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Configurations) {
        Configurations that = (Configurations) o;
        // The lists are compared with List.equals, so element order matters.
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.minTimerMinutes == null) ? (that.minTimerMinutes == null) : this.minTimerMinutes.equals(that.minTimerMinutes))
         && ((this.maxTimerMinutes == null) ? (that.maxTimerMinutes == null) : this.maxTimerMinutes.equals(that.maxTimerMinutes))
         && ((this.timerConfigs == null) ? (that.timerConfigs == null) : this.timerConfigs.equals(that.timerConfigs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (minTimerMinutes == null) ? 0 : minTimerMinutes.hashCode();
        h *= 1000003;
        h ^= (maxTimerMinutes == null) ? 0 : maxTimerMinutes.hashCode();
        h *= 1000003;
        // List.hashCode depends on element order and on each TimerConfig's hash, which is itself
        // cached.
        h ^= (timerConfigs == null) ? 0 : timerConfigs.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Configurations> {
      /**
       * Created once per Configurations.Mapper, so it is shared by every timerConfigs element read
       * in one parse.
       */
      public final TimerConfig.Mapper timerConfigFieldMapper = new TimerConfig.Mapper();

      @Override
      public Configurations map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String total = reader.readString(FIELDS[1]);
        final String minTimerMinutes = reader.readString(FIELDS[2]);
        final String maxTimerMinutes = reader.readString(FIELDS[3]);
        // The elements are read by a ConfigurationsTimerConfigsReader built on this mapper, and
        // the result is stored as a raw List.
        final List timerConfigs = reader.readList(FIELDS[4], new ConfigurationsTimerConfigsReader(this));
        return new Configurations(__typename, total, minTimerMinutes, maxTimerMinutes, timerConfigs);
      }
    }
  }

  /**
   * Describes one entry of timerConfigs. Its minute bounds and tracking values are all nullable
   * strings that are never parsed here.
   */
  public static class TimerConfig {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fromMinutes", "fromMinutes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("untilMinutes", "untilMinutes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("freqTrackBefore", "freqTrackBefore", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("freqTrackAfter", "freqTrackAfter", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * fromMinutes and untilMinutes are kept exactly as the server sends them. No check is made
     * that one is less than the other.
     */
    public final String fromMinutes;

    public final String untilMinutes;

    public final String freqTrackBefore;

    public final String freqTrackAfter;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public TimerConfig(@NotNull String __typename, @Nullable String fromMinutes,
        @Nullable String untilMinutes, @Nullable String freqTrackBefore,
        @Nullable String freqTrackAfter) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fromMinutes = fromMinutes;
      this.untilMinutes = untilMinutes;
      this.freqTrackBefore = freqTrackBefore;
      this.freqTrackAfter = freqTrackAfter;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String fromMinutes() {
      return this.fromMinutes;
    }

    public @Nullable String untilMinutes() {
      return this.untilMinutes;
    }

    public @Nullable String freqTrackBefore() {
      return this.freqTrackBefore;
    }

    public @Nullable String freqTrackAfter() {
      return this.freqTrackAfter;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], fromMinutes);
          writer.writeString(FIELDS[2], untilMinutes);
          writer.writeString(FIELDS[3], freqTrackBefore);
          writer.writeString(FIELDS[4], freqTrackAfter);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "TimerConfig{"
          + "__typename=" + __typename + ", "
          + "fromMinutes=" + fromMinutes + ", "
          + "untilMinutes=" + untilMinutes + ", "
          + "freqTrackBefore=" + freqTrackBefore + ", "
          + "freqTrackAfter=" + freqTrackAfter
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TimerConfig) {
        TimerConfig that = (TimerConfig) o;
        // Two entries are equal when __typename and all four string fields match, with null
        // matching only null.
        return this.__typename.equals(that.__typename)
         && ((this.fromMinutes == null) ? (that.fromMinutes == null) : this.fromMinutes.equals(that.fromMinutes))
         && ((this.untilMinutes == null) ? (that.untilMinutes == null) : this.untilMinutes.equals(that.untilMinutes))
         && ((this.freqTrackBefore == null) ? (that.freqTrackBefore == null) : this.freqTrackBefore.equals(that.freqTrackBefore))
         && ((this.freqTrackAfter == null) ? (that.freqTrackAfter == null) : this.freqTrackAfter.equals(that.freqTrackAfter));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // The fold is the same as in the other value types: five rounds of multiplying by 1000003
        // and XORing, starting from 1.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (fromMinutes == null) ? 0 : fromMinutes.hashCode();
        h *= 1000003;
        h ^= (untilMinutes == null) ? 0 : untilMinutes.hashCode();
        h *= 1000003;
        h ^= (freqTrackBefore == null) ? 0 : freqTrackBefore.hashCode();
        h *= 1000003;
        h ^= (freqTrackAfter == null) ? 0 : freqTrackAfter.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<TimerConfig> {
      @Override
      public TimerConfig map(ResponseReader reader) {
        // Each value is read by its FIELDS position, and a missing __typename makes the
        // constructor fail.
        final String __typename = reader.readString(FIELDS[0]);
        final String fromMinutes = reader.readString(FIELDS[1]);
        final String untilMinutes = reader.readString(FIELDS[2]);
        final String freqTrackBefore = reader.readString(FIELDS[3]);
        final String freqTrackAfter = reader.readString(FIELDS[4]);
        return new TimerConfig(__typename, fromMinutes, untilMinutes, freqTrackBefore, freqTrackAfter);
      }
    }
  }

  /**
   * Holds the two arguments while they are being set. The fields are public and are not checked
   * until build, so they can also be assigned directly.
   */
  public static final class Builder {
    public String token;

    public String idDevice;

    public Builder() {
    }

    public Builder token(@NotNull String token) {
      this.token = token;
      return this;
    }

    public Builder idDevice(@NotNull String idDevice) {
      this.idDevice = idDevice;
      return this;
    }

    /**
     * Checks both fields and then calls the constructor, which checks them again. The builder
     * keeps its values after build, so calling build again creates another query with the same
     * variables.
     */
    public MkGetAccompanyingTimersQuery build() {
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(idDevice, "idDevice == null");
      return new MkGetAccompanyingTimersQuery(token, idDevice);
    }
  }
}
