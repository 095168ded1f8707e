/*
 * Defines a GraphQL mutation for the Apollo runtime that sends a token and a device id as
 * arguments to xSRestoreRedButton and reads back that object's __typename, res and msg strings. A
 * caller creates it through the constructor or the Builder, and both reject null arguments before
 * the values go into an immutable Variables object. Apollo then asks the operation for its id,
 * minified document and variables to compose a request body. It parses the reply through
 * Data.Mapper, which hands the nested object to XSRestoreRedButton.Mapper. Data and
 * XSRestoreRedButton are final-field value holders that compute toString and hashCode once and
 * then reuse them.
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

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MkRestoreRedButtonMutation implements Mutation<MkRestoreRedButtonMutation.Data, MkRestoreRedButtonMutation.Data, MkRestoreRedButtonMutation.Variables> {

  /**
   * Set once in the constructor; variables() returns this same instance to the request composer,
   * so token and idDevice are fixed for the life of the operation.
   */
  public final Variables variables;

  /**
   * Returned by operationId(); the autoPersistQueries and withQueryDocument flags given to
   * composeRequestBody decide whether the body carries this id as a persisted-query hash, the
   * document text, or both.
   */
  public static final String OPERATION_ID = "6909493af1274de589c823125fa3dd19d65cbeae223e450657dada00e9d3c6a0";
  /**
   * Minified once at class load; the $token and $idDevice names must match the keys put into
   * Variables.valueMap, and the selected fields must match those listed in
   * XSRestoreRedButton.$fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation mkRestoreRedButton($token: String!, $idDevice: String!) {\n"
      + "  xSRestoreRedButton(token: $token, idDevice: $idDevice) {\n"
      + "    __typename\n"
      + "    res\n"
      + "    msg\n"
      + "  }\n"
      + "}"
  );

  /**
   * One shared instance for all operations of this class; name() returns it.
   */
  public static final OperationName OPERATION_NAME = new IndexedOperationName(6);

  /**
   * Checking here means a direct constructor call fails just as early as Builder.build() would.
   */
  public MkRestoreRedButtonMutation(@NotNull String token, @NotNull String idDevice) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(idDevice, "idDevice == null");
    variables = new Variables(token, idDevice);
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
   * The two shorter overloads below fix autoPersistQueries to false and withQueryDocument to true,
   * so they always send the full document; the no-argument one also uses
   * ScalarTypeAdapters.DEFAULT.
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
   * Every parse overload ends here; the parser reads the JSON reply and maps its data object
   * through responseFieldMapper(), which gives a fresh Data.Mapper each time.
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
    // Copies the bytes into an okio Buffer so the ByteString overloads reuse the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull @Override public Response<Data> parse(@NotNull ByteString byteString) {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The setters accept anything, including null; a missing value is caught only when build() runs
   * Utils.checkNotNull and throws.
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

    public MkRestoreRedButtonMutation build() {
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(idDevice, "idDevice == null");
      return new MkRestoreRedButtonMutation(token, idDevice);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String token;

    public final String idDevice;

    /**
     * Transient, so Java serialization leaves it out; LinkedHashMap keeps token before idDevice,
     * and valueMap() exposes it only as an unmodifiable view.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String token, String idDevice) {
      this.token = token;
      this.idDevice = idDevice;
      // These keys must equal the variable names declared in QUERY_DOCUMENT, or the server would
      // not receive them as $token and $idDevice.
      this.valueMap.put("token", token);
      this.valueMap.put("idDevice", idDevice);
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
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new RestoreRedButtonVariablesMarshaller(this);
    }
  }

  public static class Data implements Operation.Data {
    public final XSRestoreRedButton xSRestoreRedButton;

    /**
     * Null means the string has not been built yet; volatile lets a value cached by one thread be
     * seen by others, and since the fields are final any thread builds the same text.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The single object field: response name and field name are both xSRestoreRedButton, its token
     * and idDevice arguments point to variables of the same names, it is nullable and has no
     * conditions; Mapper reads it as $fields[0].
     */
    public static final ResponseField[] $fields = {ResponseField.forObject("xSRestoreRedButton", "xSRestoreRedButton", new UnmodifiableMapBuilder<String, Object>(2)
      .put("token", DataClassToStringHelper.mapOf(2, "kind", "Variable", "variableName", "token"))
      .put("idDevice", DataClassToStringHelper.mapOf(2, "kind", "Variable", "variableName", "idDevice"))
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Null is accepted because $fields marks the object as nullable, so a reply without it still
     * maps to a Data.
     */
    public Data(@Nullable XSRestoreRedButton xSRestoreRedButton) {
      this.xSRestoreRedButton = xSRestoreRedButton;
    }

    @Nullable
    public XSRestoreRedButton xSRestoreRedButton() {
      return this.xSRestoreRedButton;
    }

    public ResponseFieldMarshaller marshaller() {
      return new RestoreRedButtonDataMarshaller(this);
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "xSRestoreRedButton=" + this.xSRestoreRedButton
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
        return (this.xSRestoreRedButton == null) ? (that.xSRestoreRedButton == null)
          : this.xSRestoreRedButton.equals(that.xSRestoreRedButton);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and kept; with a null child the result is 1 * 1000003 ^ 0 = 1000003,
      // otherwise the child's hash is XORed into 1000003.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (xSRestoreRedButton == null) ? 0 : xSRestoreRedButton.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      public final XSRestoreRedButton.Mapper xSRestoreRedButtonFieldMapper = new XSRestoreRedButton.Mapper();

      public final Data map(ResponseReader reader) {
        // readObject returns null without calling the ObjectReader when the response holds null
        // for this field.
        final XSRestoreRedButton xSRestoreRedButton = reader.readObject($fields[0], new ResponseReader.ObjectReader<XSRestoreRedButton>() {
          @Override
          public XSRestoreRedButton read(ResponseReader reader) {
            return xSRestoreRedButtonFieldMapper.map(reader);
          }
        });
        return new Data(xSRestoreRedButton);
      }
    }
  }

  public static class XSRestoreRedButton {
    /**
     * Required: the constructor throws when it is null, while res and msg may be null.
     */
    public final String __typename;

    public final String res;

    public final String msg;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Order matters because Mapper reads by index: 0 is __typename (not nullable), 1 is res and 2
     * is msg (both nullable).
     */
    public static final ResponseField[] $fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("res", "res", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("msg", "msg", null, true, Collections.<ResponseField.Condition>emptyList())};

    public XSRestoreRedButton(@NotNull String __typename, @Nullable String res, @Nullable String msg) {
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
      return new RestoreRedButtonFieldMarshaller(this);
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "XSRestoreRedButton{"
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
      if (o instanceof XSRestoreRedButton) {
        XSRestoreRedButton that = (XSRestoreRedButton) o;
        // __typename is never null after construction, so it is compared directly; res and msg use
        // null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.res == null) ? (that.res == null) : this.res.equals(that.res))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiply-then-XOR with null as 0; for example with res and msg
      // null, h = ((1000003 ^ typenameHash) * 1000003) * 1000003, wrapping on int overflow.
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

    public static final class Mapper implements ResponseFieldMapper<XSRestoreRedButton> {
      public final XSRestoreRedButton map(ResponseReader reader) {
        // Reads follow $fields order; a null __typename from the reply makes the constructor below
        // throw.
        final String __typename = reader.readString($fields[0]);
        final String res = reader.readString($fields[1]);
        final String msg = reader.readString($fields[2]);
        return new XSRestoreRedButton(__typename, res, msg);
      }
    }
  }
}
