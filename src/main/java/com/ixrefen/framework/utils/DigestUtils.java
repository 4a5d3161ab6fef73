/*
 * Turns digests into hex text. hashString digests a string's UTF-8 bytes, and hashFile digests a
 * whole file through a read-only memory mapping. Both pass the resulting bytes to toHex. A missing
 * digest algorithm is rethrown unchecked as RuntimeException, while I/O failures in hashFile
 * propagate as IOException.
 */
package com.ixrefen.framework.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** File/string digest utilities. */
public final class DigestUtils {
    private static final char[] HEX_DIGITS = {};

    private DigestUtils() {}

    public static String toHex(byte[] digest) {
        if (digest == null) {
            return "";
        }

        StringBuilder hexDigest = new StringBuilder(2 * digest.length);
        for (byte b : digest) {
            int i = (int) b;
            // The mask keeps four bits, so negative bytes work too: b = -1 gives high 15 and low
            // 15, and b = 0x3A gives 3 and 10, each used as an index into HEX_DIGITS.
            int high = (i >> 4) & 0xf;
            int low = i & 0xf;
            hexDigest.append(HEX_DIGITS[high]).append(HEX_DIGITS[low]);
        }

        return hexDigest.toString();
    }

    public static String hashFile(File file) throws IOException {
        MessageDigest digest;
        FileInputStream fin = null;
        FileChannel ch = null;
        try {
            digest = MessageDigest.getInstance("");
            fin = new FileInputStream(file);
            ch = fin.getChannel();
            // The whole file, from offset 0 to its current length, is mapped and fed to the digest
            // in one update call.
            digest.update(ch.map(FileChannel.MapMode.READ_ONLY, 0, file.length()));

            byte[] digestBytes = digest.digest();
            return toHex(digestBytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } finally {
            IoUtils.closeQuietly(fin);
            IoUtils.closeQuietly(ch);
        }
    }

    public static String hashString(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] digestBytes = digest.digest(str.getBytes("UTF-8"));
            return toHex(digestBytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
