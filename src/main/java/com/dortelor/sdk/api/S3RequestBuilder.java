/*
 * Builds S3 requests signed with AWS Signature Version 4: a PUT that uploads a file, or a GET of
 * the object when no file is given. buildRequest hashes the payload, assembles the canonical
 * request and the string to sign, derives a signing key through a chain of HMACs, and passes the
 * signature to getHeaders. getHeaders adds the signed headers plus unsigned extras. A failing step
 * is logged and becomes an empty Optional, which the public methods turn into a null Call. Both
 * date formatters are created once in UTC and shared by every call.
 */
package com.dortelor.sdk.api;

import androidx.annotation.Nullable;

import com.dortelor.core.model.thrift.AwsCredentials;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Request;
import com.dortelor.sdk.InjectUsing;
import com.dortelor.sdk.api.requests.ApiRequestFactory;
import com.dortelor.sdk.authentication.AuthManager;
import com.dortelor.sdk.authentication.Session;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.util.Optional;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

@InjectUsing(componentName = "S3Api")
public class S3RequestBuilder {

    private final Logger2 logger;
    private final ApiRequestFactory requestHeaders;
    private final HttpClient client;
    private final AuthManager authManager;
    private final SimpleDateFormat isoDateFormat;
    private final SimpleDateFormat dateFormat;


    public S3RequestBuilder(Logger2 logger, AuthManager authManager, HttpClient client, ApiRequestFactory requestHeaders) {
        this.logger = logger;
        this.client = client;
        this.requestHeaders = requestHeaders;
        this.authManager = authManager;
        // The timestamp is the date, the letter T, then hours, minutes and seconds, then Z. The
        // second formatter gives only the date part used in the credential scope.
        this.isoDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        this.isoDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Returns the fully signed request, or empty if hashing or signing fails; a null file selects
     * a GET.
     */
    private Optional<Request> buildRequest(UploadTarget uploadTarget, @Nullable File file) {
        AwsCredentials credentials = uploadTarget.getCredentials();
        String payloadHash;
        // An upload signs the SHA-256 of the whole file. The file is read here and again when the
        // body is sent, so it must not change in between.
        if (file != null) {
            Optional<String> hashOpt = hashFileContent(file);
            if (!hashOpt.isPresent()) {
                payloadHash = null;
            } else {
                payloadHash = hashOpt.get();
            }
        } else {
            // With no body, the signed payload hash is the SHA-256 of the empty string.
            Optional<String> hashOpt = sha256Hex("");
            if (!hashOpt.isPresent())
                payloadHash = null;
            else
                payloadHash = hashOpt.get();
        }

        String fileLog =  (file != null ? " (" + file.getName() + ")" : "");
        if (payloadHash == null) {
            logger.logError(uploadTarget.getObjectKey() + fileLog + " :: Couldn't get payload hash");
            logger.logError(uploadTarget.getObjectKey() + " :: Couldn't get headers");
            return Optional.empty();
        }

        String dateYmd;
        String method = file == null ? "GET" : "PUT";
        String service = "s3";
        String region = uploadTarget.getRegion();
        String contentType = "application/octet-stream";
        String s3Bucket = uploadTarget.getBucket();
        String s3ObjKey = uploadTarget.getObjectKey();
        // The host is bucket, service, region and domain joined by dots: bucket "b", region "r"
        // and domain "d" give b.s3.r.d. The request URL below rebuilds the same string, so both
        // must change together.
        String host = s3Bucket + "." + service + "." + region + "." + uploadTarget.getDomain();
        String uri = "/" + s3ObjKey;
        // No query parameters are signed, so the canonical query line stays empty.
        String queryString = "";
        String amzDate = isoDateFormat.format(new Date());
        String storageClass = "STANDARD";

        // Canonical headers are lowercase names in sorted order, each line ending in a newline.
        // The encryption header sorts between x-amz-date and x-amz-storage-class.
        String canonicalHeaders;
        if (file == null) {
            canonicalHeaders = "content-type" + ":" + contentType + "\n" +
                       "host" + ":" + host + "\n" +
                       "x-amz-date" + ":" + amzDate + "\n" +
                       "x-amz-storage-class" + ":" + storageClass + "\n";
        } else {
            canonicalHeaders = "content-type" + ":" + contentType + "\n" +
                       "host" + ":" + host + "\n" +
                       "x-amz-date" + ":" + amzDate + "\n" +
                       "x-amz-server-side-encryption" + ":" + "AES256" + "\n" +
                       "x-amz-storage-class" + ":" + storageClass + "\n";
        }

        // This list must name exactly the headers in canonicalHeaders, in the same order. Adding a
        // header means changing both strings and getHeaders.
        String signedHeaders =
            (file == null) ? "content-type;host;x-amz-date;x-amz-storage-class" :
                             "content-type;host;x-amz-date;x-amz-server-side-encryption;x-amz-storage-class";

        // canonicalHeaders already ends in a newline, so the join leaves an empty line before
        // signedHeaders, which the SigV4 canonical form expects.
        String canonicalRequest = String.format(Locale.US, "%s\n%s\n%s\n%s\n%s\n%s",
                method, uri, queryString, canonicalHeaders, signedHeaders, payloadHash);

        Optional<String> canonicalRequestHashOpt =
                sha256Hex(canonicalRequest);

        if (!canonicalRequestHashOpt.isPresent()) {
            logger.logError(s3ObjKey + fileLog + " :: Couldn't hash canonical request");
            logger.logError(uploadTarget.getObjectKey() + " :: Couldn't get headers");
            return Optional.empty();
        }

        String canonicalRequestHash = canonicalRequestHashOpt.get();
        dateYmd = dateFormat.format(new Date());
        // The scope parts (date, region, service) reappear in the Credential field of the
        // Authorization header.
        String scope = String.format(Locale.US, "%s/%s/%s/aws4_request", dateYmd, region, service);
        String hashAlgorithm = "AWS4-HMAC-SHA256";

        // The string to sign has four lines: algorithm, timestamp, scope and the hex hash of the
        // canonical request.
        String stringToSign = String.format(Locale.US, "%s\n%s\n%s\n%s",
                hashAlgorithm, amzDate, scope, canonicalRequestHash);
        String signature;
        try {
            Optional<String> signatureOpt = signRequest(credentials.secretKey, dateYmd, region, stringToSign);
            if (!signatureOpt.isPresent()) {
                logger.logError(s3ObjKey + fileLog + " :: Couldn't get signature");
                logger.logError(uploadTarget.getObjectKey() + " :: Couldn't get headers");
                return Optional.empty();
            }

            signature = signatureOpt.get();
        } catch (IllegalStateException e) {
            logger.logException(e, "Failed ot get the signature");
            logger.logError(uploadTarget.getObjectKey() + " :: Couldn't get headers");
            return Optional.empty();
        }

        // Passing file != null as the encrypted flag means only uploads send the encryption
        // header, which only the upload's signed list names.
        Optional<Headers> headersOpt = getHeaders(hashAlgorithm, contentType, host, amzDate, payloadHash,
                storageClass, signature, credentials.accessKey, dateYmd, region, service, signedHeaders, file != null, authManager);
        if (headersOpt.isEmpty()) {
            logger.logError(uploadTarget.getObjectKey() + " :: Couldn't get headers");
            return Optional.empty();
        }

        Request.Builder requestBuilder = new Request.Builder()
                .url(String.format(Locale.US, "https://%s/%s", s3Bucket + "." + service + "." + region + "." + uploadTarget.getDomain(), s3ObjKey))
                .headers(headersOpt.get());

        if (file != null) {  // upload
            // Mode 1 sends the file with its size as Content-Length.
            requestBuilder.put(new FileRequestBody(this, file, 1));
        } else {
            requestBuilder.get();
        }

        return Optional.of(requestBuilder.build());
    }

    /**
     * Hashes the string's bytes in the platform default charset. The result is empty only if
     * SHA-256 is unavailable.
     */
    private static Optional<String> sha256Hex(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return Optional.of(toHex(md.digest(str.getBytes())));

        } catch (NoSuchAlgorithmException e) {
            return Optional.empty();
        }
    }

    /**
     * Derives the key for service s3 and returns the hex HMAC-SHA256 of the string to sign.
     * dateStamp and region must match the scope inside stringToSign.
     */
    private static Optional<String> signRequest(String secretKey, String dateStamp, String region, String stringToSign) {
        try {
            byte[] signingKey = getSignatureKey(secretKey, dateStamp, region, "s3");
            byte[] result = hmacSha256(stringToSign, signingKey);
            String ascii = toHex(result);
            return Optional.of(ascii);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            return Optional.empty();
        }
    }

    /**
     * Gives lowercase hex, two digits per byte. Masking with 0xFF turns byte -1 into 255, giving
     * "ff", and 0x0A gives "a", padded to "0a". A 32-byte SHA-256 digest therefore becomes 64
     * characters.
     */
    private static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            String s = Integer.toHexString((int)b & 0xFF);
            if (s.length() == 1)
                sb.append('0');

            sb.append(s);
        }

        return sb.toString();
    }

    private static byte[] hmacSha256(String data, byte[] key)
            throws InvalidKeyException, NoSuchAlgorithmException {
        String algorithm="HmacSHA256";
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(key, algorithm));
        // The data string is encoded as UTF-8 before the MAC is computed.
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * This is the SigV4 key chain: each HMAC output keys the next. It starts from "AWS4" plus the
     * secret, then applies the date, region, service and the fixed terminator "aws4_request".
     */
    private static byte[] getSignatureKey(String key, String dateStamp, String regionName, String serviceName)
            throws NoSuchAlgorithmException, InvalidKeyException {
        byte[] kDate = hmacSha256(dateStamp, ("AWS4" + key).getBytes(StandardCharsets.UTF_8));
        byte[] kRegion = hmacSha256(regionName, kDate);
        byte[] kService = hmacSha256(serviceName, kRegion);
        byte[] kSigning = hmacSha256("aws4_request", kService);
        return kSigning;
    }

    /**
     * Every signed header must be sent here with exactly the value that was signed. Unsigned
     * extras like User-Agent, Date and Dortelor-User do not affect the signature. HashMap order
     * does not matter because SigV4 does not depend on send order.
     */
    private Optional<Headers> getHeaders(String hashAlgorithm, String contentType,
                    String host, String amzDate, String payloadHash, String storageClass,
                    String signature, String keyId, String dateYmd, String region, String service,
                    String signedHeaders, boolean encrypted, AuthManager authManager) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", contentType);
        headers.put("Host", host);
        headers.put("X-Amz-Date", amzDate);
        headers.put("X-Amz-Storage-Class", storageClass);
        // The payload hash sent here must equal the one placed in the canonical request.
        headers.put("X-Amz-Content-SHA256", payloadHash);
        headers.put("User-Agent", requestHeaders.userAgent());
        headers.put("Date", requestHeaders.httpDate());

        // Add user id if available
        Session session = (Session) authManager.getSession().orNull();
        if (session != null) {
            headers.put("Dortelor-User", session.getUserId());
        }

        // Both branches format the same Authorization value. Only uploads add the encryption
        // header, matching their signed header list.
        if (encrypted) {
            headers.put("X-Amz-Server-Side-Encryption", "AES256");
            headers.put("Authorization", String.format(Locale.US,
                    "%s Credential=%s/%s/%s/%s/aws4_request, SignedHeaders=%s, Signature=%s",
                    hashAlgorithm, keyId, dateYmd, region, service, signedHeaders, signature));
        } else {
            headers.put("Authorization", String.format(Locale.US,
                    "%s Credential=%s/%s/%s/%s/aws4_request, SignedHeaders=%s, Signature=%s",
                    hashAlgorithm, keyId, dateYmd, region, service, signedHeaders, signature));
        }

        return Optional.of(Headers.of(headers));
    }

    /**
     * Streams the file through SHA-256 in 4096-byte chunks, so the whole file is never held in
     * memory. An unreadable file gives empty. count starts at 1 only so the loop is entered.
     */
    private Optional<String> hashFileContent(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] bytes = new byte[4096];
            int count = 1;
            while (count > 0) {
                count = in.read(bytes);
                if (count > 0) {
                    md.update(bytes, 0, count);
                }
            }
            return Optional.of(toHex(md.digest()));
        } catch (IOException | NoSuchAlgorithmException e) {
            return Optional.empty();
        }
    }

    @Nullable
    public Call createUploadRequest(UploadTarget uploadTarget, File file) {
        Optional<Request> request = buildRequest(uploadTarget, file);

        if (request.isEmpty()) {
            logger.logError(file.getName() + " :: Couldn't build request");
            return null;
        }

        return client.newCall(request.get());
    }

    @Nullable
    public Call createRequest(UploadTarget uploadTarget) {
        Optional<Request> request = buildRequest(uploadTarget, null);

        if (request.isEmpty()) {
            logger.logError(uploadTarget.getObjectKey() + " :: Couldn't build request");
            return null;
        }

        return client.newCall(request.get());
    }
}
