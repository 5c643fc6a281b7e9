/*
 * Hashes a string's UTF-8 bytes with SHA-256 and writes the 32 bytes as 64 lower-case hex digits;
 * shaEncrypt makes the same call.
 */
package com.gartedor.polo.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 digests as lower-case hex.
 */
public class Sh256 {

    public static String getSHA256(String str) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Masking turns a negative byte into 0..255 first, so -1 prints as "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String shaEncrypt(String str) {
        return getSHA256(str);
    }
}
