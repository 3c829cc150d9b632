/*
 * Hashes bytes with the platform MD5 and returns the 16-byte digest as 32 lower-case hex
 * characters.
 */
package com.lanbevio.htc.simcpux;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 for the WeChat pay signature.
 */
public class MD5 {

    /** Lower-case hex MD5 of the bytes. */
    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] md = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder sb = new StringBuilder();
            for (byte b : md) {
                // "& 0xff" makes the byte unsigned, so -1 gives "ff" instead of a sign-extended
                // value. "%02x" pads, so 5 gives "05".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
