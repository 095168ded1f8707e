package com.dortelor.sdk.api;

import androidx.annotation.Nullable;

import com.dortelor.core.model.thrift.AwsCredentials;

/**
 * Where an S3 upload goes: the credentials the backend issued (with bucket and region) and the
 * object key of the file.
 */
public final class UploadTarget {

    private static final String DEFAULT_DOMAIN = "amazonaws.com";

    private final AwsCredentials credentials;
    private final String objectKey;

    public UploadTarget(AwsCredentials credentials, String objectKey) {
        this.credentials = credentials;
        this.objectKey = objectKey;
    }

    public AwsCredentials getCredentials() {
        return credentials;
    }

    public String getRegion() {
        return credentials.region;
    }

    public String getBucket() {
        return credentials.bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    /**
     * The endpoint's domain when the credentials name one, else AWS's.
     */
    public String getDomain() {
        @Nullable String endpoint = credentials.endpoint;
        return endpoint == null || endpoint.isEmpty() ? DEFAULT_DOMAIN : endpoint;
    }
}
