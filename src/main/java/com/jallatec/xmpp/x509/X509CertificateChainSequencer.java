/*
 * Reorders a list of X.509 certificates so that each one sits directly before the certificate that
 * signed it, with a certificate that has no signer in the list moved to the end. sortX509Chain
 * copies the input into a linked list and scans it in passes, asking verifySignature (issuer DN
 * equal to subject DN, then a real signature check with the candidate's public key) which pairs
 * are signer and signed. A pass that makes no out-of-place move returns the list; null means no
 * order was reached within the pass limit or the safety switch tripped.
 */
package com.jallatec.xmpp.x509;

import java.security.GeneralSecurityException;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.LinkedList;
import java.util.List;

class X509CertificateChainSequencer {
    public X509CertificateChainSequencer() {}

    private static String getCertLogName(X509Certificate cert) {
        return "\"" + cert.getSubjectDN().getName() + "\"";
    }

    /**
     * Builds a text that lists each certificate's index and subject DN in list order, with a
     * separator between consecutive entries but none after the last.
     */
    private static String getOrderLogMsg(List<X509Certificate> list) {
        StringBuilder str = new StringBuilder();
        str.append("Certificate order:\n");
        for (int i = 0; i < list.size(); i++) {
            str.append("[").append(i).append("]: ").append(getCertLogName(list.get(i)));
            if (i != list.size() - 1)
                str.append(" expected to be signed by:\n");
        }
        return str.toString();
    }

    /**
     * Returns a new list, leaf first and anchor last, or null; an empty input skips the pass loop
     * and returns null.
     */
    public static List<X509Certificate> sortX509Chain(List<X509Certificate> unsorted) {
        LinkedList<X509Certificate> chain = new LinkedList<>(unsorted);
        // Remove-then-add moves never change the size, so this count stays valid for every index
        // bound below.
        final int chain_len = unsorted.size();

        X509CertificateChainSequencer.getOrderLogMsg(unsorted);

        boolean foundOrdering;
        boolean certFound;
        int possiblyInfLoopIterations;
        int orderingAttempts = 0;
        // Caps the work at two passes per certificate, so a 3-certificate list gets at most 6
        // passes.
        for (int pass = 0; pass < chain_len * 2; pass++) {
            foundOrdering = true;
            possiblyInfLoopIterations = 0;
            // Clearing foundOrdering after a move ends both inner loops, restarting the scan from
            // index 0 on the next pass because every index may have shifted.
            for (int certIndex = 0; certIndex < chain_len && foundOrdering; certIndex++) {
                X509Certificate cert = chain.get(certIndex);
                certFound = false;
                for (int issuerIndex = 0; issuerIndex < chain_len && foundOrdering; issuerIndex++) {
                    X509Certificate issuer = chain.get(issuerIndex);
                    // If certificate is signed by certificate in this index, move it to that
                    if (X509CertificateChainSequencer.verifySignature(cert, issuer) && !cert.equals(issuer)) {
                        certFound = true;
                        // With cert at 0 and its issuer at 2, removing cert shifts the issuer to 1
                        // and inserting at 1 gives cert at 1, issuer at 2.
                        if (certIndex != issuerIndex - 1) {
                            X509CertificateChainSequencer.getCertLogName(cert);
                            orderingAttempts++;
                            chain.remove(certIndex);
                            // The issuer's index is looked up again after the removal because
                            // removing an earlier cert shifts it left by one.
                            chain.add(chain.indexOf(issuer), cert);
                            foundOrdering = false;
                        }
                    }
                }

                // Check if anchor cert (cert in the end of the chain) should be push as the last element
                if (!certFound && certIndex != chain_len - 1) {
                    // Moving the unsigned cert to the end pulls the next element into this slot;
                    // the decrement makes the loop examine that element instead of skipping it.
                    chain.remove(certIndex);
                    chain.addLast(cert);
                    certIndex--;
                    // This counter resets each pass, so a second move-to-end within one pass makes
                    // the method return null.
                    possiblyInfLoopIterations++;
                    X509CertificateChainSequencer.getCertLogName(cert);
                    orderingAttempts++;
                }

                // Safety switch: chain.addLast() may otherwise get called on every iteration
                if (possiblyInfLoopIterations > 1)
                    return null;
            }

            // Only a move to the end may have happened in this pass; that does not clear
            // foundOrdering, so the list is returned.
            if (foundOrdering) {
                if (orderingAttempts > 0)
                    X509CertificateChainSequencer.getOrderLogMsg(chain);
                return chain;
            }
        }

        return null;
    }

    /**
     * A self-signed certificate also passes this check against itself; the caller excludes that
     * pair with equals.
     */
    private static boolean verifySignature(X509Certificate cert, X509Certificate issuer) {
        // First check if subject DN names match
        Principal issuerDn = cert.getIssuerDN();
        Principal subjectDn = issuer.getSubjectDN();

        // Comparing names first avoids running a signature verification for pairs that cannot be
        // signer and signed.
        if (!issuerDn.equals(subjectDn))
            return false; // Subject DNs do not match!

        // Then check if signature matches
        try {
            // verify throws on a bad signature, an unsupported algorithm or an unusable key; all
            // are GeneralSecurityException subtypes and mean "not signed by this issuer".
            cert.verify(issuer.getPublicKey());
        } catch (GeneralSecurityException e) {
            return false; // Signature is not valid!
        }

        // Yes, given certificate is signed by other given certificate!
        return true;
    }
}
