/*
 * Defines one GraphQL mutation that sends a single required AccompanyingTrackingInput and reads
 * back an optional result object carrying __typename, res and msg strings. A caller builds the
 * operation through the constructor or Builder, which wraps the input in Variables. The request
 * composer then combines the fixed document, the operation id and those variables into a request
 * body. The parse overloads hand the reply to SimpleOperationResponseParser, which uses
 * Data.Mapper and then XSAccompanyingTracking.Mapper to turn each field into immutable value
 * objects.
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
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.AccompanyingTrackingInput;

import helpers.DataClassToStringHelper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MkAccompanyingTrackingMutation implements Mutation<MkAccompanyingTrackingMutation.Data, MkAccompanyingTrackingMutation.Data, MkAccompanyingTrackingMutation.Variables> {
  /**
   * Fixed identifier returned by operationId; the request composer can send it alongside the
   * document or in its place when persisted queries are used.
   */
  public static final String OPERATION_ID = "8ad8c503a3a6b2e15b4527509ad38ea3496514b12b3e99e27fae98fdff48f60a";

  /**
   * Minified once when the class loads, so every request reuses the same compact document text
   * rather than the indented source shown here.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation mkAccompanyingTracking($input: AccompanyingTrackingInput!) {\n"
        + "  xSAccompanyingTracking(input: $input) {\n"
        + "    __typename\n"
        + "    res\n"
        + "    msg\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared single instance so name() returns the same object on each call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "mkAccompanyingTracking";
    }
  };

  /**
   * Built once in the constructor and never replaced, so an operation always sends the input it
   * was created with.
   */
  public final MkAccompanyingTrackingMutation.Variables variables;

  /**
   * Fails fast on a null input here rather than later, when the body is composed.
   */
  public MkAccompanyingTrackingMutation(@NotNull AccompanyingTrackingInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new MkAccompanyingTrackingMutation.Variables(input);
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
   * Data serves as both the parsed and the exposed type, so no conversion is needed and the
   * argument is returned as is.
   */
  @Override
  public MkAccompanyingTrackingMutation.Data wrapData(MkAccompanyingTrackingMutation.Data data) {
    return data;
  }

  @Override
  public MkAccompanyingTrackingMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MkAccompanyingTrackingMutation.Data> responseFieldMapper() {
    return new MkAccompanyingTrackingMutation.Data.Mapper();
  }

  /**
   * Delegates all serialization to the library composer, which reads the document, id and
   * variables back from this operation.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
    this,
    autoPersistQueries,
    withQueryDocument,
    scalarTypeAdapters);
  }

  /**
   * Defaults to a plain request that includes the full document and does not use persisted
   * queries.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every parse overload ends here: the parser reads the JSON and calls responseFieldMapper to
   * build Data.
   */
  @Override
  @NotNull
  public Response<MkAccompanyingTrackingMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<MkAccompanyingTrackingMutation.Data> parse(@NotNull BufferedSource source) {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Wraps the bytes in an in-memory Buffer so that they can go through the BufferedSource path.
   */
  @Override
  @NotNull
  public Response<MkAccompanyingTrackingMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<MkAccompanyingTrackingMutation.Data> parse(@NotNull ByteString byteString) {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging object; input may stay null until build checks it.
   */
  public static final class Builder {
    public AccompanyingTrackingInput input;

    public Builder() {
    }

    public Builder input(@NotNull AccompanyingTrackingInput input) {
      this.input = input;
      return this;
    }

    /**
     * The same null check runs again in the constructor, so a build without input() fails before
     * an operation exists.
     */
    public MkAccompanyingTrackingMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new MkAccompanyingTrackingMutation(input);
    }
  }

  /**
   * Holds the request variables; only "input" is defined, matching the single $input in the
   * document.
   */
  public static final class Variables extends Operation.Variables {
    public final AccompanyingTrackingInput input;

    /**
     * Insertion-ordered and transient, so it is left out of Java serialization and keeps "input"
     * as its only key.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(AccompanyingTrackingInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public AccompanyingTrackingInput input() {
      return input;
    }

    /**
     * Returns a read-only view over the live map, so callers cannot add or remove variables.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new AccompanyingTrackingVariablesMarshaller(this);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field: its argument map binds "input" to the operation variable
     * of that name, and the true flag marks the whole result as optional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("xSAccompanyingTracking", "xSAccompanyingTracking", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", DataClassToStringHelper.mapOf(2, "kind", "Variable", "variableName", "input"))
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nullable XSAccompanyingTracking xSAccompanyingTracking;

    /**
     * These three fields cache toString and hashCode results; because the data fields are final, a
     * cached value stays correct once it is computed.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable XSAccompanyingTracking xSAccompanyingTracking) {
      this.xSAccompanyingTracking = xSAccompanyingTracking;
    }

    public @Nullable XSAccompanyingTracking xSAccompanyingTracking() {
      return this.xSAccompanyingTracking;
    }

    /**
     * Writes null for an absent result instead of calling a nested marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], xSAccompanyingTracking != null ? xSAccompanyingTracking.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "xSAccompanyingTracking=" + xSAccompanyingTracking
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MkAccompanyingTrackingMutation.Data) {
        MkAccompanyingTrackingMutation.Data that = (MkAccompanyingTrackingMutation.Data) o;
        return ((this.xSAccompanyingTracking == null) ? (that.xSAccompanyingTracking == null) : this.xSAccompanyingTracking.equals(that.xSAccompanyingTracking));
      }
      return false;
    }

    /**
     * Computed once and then reused; for a null result h is 1000003 ^ 0, which leaves 1000003 as
     * the hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (xSAccompanyingTracking == null) ? 0 : xSAccompanyingTracking.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A single nested mapper instance is kept and reused for every map call on this Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<MkAccompanyingTrackingMutation.Data> {
      public final XSAccompanyingTracking.Mapper xSAccompanyingTrackingFieldMapper = new XSAccompanyingTracking.Mapper();

      @Override
      public MkAccompanyingTrackingMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader only forwards to the nested mapper, which reads the inner
        // object's own fields.
        final XSAccompanyingTracking xSAccompanyingTracking = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<XSAccompanyingTracking>() {
          @Override
          public XSAccompanyingTracking read(ResponseReader reader) {
            return xSAccompanyingTrackingFieldMapper.map(reader);
          }
        });
        return new MkAccompanyingTrackingMutation.Data(xSAccompanyingTracking);
      }
    }
  }

  public static class XSAccompanyingTracking {
    /**
     * Order matters: the mapper and marshaller address these entries by index 0, 1 and 2. Only
     * __typename is declared as non-nullable.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("res", "res", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("msg", "msg", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String res;

    public final @Nullable String msg;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public XSAccompanyingTracking(@NotNull String __typename, @Nullable String res,
        @Nullable String msg) {
      // A response that lacks __typename fails here, while res and msg may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.res = res;
      this.msg = msg;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String res() {
      return this.res;
    }

    public @Nullable String msg() {
      return this.msg;
    }

    /**
     * Writes the fields in the same index order that the Mapper reads them, so a write followed by
     * a read gives an equal object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], res);
          writer.writeString(FIELDS[2], msg);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "XSAccompanyingTracking{"
          + "__typename=" + __typename + ", "
          + "res=" + res + ", "
          + "msg=" + msg
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof XSAccompanyingTracking) {
        XSAccompanyingTracking that = (XSAccompanyingTracking) o;
        return this.__typename.equals(that.__typename)
         && ((this.res == null) ? (that.res == null) : this.res.equals(that.res))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    /**
     * Folds the fields by XOR and then multiplies by 1000003 between steps, with 0 standing in for
     * a null res or msg, so equal objects as defined by equals get equal hashes.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (res == null) ? 0 : res.hashCode();
        h *= 1000003;
        h ^= (msg == null) ? 0 : msg.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three strings by FIELDS index and then builds the object, so the non-null check on
     * __typename runs only after all reads.
     */
    public static final class Mapper implements ResponseFieldMapper<XSAccompanyingTracking> {
      @Override
      public XSAccompanyingTracking map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String res = reader.readString(FIELDS[1]);
        final String msg = reader.readString(FIELDS[2]);
        return new XSAccompanyingTracking(__typename, res, msg);
      }
    }
  }
}
