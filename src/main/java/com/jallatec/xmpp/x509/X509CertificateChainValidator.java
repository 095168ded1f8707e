/*
 * Checks a server certificate chain, given as PEM or bare Base64 strings, against the device's
 * system trust store and a hostname. The constructor gathers the platform's default X509 trust
 * managers; setCertificateChain parses the strings and orders them with the sequencer; validate
 * checks date ranges, trust with each trust manager, rejection of user-installed certificates and
 * the hostname. Any failure from the constructor or setCertificateChain is kept in error and
 * returned by validate before any other check. Calls are expected in that order: construct,
 * setCertificateChain, validate.
 */
package com.jallatec.xmpp.x509;

import android.net.http.X509TrustManagerExtensions;
import android.util.Base64;

import okhttp3.internal.tls.OkHostnameVerifier;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class X509CertificateChainValidator {
    /**
     * Key-exchange type passed to checkServerTrusted.
     */
    private static final String TLS_AUTH_TYPE = "RSA";
    /**
     * DOTALL lets the captured body span the line breaks inside a PEM block.
     */
    private static final Pattern PEM_FILE_MATCHER = Pattern.compile("-----BEGIN CERTIFICATE-----(.*)-----END CERTIFICATE-----", Pattern.DOTALL);
    private TrustManagerFactory trustManagerFactory;
    private ArrayList<X509TrustManager> x509TrustManagers;
    private ArrayList<X509Certificate> certs;
    private SSLCertificateValidationResult error;
    private String hostname;

    public X509CertificateChainValidator(String hostname) {
        certs = new ArrayList<>();
        x509TrustManagers = new ArrayList<>();
        this.hostname = hostname;
        trustManagerFactory = null;
        try {
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system default trust store.
            trustManagerFactory.init((KeyStore) null);
            for (TrustManager t : trustManagerFactory.getTrustManagers())
                if (t instanceof X509TrustManager)
                    x509TrustManagers.add((X509TrustManager) t);
            // Leaving error set here makes every later validate call return it.
            if (x509TrustManagers.size() == 0)
                error = SSLCertificateValidationResult.ERROR_UNEXPECTED_ERROR;
        } catch (KeyStoreException | NoSuchAlgorithmException e) {
            error = SSLCertificateValidationResult.ERROR_UNEXPECTED_ERROR;
        }
    }

    private X509Certificate parsePemCertificate(String pemCert) throws CertificateException {
        Matcher matcher = X509CertificateChainValidator.PEM_FILE_MATCHER.matcher(pemCert);

        byte[] binCert;
        // The text between the PEM markers is decoded; without markers the whole string is taken
        // as Base64, and invalid Base64 throws IllegalArgumentException, which setCertificateChain
        // catches.
        if (matcher.find())
            binCert = Base64.decode(matcher.group(1), Base64.NO_WRAP);
        else
            binCert = Base64.decode(pemCert, Base64.NO_WRAP);

        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        return (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(binCert));
    }

    /**
     * Returns this so validate can be chained on the result.
     */
    public X509CertificateChainValidator setCertificateChain(String[] pemCerts) {
        ArrayList<X509Certificate> parsedCerts = new ArrayList<>();
        try {
            // The first string that fails to parse ends the loop; error is already set, and
            // validate returns it even if the certificates parsed so far can be ordered.
            for (int i = 0; i < pemCerts.length; i++) {
                parsedCerts.add(parsePemCertificate(pemCerts[i]));
            }
        } catch (CertificateException | IllegalArgumentException e) {
            error = SSLCertificateValidationResult.ERROR_PARSING_FAILED;
        }
        // Clearing first makes a repeated call replace the previous chain rather than append to
        // it.
        certs.clear();
        List<X509Certificate> orderedCerts = X509CertificateChainSequencer.sortX509Chain(parsedCerts);
        if (orderedCerts == null) {
            // On failure certs stays empty, so an empty pemCerts array ends here as an ordering
            // error rather than a no-certificates one.
            error = SSLCertificateValidationResult.ERROR_ORDERING_FAILED;
            return this;
        }
        certs.addAll(orderedCerts);
        return this;
    }

    public SSLCertificateValidationResult validate() {
        if (error != null) // Was there an pre-error in ctor or cert adding?
            return error;

        X509Certificate[] certsToValidate = certs.toArray(new X509Certificate[0]);
        // Reached when setCertificateChain was never called.
        if (certsToValidate.length == 0)
            return SSLCertificateValidationResult.ERROR_NO_CERTIFICATES_TO_VALIDATE;

        // Check if certificates are not within their valid date ranges
        try {
            // checkValidity compares against the current system time; one certificate out of range
            // fails the whole chain.
            for (int i = 0; i < certsToValidate.length; i++)
                certsToValidate[i].checkValidity();
        } catch (CertificateNotYetValidException | CertificateExpiredException e) {
            return SSLCertificateValidationResult.ERROR_DATE_RANGE_DOES_NOT_MATCH_SYSTEM_TIME;
        }

        // Validate the certificate chain against system root certificates
        List<X509Certificate> trustedCerts;
        try {
            // Each trust manager must accept the chain; a rejection from any of them throws
            // CertificateException and ends in ERROR_UNTRUSTED.
            for (X509TrustManager x509TrustManager : x509TrustManagers) {
                X509TrustManagerExtensions x509tm = new X509TrustManagerExtensions(x509TrustManager);

                // The returned list is the chain as cleaned and checked by the platform, leaf
                // first and ending at a trusted anchor.
                trustedCerts = x509tm.checkServerTrusted(certsToValidate, TLS_AUTH_TYPE, hostname);
                if (trustedCerts.size() == 0)
                    throw new CertificateException("There are zero valid certificates after cleaning the chain");

                // A chain the system accepts only through a user-installed certificate is refused.
                for (X509Certificate cert : trustedCerts)
                    if (x509tm.isUserAddedCertificate(cert))
                        return SSLCertificateValidationResult.ERROR_USER_ADDED_CERTIFICATE;

                // The hostname is matched against the leaf certificate, the first element of the
                // trusted chain.
                if (!OkHostnameVerifier.INSTANCE.verify(hostname, trustedCerts.get(0)))
                    return SSLCertificateValidationResult.ERROR_HOSTNAME_DOES_NOT_MATCH;
            }
        } catch (CertificateException e) {
            e.printStackTrace();
            return SSLCertificateValidationResult.ERROR_UNTRUSTED;
        }

        // Storing this makes a second validate call return it through the early check at the top
        // instead of re-running the checks.
        error = SSLCertificateValidationResult.ERROR_VALIDATE_CALLED_MULTIPLE_TIMES; // SSL Cert chain validate was called multiple times
        return SSLCertificateValidationResult.VALIDATED;
    }

    /**
     * Exactly one value is returned by each validate call; VALIDATED is the only success value.
     */
    public enum SSLCertificateValidationResult {
        VALIDATED,
        ERROR_VALIDATE_CALLED_MULTIPLE_TIMES,
        ERROR_NO_CERTIFICATES_TO_VALIDATE,
        ERROR_DATE_RANGE_DOES_NOT_MATCH_SYSTEM_TIME,
        ERROR_UNTRUSTED,
        ERROR_ORDERING_FAILED,
        ERROR_HOSTNAME_DOES_NOT_MATCH,
        ERROR_PARSING_FAILED,
        ERROR_USER_ADDED_CERTIFICATE,
        ERROR_UNEXPECTED_ERROR
    }
}
