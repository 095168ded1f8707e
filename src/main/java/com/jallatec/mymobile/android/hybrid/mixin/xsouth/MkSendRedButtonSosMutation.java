/*
 * Defines a GraphQL mutation for the Apollo runtime that sends one RedButtonSosInput object as the
 * input argument of xSSendRedButtonSos and reads back that object's __typename, res and msg
 * strings. The constructor and Builder both reject a null input and wrap it in an immutable
 * Variables object. Apollo composes the request from the operation id, minified document and
 * variables. It parses the reply through Data.Mapper, which delegates the nested object to
 * XSSendRedButtonSos.Mapper. The result classes hold only final fields and memoize their toString
 * and hashCode.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth;

import maputil.DataClassToStringHelper;
import operationname.IndexedOperationName;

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
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.RedButtonSosInput;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MkSendRedButtonSosMutation implements Mutation<MkSendRedButtonSosMutation.Data, MkSendRedButtonSosMutation.Data, MkSendRedButtonSosMutation.Variables> {

  /**
   * Created once in the constructor; variables() returns this instance each time, so the input
   * reference cannot be swapped after construction.
   */
  public final Variables variables;

  /**
   * Given back by operationId(); whether the request body carries it as a persisted-query hash
   * depends on the flags passed to composeRequestBody.
   */
  public static final String OPERATION_ID = "db77780e48671db823964ae148289e6253dc2e0cb93af9e31e7712c6307856f1";
  /**
   * The $input name and its RedButtonSosInput! type must match the key in Variables.valueMap and
   * the value stored there, and the selected fields must match XSSendRedButtonSos.$fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation mkSendRedButtonSos($input: RedButtonSosInput!) {\n"
      + "  xSSendRedButtonSos(input: $input) {\n"
      + "    __typename\n"
      + "    res\n"
      + "    msg\n"
      + "  }\n"
      + "}"
  );

  /**
   * Shared by every instance of this mutation and returned by name().
   */
  public static final OperationName OPERATION_NAME = new IndexedOperationName(7);

  /**
   * Rejects a null input right away, matching the check Builder.build() makes.
   */
  public MkSendRedButtonSosMutation(@NotNull RedButtonSosInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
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

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other two overloads pass autoPersistQueries false and withQueryDocument true, so the full
   * document is always sent; the no-argument form also uses ScalarTypeAdapters.DEFAULT.
   */
  @NotNull @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                                         @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters);
  }

  @NotNull @Override public ByteString composeRequestBody(
    @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true,
      scalarTypeAdapters);
  }

  @NotNull @Override public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT);
  }

  /**
   * All parse overloads funnel into this one, which maps the reply's data object through a new
   * Data.Mapper from responseFieldMapper().
   */
  @NotNull @Override public Response<Data> parse(@NotNull BufferedSource source,
                                                 @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull @Override public Response<Data> parse(@NotNull BufferedSource source) {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public Response<Data> parse(@NotNull ByteString byteString,
                                                 @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Writes the bytes into an okio Buffer so the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull @Override public Response<Data> parse(@NotNull ByteString byteString) {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * input() stores whatever it is given; a null value is only reported when build() calls
   * Utils.checkNotNull.
   */
  public static final class Builder {
    public RedButtonSosInput input;

    public Builder() {
    }

    public Builder input(@NotNull RedButtonSosInput input) {
      this.input = input;
      return this;
    }

    public MkSendRedButtonSosMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new MkSendRedButtonSosMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final RedButtonSosInput input;

    /**
     * Left out of Java serialization by transient; valueMap() hands out only an unmodifiable view,
     * so callers cannot add or remove variables.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(RedButtonSosInput input) {
      this.input = input;
      // The key must equal $input in QUERY_DOCUMENT; the value is the input object itself.
      this.valueMap.put("input", input);
    }

    @NotNull
    public RedButtonSosInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new SendRedButtonSosVariablesMarshaller(this);
    }
  }

  public static class Data implements Operation.Data {
    public final XSSendRedButtonSos xSSendRedButtonSos;

    /**
     * Null until the first toString call; after that the same string is returned.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Describes the one nullable object field xSSendRedButtonSos with its input argument bound to
     * the variable input and no conditions; Mapper reads it as $fields[0].
     */
    public static final ResponseField[] $fields = {ResponseField.forObject("xSSendRedButtonSos", "xSSendRedButtonSos", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", DataClassToStringHelper.mapOf(2, "kind", "Variable", "variableName", "input"))
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * A null child is allowed because $fields marks the object as nullable.
     */
    public Data(@Nullable XSSendRedButtonSos xSSendRedButtonSos) {
      this.xSSendRedButtonSos = xSSendRedButtonSos;
    }

    @Nullable
    public XSSendRedButtonSos xSSendRedButtonSos() {
      return this.xSSendRedButtonSos;
    }

    public ResponseFieldMarshaller marshaller() {
      return new SendRedButtonSosDataMarshaller(this);
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "xSSendRedButtonSos=" + this.xSSendRedButtonSos
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.xSSendRedButtonSos == null) ? (that.xSSendRedButtonSos == null)
          : this.xSSendRedButtonSos.equals(that.xSSendRedButtonSos);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized on first use; with a null child the value is 1 * 1000003 ^ 0 = 1000003.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (xSSendRedButtonSos == null) ? 0 : xSSendRedButtonSos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper kept per Data.Mapper and reused on each map call.
       */
      public final XSSendRedButtonSos.Mapper xSSendRedButtonSosFieldMapper = new XSSendRedButtonSos.Mapper();

      public final Data map(ResponseReader reader) {
        // When the reply holds null for this field, readObject returns null and the anonymous
        // reader is not called.
        final XSSendRedButtonSos xSSendRedButtonSos = reader.readObject($fields[0], new ResponseReader.ObjectReader<XSSendRedButtonSos>() {
          @Override
          public XSSendRedButtonSos read(ResponseReader reader) {
            return xSSendRedButtonSosFieldMapper.map(reader);
          }
        });
        return new Data(xSSendRedButtonSos);
      }
    }
  }

  public static class XSSendRedButtonSos {
    /**
     * Must be present: the constructor throws on null, whereas res and msg can be null.
     */
    public final String __typename;

    public final String res;

    public final String msg;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Index order is relied on by Mapper: 0 is the non-nullable __typename, 1 and 2 are the
     * nullable res and msg.
     */
    public static final ResponseField[] $fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("res", "res", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("msg", "msg", null, true, Collections.<ResponseField.Condition>emptyList())};

    public XSSendRedButtonSos(@NotNull String __typename, @Nullable String res, @Nullable String msg) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.res = res;
      this.msg = msg;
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

    public ResponseFieldMarshaller marshaller() {
      return new SendRedButtonSosFieldMarshaller(this);
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "XSSendRedButtonSos{"
          + "__typename=" + this.__typename + ", "
          + "res=" + this.res + ", "
          + "msg=" + this.msg
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof XSSendRedButtonSos) {
        XSSendRedButtonSos that = (XSSendRedButtonSos) o;
        // __typename is compared directly since it cannot be null; res and msg are compared
        // null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.res == null) ? (that.res == null) : this.res.equals(that.res))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply by 1000003 then XOR each field in turn, with null as 0; for example with both
      // optional fields null, h = ((1000003 ^ typenameHash) * 1000003) * 1000003, wrapping on int
      // overflow.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (res == null) ? 0 : res.hashCode();
        h *= 1000003;
        h ^= (msg == null) ? 0 : msg.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<XSSendRedButtonSos> {
      public final XSSendRedButtonSos map(ResponseReader reader) {
        // Reads in $fields order; if the reply lacks __typename the constructor below throws.
        final String __typename = reader.readString($fields[0]);
        final String res = reader.readString($fields[1]);
        final String msg = reader.readString($fields[2]);
        return new XSSendRedButtonSos(__typename, res, msg);
      }
    }
  }
}
