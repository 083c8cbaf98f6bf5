/*
 * Computes a file's MD5 as lowercase hex and compares it with an expected string. computeMd5
 * streams the file through MessageDigest in 8 KB chunks, and checkMd5 adds input checks on top of
 * it.
 */
package com.galdara.maxnerva.update.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

/**
 * description：文件MD5工具类
 */

public class FileMd5Util {


    /**
     * Throws on an empty expected value and returns false for a null or missing file. The
     * comparison is case-sensitive, so an uppercase expected hash never matches.
     */
    public static boolean checkMd5(File file, String md5) {
        if (TextUtils.isEmpty(md5)) {
            throw new RuntimeException("md5 cannot be empty");
        }
        if (file == null || !file.exists()) {
            return false;
        }
        return computeMd5(file).equals(md5);
    }

    public static String computeMd5(File file) {
        FileInputStream openInput = null;
        // Stays null if opening or reading fails, because the exception is only printed, so
        // callers get null instead of an exception.
        String toHexString = null;
        try {
            openInput = new FileInputStream(file);
            MessageDigest algorithm = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = openInput.read(buffer)) > 0) {
                algorithm.update(buffer, 0, len);
            }
            toHexString = toHex(algorithm.digest());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (openInput != null) {
                try {
                    openInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return toHexString;
    }

    private static String toHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        char[] hexArray = "0123456789abcdef".toCharArray();
        int i = 0;
        for (int j = 0; j < bytes.length; j++) {
            // Each byte becomes two characters, high nibble first, so 0x3A gives "3a". The shift
            // runs before the mask, and the mask drops the sign-extension bits of negative bytes,
            // so 0xF0 gives "f0".
            hexChars[i++] = hexArray[(0xF & bytes[j] >>> 4)];
            hexChars[i++] = hexArray[(0xF & bytes[j])];
        }
        return new String(hexChars);
    }

}
