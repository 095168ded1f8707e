/*
 * Encrypts strings to Base64 text and back with AES/CBC/PKCS5 padding. It uses a 128-bit key and
 * IV that createCipher derives again on each call from two fixed seed strings. encrypt and decrypt
 * each take a new Cipher in their own mode, run doFinal over the whole input, and turn any
 * exception into an empty string.
 */
package com.jallatec.cysatro.owa.android.utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AESCrypt {
    /**
     * Returns "" for null, non-Base64 or undecryptable input, which is the same result as
     * decrypting the output of encrypt("").
     */
    public static String decrypt(String data) {
        try {
            byte[] decodedValue = Base64.getDecoder().decode(data);
            byte[] decryptedVal = createCipher(Cipher.DECRYPT_MODE).doFinal(decodedValue);
            // The bytes are decoded with the platform default charset while encrypt writes UTF-8;
            // on Android the default is UTF-8, so text round-trips there.
            return new String(decryptedVal);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Padding fills whole 16-byte blocks, so 5 input bytes give 16 cipher bytes and 24 Base64
     * characters, and even "" gives one full block. A null input fails in getBytes and yields "".
     */
    public static String encrypt(String data) {
        try {
            byte[] decryptedVal = createCipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(decryptedVal);
        } catch (Exception ignore) {
            return "";
        }

    }

    public static Cipher createCipher(int mode) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        IvParameterSpec ivParameterSpec = null;
        SecretKeySpec secretKeySpec = null;
        try {
            MessageDigest digest_ivParameterSpec = MessageDigest.getInstance("SHA-256");
            byte[] ivPreHash = digest_ivParameterSpec.digest("IV_SEED_PLACEHOLDER".getBytes("UTF-8"));

            byte[] iv = new byte[16]; // Initialization vector
            int j = 0;
            // Keeps only the even-indexed bytes of the 32-byte SHA-256 digest: j runs 0, 2, … 30,
            // so at i = 15 the loop reads index 30, the last even index.
            for (int i = 0; i < iv.length; i++) {
                iv[i] = ivPreHash[j];
                j += 2;
            }
            ivParameterSpec = new IvParameterSpec(iv);

        } catch (NoSuchAlgorithmException exception_NoSuchAlgorithmException) {
            exception_NoSuchAlgorithmException.getMessage();
        } catch (UnsupportedEncodingException exception_UnsupportedEncodingException) {
            exception_UnsupportedEncodingException.getMessage();
        }
        try {
            MessageDigest digest_Cipher = MessageDigest.getInstance("SHA-256");
            byte[] hash_Cipher = digest_Cipher.digest("KEY_SEED_PLACEHOLDER".getBytes("UTF-8"));
            byte[] key_Cipher = new byte[16]; // Cipher key
            int j = 0;
            for (int i = 0; i < key_Cipher.length; i++) {
                key_Cipher[i] = hash_Cipher[j];
                j += 2;
            }
            secretKeySpec = new SecretKeySpec(key_Cipher, "AES");

        } catch (NoSuchAlgorithmException exception_NoSuchAlgorithmException) {
            exception_NoSuchAlgorithmException.getMessage();
        } catch (UnsupportedEncodingException exception_UnsupportedEncodingException) {
            exception_UnsupportedEncodingException.getMessage();
        }


        // Both specs go to init because CBC needs the IV as well as the key, and the mode argument
        // picks encryption or decryption.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(mode, secretKeySpec, ivParameterSpec);

        return cipher;
    }

}
