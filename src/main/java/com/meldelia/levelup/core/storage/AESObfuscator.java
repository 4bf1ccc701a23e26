/*
 * Turns strings into Base64 AES/CBC ciphertext and back. The key is derived by PBKDF2 from the
 * application id plus the device id and the given salt. A fixed prefix is added before encryption
 * and checked after decryption; that check is how a foreign value or a wrong key is told from a
 * good one. Both Cipher objects are built once in the constructor and reused for every call.
 */
package com.meldelia.levelup.core.storage;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts strings with AES, keyed by the application and device.
 */
public final class AESObfuscator {
    /**
     * Prepended to the plaintext before encryption; a decrypted value that does not start with it
     * is rejected.
     */
    private static final String HEADER = "levelup.aes|";
    private static final byte[] IV = { 12, -77, 45, 101, -3, 88, 23, -120, 7, 66, -41, 19, 90,
            -9, 54, 31 };

    /**
     * Initialised once and reused. doFinal resets them after each call, but calls on one instance
     * must not overlap across threads, because a Cipher keeps state during an operation.
     */
    private final Cipher encryptor;
    private final Cipher decryptor;

    /**
     * @param salt salt of the key.
     * @param applicationId the application's package name.
     * @param deviceId an identifier of the device.
     */
    public AESObfuscator(final byte[] salt, final String applicationId, final String deviceId) {
        try {
            // The password is the two ids joined together, run through 1024 PBKDF2 rounds to 256
            // bits, an AES-256 key. A different device id or package gives a different key.
            final byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
                    new PBEKeySpec((applicationId + deviceId).toCharArray(), salt, 1024, 256))
                    .getEncoded();
            final SecretKeySpec secret = new SecretKeySpec(key, "AES");
            encryptor = Cipher.getInstance("AES/CBC/PKCS5Padding");
            encryptor.init(Cipher.ENCRYPT_MODE, secret, new IvParameterSpec(IV));
            decryptor = Cipher.getInstance("AES/CBC/PKCS5Padding");
            decryptor.init(Cipher.DECRYPT_MODE, secret, new IvParameterSpec(IV));
        } catch (final GeneralSecurityException e) {
            // A missing algorithm or key size becomes an unchecked exception, so construction
            // fails instead of yielding an unusable object.
            throw new RuntimeException("Invalid environment", e);
        }
    }

    /**
     * Encrypts {@code original}; null stays null.
     */
    public String obfuscate(final String original) {
        if (null == original) {
            return null;
        }
        try {
            // The UTF-8 bytes of prefix plus text are encrypted and Base64-encoded without line
            // breaks. E.g. "a" is the 13 bytes levelup.aes|a, padded to 16, giving 24 Base64
            // characters.
            return Base64.encodeToString(encryptor.doFinal((HEADER + original).getBytes("UTF-8")),
                    Base64.NO_WRAP);
        } catch (final GeneralSecurityException e) {
            throw new RuntimeException("Invalid environment", e);
        } catch (final UnsupportedEncodingException e) {
            throw new RuntimeException("Invalid environment", e);
        }
    }

    /**
     * Decrypts what {@link #obfuscate(String)} made; null stays null.
     *
     * @throws ValidationException if {@code obfuscated} was not made with this key.
     */
    public String unobfuscate(final String obfuscated) throws ValidationException {
        if (null == obfuscated) {
            return null;
        }
        try {
            // Base64.DEFAULT accepts wrapped or unwrapped input. Malformed Base64 throws
            // IllegalArgumentException, which is caught below.
            final String result = new String(decryptor.doFinal(Base64.decode(obfuscated,
                    Base64.DEFAULT)), "UTF-8");
            // When data made with another key still passes the padding check, the missing prefix
            // rejects it here.
            if (!result.startsWith(HEADER)) {
                throw new ValidationException("Header not found: " + obfuscated);
            }
            return result.substring(HEADER.length());
        } catch (final IllegalArgumentException e) {
            throw new ValidationException(e.getMessage());
        } catch (final GeneralSecurityException e) {
            throw new ValidationException(e.getMessage());
        } catch (final UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this path is not expected to
            // run.
            throw new RuntimeException("Invalid environment", e);
        }
    }

    /**
     * Thrown when a value cannot be decrypted.
     */
    public static final class ValidationException extends Exception {
        private static final long serialVersionUID = 1L;

        public ValidationException(final String message) {
            super(message);
        }
    }
}
