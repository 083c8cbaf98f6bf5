/*
 * Computes MD5 digests as 32-character lowercase hex, for a file read in 8 KB blocks or for a byte
 * array, and checks a file against an expected digest. computeFileMd5 prints any error and returns
 * null.
 */
package com.galdara.maxnerva.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {


    public static boolean verifyMd5(File file, String md5) {
        if (TextUtils.isEmpty(md5)) {
            // An empty expected digest is a caller error, so it throws instead of returning false.
            throw new RuntimeException("md5 cannot be empty");
        }
        if (file != null && file.exists()) {
            String localMd5 = computeFileMd5(file);
            // Case-sensitive, so the expected digest must be lowercase hex to match.
            return localMd5.equals(md5);
        } else {
            return false;
        }
    }

    public static String computeFileMd5(File file) {
        String md5 = null;
        int len;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            MessageDigest digester = MessageDigest.getInstance("MD5");
            byte[] bytes = new byte[8192];

            // read returns -1 at end of file, which ends the loop.
            while ((len = in.read(bytes)) > 0) {
                digester.update(bytes, 0, len);
            }

            byte[] digest = digester.digest();
            md5 = toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return md5;
    }

    public static String computeMd5(byte[] bytes) {
        String md5 = null;
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            digester.update(bytes, 0, bytes.length);

            byte[] digest = digester.digest();
            md5 = toHex(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5;
    }

    private static String toHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        int v;
        int index = 0;
        for (int i = 0; i < bytes.length; i++) {
            // Masking drops sign extension: byte -85 becomes 171, which gives hex "ab" (high
            // nibble 10, low nibble 11).
            v = bytes[i] & 0xFF;
            hexChars[index++] = hexDigits[v >>> 4 & 0xF];
            hexChars[index++] = hexDigits[v & 0xF];
        }
        return new String(hexChars);
    }

}
