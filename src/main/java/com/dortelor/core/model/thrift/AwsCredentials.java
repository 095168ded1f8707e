/*
 * Holds an immutable set of storage credentials: two required keys plus an optional shard key,
 * endpoint, region and bucket name. Values are gathered in the mutable builder, whose build()
 * refuses to go on without both keys, and the constructor then copies them into final fields.
 * Serialization is delegated to the shared static ADAPTER. equals and hashCode cover all six
 * fields, and toString prints every field except the secret key.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import text.Strings;

import java.io.IOException;

public final class AwsCredentials implements Struct {
    /**
     * Single shared adapter instance that write() delegates to; its generic types pair this struct
     * with its builder.
     */
    public static final Adapter<AwsCredentials, AwsCredentialsBuilder> ADAPTER = new AWSCredentialsAdapter();
    @NonNull
    public final String accessKey;
    @Nullable
    public final String bucketName;
    @Nullable
    public final String endpoint;
    @Nullable
    public final String region;
    @NonNull
    public final String secretKey;
    @Nullable
    public final String shardKey;

    /**
     * The public fields can be assigned directly, without the setter null checks; build() is where
     * the two required keys are finally checked.
     */
    public static final class AwsCredentialsBuilder implements StructBuilder<AwsCredentials> {
        public String accessKey;
        public String bucketName;
        public String endpoint;
        public String region;
        public String secretKey;
        public String shardKey;

        @Override
        public final void reset() {
            this.accessKey = null;
            this.secretKey = null;
            this.shardKey = null;
            this.endpoint = null;
            this.region = null;
            this.bucketName = null;
        }

        public AwsCredentialsBuilder() {
        }

        /**
         * Copy constructor: start from an existing instance, change some fields, and build a new
         * one.
         */
        public AwsCredentialsBuilder(@NonNull AwsCredentials awsCredentials) {
            this.accessKey = awsCredentials.accessKey;
            this.secretKey = awsCredentials.secretKey;
            this.shardKey = awsCredentials.shardKey;
            this.endpoint = awsCredentials.endpoint;
            this.region = awsCredentials.region;
            this.bucketName = awsCredentials.bucketName;
        }

        /**
         * Rejects null at once, so a missing access key surfaces at the call site rather than
         * later in build().
         */
        public AwsCredentialsBuilder accessKey(@NonNull String str) {
            if (str == null) {
                throw new NullPointerException("Required field 'access_key' cannot be null");
            }
            this.accessKey = str;
            return this;
        }

        public AwsCredentialsBuilder secretKey(@NonNull String str) {
            if (str == null) {
                throw new NullPointerException("Required field 'secret_key' cannot be null");
            }
            this.secretKey = str;
            return this;
        }

        /**
         * Optional setters accept null, which clears any value set earlier.
         */
        public AwsCredentialsBuilder shardKey(@Nullable String str) {
            this.shardKey = str;
            return this;
        }

        public AwsCredentialsBuilder endpoint(@Nullable String str) {
            this.endpoint = str;
            return this;
        }

        public AwsCredentialsBuilder region(@Nullable String str) {
            this.region = str;
            return this;
        }

        public AwsCredentialsBuilder bucketName(@Nullable String str) {
            this.bucketName = str;
            return this;
        }

        @Override
        public AwsCredentials build() {
            // The access key is checked first, so when both keys are missing the message names
            // access_key.
            if (this.accessKey == null) {
                throw new IllegalStateException("Required field 'access_key' is missing");
            } else if (this.secretKey != null) {
                return new AwsCredentials(this);
            } else {
                throw new IllegalStateException("Required field 'secret_key' is missing");
            }
        }
    }

    /**
     * Copies the fields as they are; the required-field checks live in build(), not here.
     */
    public AwsCredentials(AwsCredentialsBuilder awsCredentialsBuilder) {
        this.accessKey = awsCredentialsBuilder.accessKey;
        this.secretKey = awsCredentialsBuilder.secretKey;
        this.shardKey = awsCredentialsBuilder.shardKey;
        this.endpoint = awsCredentialsBuilder.endpoint;
        this.region = awsCredentialsBuilder.region;
        this.bucketName = awsCredentialsBuilder.bucketName;
    }

    @Override
    public final void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AwsCredentials)) {
            return false;
        }
        AwsCredentials awsCredentials = (AwsCredentials) obj;
        String str = this.accessKey;
        String str2 = awsCredentials.accessKey;
        // The identity test covers the same reference; otherwise equals is called on this side's
        // value, relying on build() having made it non-null.
        if (str != str2 && !str.equals(str2)) {
            return false;
        }
        String str3 = this.secretKey;
        String str4 = awsCredentials.secretKey;
        if (str3 != str4 && !str3.equals(str4)) {
            return false;
        }
        String str5 = this.shardKey;
        String str6 = awsCredentials.shardKey;
        // For optional fields, two nulls match through the identity test, while a null here
        // against a non-null there is unequal.
        if (str5 != str6 && (str5 == null || !str5.equals(str6))) {
            return false;
        }
        String str7 = this.endpoint;
        String str8 = awsCredentials.endpoint;
        if (str7 != str8 && (str7 == null || !str7.equals(str8))) {
            return false;
        }
        String str9 = this.region;
        String str10 = awsCredentials.region;
        if (str9 != str10 && (str9 == null || !str9.equals(str10))) {
            return false;
        }
        String str11 = this.bucketName;
        String str12 = awsCredentials.bucketName;
        return str11 == str12 || (str11 != null && str11.equals(str12));
    }

    @Override
    public final int hashCode() {
        // Folds each field in turn: XOR the running value with the field's hash, then multiply by
        // the same constant, with int overflow wrapping. Null optional fields contribute 0. Equal
        // instances get equal hashes because the fold uses exactly the fields that equals
        // compares.
        int hashCode = (((this.accessKey.hashCode() ^ 16777619) * -2128831035) ^ this.secretKey.hashCode()) * -2128831035;
        String str = this.shardKey;
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * -2128831035;
        String str2 = this.endpoint;
        int hashCode3 = (hashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * -2128831035;
        String str3 = this.region;
        int hashCode4 = (hashCode3 ^ (str3 == null ? 0 : str3.hashCode())) * -2128831035;
        String str4 = this.bucketName;
        return (hashCode4 ^ (str4 != null ? str4.hashCode() : 0)) * -2128831035;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AWSCredentials{access_key=");
        sb.append(this.accessKey);
        sb.append(", secret_key=");
        // The secret key is always replaced by the literal <redacted>, so a printed instance never
        // shows it; the access key is printed as is, under the label AWSCredentials.
        sb.append("<redacted>");
        sb.append(", shard_key=");
        sb.append(this.shardKey);
        sb.append(", endpoint=");
        sb.append(this.endpoint);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(", bucket_name=");
        return Strings.appendAndBuild(sb, this.bucketName, "}");
    }
}
