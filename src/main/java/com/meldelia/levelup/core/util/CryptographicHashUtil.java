/*
 * Hashes the UTF-8 bytes of a string with an algorithm chosen from Algorithms and returns the
 * digest as lower-case hex, two characters per byte.
 */
package com.meldelia.levelup.core.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hex digests of strings.
 */
public final class CryptographicHashUtil {
    /**
     * Digest algorithms.
     */
    public enum Algorithms {
        SHA1("SHA-1");

        private final String algorithmName;

        Algorithms(final String algorithmName) {
            this.algorithmName = algorithmName;
        }
    }

    private CryptographicHashUtil() {
    }

    /**
     * @return the lower-case hex digest of the UTF-8 bytes of {@code value}.
     */
    public static String getHash(final String value, final Algorithms algorithm) {
        try {
            final byte[] digest = MessageDigest.getInstance(algorithm.algorithmName).digest(
                    value.getBytes("UTF-8"));
            final StringBuilder hex = new StringBuilder(digest.length * 2);
            for (final byte b : digest) {
                // b & 0xff turns the signed byte into 0..255, so byte -1 becomes "ff" and byte 10
                // becomes "0a"; SHA-1's 20 bytes give 40 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (final NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (final UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
