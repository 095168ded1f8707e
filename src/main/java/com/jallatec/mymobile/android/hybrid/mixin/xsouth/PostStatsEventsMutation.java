/*
 * Describes the GraphQL mutation that posts a batch of statistics events for a country and session
 * and reads back a single custom-scalar result. Country and sessionId are required strings. Header
 * and events are wrapped in Input, so each can be left out of the request, sent as an explicit
 * null, or sent with a value. builder() starts both as absent, and Variables adds them to its map
 * and marshaller only when defined. Replies go through SimpleOperationResponseParser, and
 * Data.Mapper reads the one field as the EMPTYOBJECT custom type.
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
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.CustomType;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.XSStatEvent;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.XSStatHeader;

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

public final class PostStatsEventsMutation implements Mutation<PostStatsEventsMutation.Data, PostStatsEventsMutation.Data, PostStatsEventsMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). Whether it is sent with or instead of the document
   * depends on the composeRequestBody flags.
   */
  public static final String OPERATION_ID = "7702bcfd9b4e5c18650a9b4b6da863570620d13f19cff9fb4700f19c85451703";

  /**
   * The result field has no sub-selection because it is a scalar. All four variable names must
   * match the keys used by Variables and the argument map in Data.responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation PostStatsEvents($country: String!, $sessionId: String!, $header: XSStatHeader, $events: [XSStatEvent]) {\n"
        + "  xSPostStatsEvents(events: $events, header: $header, country: $country, sessionId: $sessionId)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PostStatsEvents";
    }
  };

  public final PostStatsEventsMutation.Variables variables;

  /**
   * Only the Input wrappers are checked. header and events may still be Input.absent() or hold
   * null.
   */
  public PostStatsEventsMutation(@NotNull String country, @NotNull String sessionId, @NotNull Input<XSStatHeader> header, @NotNull Input<List<XSStatEvent>> events) {
    Utils.checkNotNull(country, "country == null");
    Utils.checkNotNull(sessionId, "sessionId == null");
    Utils.checkNotNull(header, "header == null");
    Utils.checkNotNull(events, "events == null");
    variables = new PostStatsEventsMutation.Variables(country, sessionId, header, events);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters adapters) {
    // Default form: automatic persisted queries are off and the full document is included.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters adapters) {
    // Lets the caller set both flags; the shorter overloads fix them at false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  @Override
  @NotNull
  public Response<PostStatsEventsMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters adapters) {
    // Every parse overload ends here. Custom scalars are converted by the adapters passed in, and
    // the shorter overloads pass ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  @Override
  @NotNull
  public Response<PostStatsEventsMutation.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters adapters) {
    // Copies the bytes into an okio Buffer for the BufferedSource overload.
    return parse(new Buffer().write(byteString), adapters);
  }

  @Override
  @NotNull
  public Response<PostStatsEventsMutation.Data> parse(@NotNull BufferedSource source) {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<PostStatsEventsMutation.Data> parse(@NotNull ByteString byteString) {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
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
  public PostStatsEventsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PostStatsEventsMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call, so no mapper is shared between parses.
    return new PostStatsEventsMutation.Data.Mapper();
  }

  @Override
  public PostStatsEventsMutation.Data wrapData(PostStatsEventsMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    // Both optional inputs start as absent. A caller who never sets them still passes the
    // constructor's null checks, and the request omits both variables.
    Builder builder = new Builder();
    builder.header = Input.absent();
    builder.events = Input.absent();
    return builder;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the variables in the order they are put in. The field is transient, so
     * Java serialization leaves it out.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public final String country;

    public final String sessionId;

    public final Input<XSStatHeader> header;

    public final Input<List<XSStatEvent>> events;

    public Variables(@NotNull String country, @NotNull String sessionId, @NotNull Input<XSStatHeader> header, @NotNull Input<List<XSStatEvent>> events) {
      this.country = country;
      this.sessionId = sessionId;
      this.header = header;
      this.events = events;
      this.valueMap.put("country", country);
      this.valueMap.put("sessionId", sessionId);
      // An absent input is left out of the map, while a defined null is stored. For example,
      // header(null) on the builder gives a "header" key mapped to null.
      if (header.defined) {
        this.valueMap.put("header", header.value);
      }
      if (events.defined) {
        this.valueMap.put("events", events.value);
      }
    }

    @NotNull
    public String country() {
      return country;
    }

    @NotNull
    public String sessionId() {
      return sessionId;
    }

    public Input<XSStatHeader> header() {
      return header;
    }

    public Input<List<XSStatEvent>> events() {
      return events;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("country", country);

          writer.writeString("sessionId", sessionId);

          // This follows the same three cases as the map. Absent writes nothing, a defined null
          // writes an explicit null, and otherwise the header writes its own fields.
          if (header.defined) {
            writer.writeObject("header", header.value != null ? header.value.marshaller() : null);
          }
          if (events.defined) {
            // The ListWriter runs only when the list is not null. Items are written in order, and
            // a null item becomes a null entry rather than being skipped.
            writer.writeList("events", events.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException{
                for (final XSStatEvent $item : events.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single nullable field read as custom type EMPTYOBJECT. Its argument map lists all four
     * variables by name. Mapper and marshaller both read index 0.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forCustomType("xSPostStatsEvents", "xSPostStatsEvents", new UnmodifiableMapBuilder<String, Object>(4)
        .put("events", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "events")
        .build())
        .put("header", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "header")
        .build())
        .put("country", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "country")
        .build())
        .put("sessionId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sessionId")
        .build())
        .build(), true, CustomType.EMPTYOBJECT, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    public final String xSPostStatsEvents;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable String xSPostStatsEvents) {
      this.xSPostStatsEvents = xSPostStatsEvents;
    }

    @Nullable
    public String xSPostStatsEvents() {
      return this.xSPostStatsEvents;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The cast is needed because writeCustom takes the CustomTypeField subtype that
          // forCustomType builds.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[0], xSPostStatsEvents);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on the first call. Threads racing on the first call produce equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "xSPostStatsEvents=" + xSPostStatsEvents
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equal when both results are null or both strings are equal.
        return ((this.xSPostStatsEvents == null) ? (that.xSPostStatsEvents == null) : this.xSPostStatsEvents.equals(that.xSPostStatsEvents));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag marks the cache, because 0 is a valid hash. With a null result the hash is
      // (1 * 1000003) ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (xSPostStatsEvents == null) ? 0 : xSPostStatsEvents.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The value is read through the custom-type adapter for EMPTYOBJECT, taken from the
        // adapters given to parse.
        final String xSPostStatsEvents = reader.readCustomType((ResponseField.CustomTypeField) responseFields[0]);
        return new Data(xSPostStatsEvents);
      }
    }
  }

  /**
   * Use builder() instead of new Builder(). A Builder made directly starts with null header and
   * events, and build() then throws in the constructor's checks unless their setters are called.
   */
  public static final class Builder {
    public String country;

    public String sessionId;

    public Input<XSStatHeader> header;

    public Input<List<XSStatEvent>> events;

    public Builder() {
    }

    public Builder country(@NotNull String country) {
      this.country = country;
      return this;
    }

    public Builder sessionId(@NotNull String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    /**
     * A null header becomes a defined Input holding null, so the request sends an explicit null.
     * To omit the header, pass Input.absent() to headerInput.
     */
    public Builder header(@Nullable XSStatHeader header) {
      this.header = Input.fromNullable(header);
      return this;
    }

    /**
     * Takes the wrapper as given, so the caller chooses absent, null or a value. The wrapper
     * itself must not be null.
     */
    public Builder headerInput(@NotNull Input<XSStatHeader> header) {
      this.header = Utils.checkNotNull(header, "header == null");
      return this;
    }

    /**
     * A null list becomes a defined Input holding null, so the events variable is sent as null
     * rather than omitted.
     */
    public Builder events(@Nullable List<XSStatEvent> events) {
      this.events = Input.fromNullable(events);
      return this;
    }

    /**
     * Takes the wrapper as given; the wrapper itself must not be null.
     */
    public Builder eventsInput(@NotNull Input<List<XSStatEvent>> events) {
      this.events = Utils.checkNotNull(events, "events == null");
      return this;
    }

    public PostStatsEventsMutation build() {
      // header and events are not checked here. The constructor checks them.
      Utils.checkNotNull(country, "country == null");
      Utils.checkNotNull(sessionId, "sessionId == null");
      return new PostStatsEventsMutation(country, sessionId, header, events);
    }
  }
}
