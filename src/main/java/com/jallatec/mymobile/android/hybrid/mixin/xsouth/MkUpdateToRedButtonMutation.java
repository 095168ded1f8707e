/*
 * Describes one GraphQL mutation for the Apollo client. It holds two required variables, writes
 * them into a request body, and maps the JSON reply back into typed objects. A caller creates it
 * through the constructor or Builder, and both reject a null numinst or input. Variables keeps the
 * values in a name-keyed map and writes them through its marshaller when
 * OperationRequestBodyComposer builds the body. On the way back, parse hands the bytes to
 * SimpleOperationResponseParser, which reads the reply with Data.Mapper and then
 * XSUpdateToRedButton.Mapper; each mapper and marshaller reads its class's responseFields table by
 * position.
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
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.RedButtonSubscriptionInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MkUpdateToRedButtonMutation implements Mutation<MkUpdateToRedButtonMutation.Data, MkUpdateToRedButtonMutation.Data, MkUpdateToRedButtonMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). Whether it is sent with or instead of the document
   * depends on the flags given to composeRequestBody.
   */
  public static final String OPERATION_ID = "29b3472bc61589eb2d9eef0c7ca64836f0a41554f931ad0082a0ae82a138fe8b";

  /**
   * Minified once when the class loads, so every request reuses the same text. The variable names
   * here must match the keys written by Variables.marshaller and the argument maps in
   * Data.responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation mkUpdateToRedButton($numinst: String!, $input: RedButtonSubscriptionInput!) {\n"
        + "  xSUpdateToRedButton(numinst: $numinst, input: $input) {\n"
        + "    __typename\n"
        + "    res\n"
        + "    msg\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance, returned by name() for every mutation object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "mkUpdateToRedButton";
    }
  };

  /**
   * Set once in the constructor and never replaced, so the variables cannot change after creation.
   */
  public final MkUpdateToRedButtonMutation.Variables variables;

  /**
   * Both arguments are checked before Variables is built, so a null throws here with the given
   * message rather than later while the request body is written.
   */
  public MkUpdateToRedButtonMutation(@NotNull String numinst, @NotNull RedButtonSubscriptionInput input) {
    Utils.checkNotNull(numinst, "numinst == null");
    Utils.checkNotNull(input, "input == null");
    variables = new MkUpdateToRedButtonMutation.Variables(numinst, input);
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
    // Lets the caller set both flags; the two shorter overloads fix them at false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  @Override
  @NotNull
  public Response<MkUpdateToRedButtonMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters adapters) {
    // Every parse overload ends here. The parser reads the JSON and builds Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  @Override
  @NotNull
  public Response<MkUpdateToRedButtonMutation.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters adapters) {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), adapters);
  }

  @Override
  @NotNull
  public Response<MkUpdateToRedButtonMutation.Data> parse(@NotNull BufferedSource source) {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<MkUpdateToRedButtonMutation.Data> parse(@NotNull ByteString byteString) {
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
  public MkUpdateToRedButtonMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MkUpdateToRedButtonMutation.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call, so no mapper is shared between parses.
    return new MkUpdateToRedButtonMutation.Data.Mapper();
  }

  @Override
  public MkUpdateToRedButtonMutation.Data wrapData(MkUpdateToRedButtonMutation.Data data) {
    // Data is both the parsed type and the wrapped type, so the parsed value is passed through
    // unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The Builder has no defaults, so both setters must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps numinst before input in valueMap. The field is transient, so Java
     * serialization leaves it out.
     */
    public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public final String numinst;

    public final RedButtonSubscriptionInput input;

    public Variables(@NotNull String numinst, @NotNull RedButtonSubscriptionInput input) {
      this.numinst = numinst;
      this.input = input;
      this.valueMap.put("numinst", numinst);
      this.valueMap.put("input", input);
    }

    @NotNull
    public String numinst() {
      return numinst;
    }

    @NotNull
    public RedButtonSubscriptionInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("numinst", numinst);

          // The input object writes its own fields through its marshaller, nested under the
          // "input" key.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single entry: the nullable object field xSUpdateToRedButton (the true flag). Its numinst and
     * input arguments refer to the operation's variables by name. Mapper and marshaller both read
     * index 0.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forObject("xSUpdateToRedButton", "xSUpdateToRedButton", new UnmodifiableMapBuilder<String, Object>(2)
        .put("numinst", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "numinst")
        .build())
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    public final XSUpdateToRedButton xSUpdateToRedButton;

    /**
     * The toString and hashCode caches stay valid because every field is final. They are volatile
     * so that a value stored by one thread is seen by others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag marks the cached hash, because 0 is itself a valid hash value.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable XSUpdateToRedButton xSUpdateToRedButton) {
      this.xSUpdateToRedButton = xSUpdateToRedButton;
    }

    @Nullable
    public XSUpdateToRedButton xSUpdateToRedButton() {
      return this.xSUpdateToRedButton;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of calling its marshaller.
          writer.writeObject(responseFields[0], xSUpdateToRedButton != null ? xSUpdateToRedButton.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on the first call. Two threads may both build it at the same time, but they
      // produce equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "xSUpdateToRedButton=" + xSUpdateToRedButton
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
        // Two Data objects are equal when both children are null or the two children are equal.
        return ((this.xSUpdateToRedButton == null) ? (that.xSUpdateToRedButton == null) : this.xSUpdateToRedButton.equals(that.xSUpdateToRedButton));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null child the hash is (1 * 1000003) ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (xSUpdateToRedButton == null) ? 0 : xSUpdateToRedButton.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested object it reads.
       */
      public final XSUpdateToRedButton.Mapper xSUpdateToRedButtonFieldMapper = new XSUpdateToRedButton.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader hands off to the shared child mapper. The result may be null because
        // the field is nullable, and it goes straight into Data.
        final XSUpdateToRedButton xSUpdateToRedButton = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<XSUpdateToRedButton>() {
          @Override
          public XSUpdateToRedButton read(ResponseReader reader) {
            return xSUpdateToRedButtonFieldMapper.map(reader);
          }
        });
        return new Data(xSUpdateToRedButton);
      }
    }
  }

  public static class XSUpdateToRedButton {
    /**
     * __typename is required (false flag), while res and msg are nullable. The order matters
     * because Mapper and marshaller use indexes 0 to 2.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("res", "res", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("msg", "msg", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    @Nullable
    public final String res;

    @Nullable
    public final String msg;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public XSUpdateToRedButton(@NotNull String __typename, @Nullable String res, @Nullable String msg) {
      // Only __typename is checked. A reply without it throws here, while res and msg may be null.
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
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], res);
          writer.writeString(responseFields[2], msg);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "XSUpdateToRedButton{"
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
      if (o instanceof XSUpdateToRedButton) {
        XSUpdateToRedButton that = (XSUpdateToRedButton) o;
        // __typename is compared directly because the constructor ensures it is not null; res and
        // msg use null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.res == null) ? (that.res == null) : this.res.equals(that.res))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-and-xor step runs over the three fields in order, and a null adds 0.
      // With res and msg both null, the result is ((1*1000003 ^ t)*1000003 ^ 0)*1000003 ^ 0, where
      // t is __typename's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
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

    public static final class Mapper implements ResponseFieldMapper<XSUpdateToRedButton> {
      @Override
      public XSUpdateToRedButton map(ResponseReader reader) {
        // Reads the fields in the table's order. If __typename is missing, the constructor throws.
        final String __typename = reader.readString(responseFields[0]);
        final String res = reader.readString(responseFields[1]);
        final String msg = reader.readString(responseFields[2]);
        return new XSUpdateToRedButton(__typename, res, msg);
      }
    }
  }

  public static final class Builder {
    /**
     * These fields are public and stay null until their setters are called.
     */
    public String numinst;

    public RedButtonSubscriptionInput input;

    public Builder() {
    }

    public Builder numinst(@NotNull String numinst) {
      this.numinst = numinst;
      return this;
    }

    public Builder input(@NotNull RedButtonSubscriptionInput input) {
      this.input = input;
      return this;
    }

    public MkUpdateToRedButtonMutation build() {
      // These checks repeat the constructor's, so a setter that was never called is reported here
      // first.
      Utils.checkNotNull(numinst, "numinst == null");
      Utils.checkNotNull(input, "input == null");
      return new MkUpdateToRedButtonMutation(numinst, input);
    }
  }
}
