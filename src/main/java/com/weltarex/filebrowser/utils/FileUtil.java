/*
 * Reads files into memory, hashes bytes with MD5 as 32-digit lowercase hex (whole or in fixed-size
 * slices, with slice lists serialised to a JSON array by Gson) and decodes UTF-8 bytes to chars.
 * Reading and hashing errors are printed and swallowed. Callers then get an empty byte array, a
 * null hash, an empty string or a shorter list rather than an exception.
 */
package com.weltarex.filebrowser.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class FileUtil {



    /**
     * Returns the whole content, read in 1 MiB chunks, so the file must fit in memory. A missing
     * file or a read error gives an empty array.
     */
    public static byte[] getFileByteArray(File file) {
        byte[] data = new byte[0];
        if(!file.exists()) {
            return data;
        }

        InputStream in = null;
        ByteArrayOutputStream out = null;
        try {
            in = new FileInputStream(file);
            out = new ByteArrayOutputStream();
            byte[] b = new byte[1024 * 1024];
            while(true) {
                int read = in.read(b);
                if(read == -1) {
                    break;
                }

                out.write(b, 0, read);
            }
            data = out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(in != null){
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            if(out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

    /**
     * Each element is hashed on its own, since digest() resets the MessageDigest after every call.
     * The result is a JSON array of hex strings in input order, so two input arrays give a
     * two-element array.
     */
    public static String getMD5(byte[][] data) {
        String md5 = null;
        ArrayList<String> md5s = new ArrayList<>();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            for(int i = 0; i < data.length; i++) {
                digest.update(data[i]);
                byte[] md5Data = digest.digest();
                md5 = String.format("%032x", new BigInteger(1, md5Data));
                md5s.add(md5);
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return new Gson().toJson(md5s);
    }

    /**
     * Returns null if the MD5 algorithm is unavailable.
     */
    public static String getMD5(byte[] data) {
        String md5 = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data);
            byte[] md5Data = digest.digest();
            // The positive BigInteger with %032x left-pads with zeros, so a hash that begins with
            // zero bytes still has 32 characters.
            md5 = String.format("%032x", new BigInteger(1, md5Data));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5;
    }


    /**
     * Hashes the file slice by slice through RandomAccessFile, each slice on its own. An empty
     * file gives count 0 and "[]", while a missing file gives the empty string, not "[]".
     */
    public static String getFileSliceMd5(File file, long sliceSize) {
        String result = "";
        if (!file.exists()){
            return result;
        }

        // 向上取整，包含最后一个不足 sliceSize 的分片
        int count = (int) ((file.length() + sliceSize - 1) / sliceSize);
        ArrayList<String> md5s = new ArrayList<>();
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            for (int i= 0; i< count; i++) {
                // Slice i spans i*sliceSize up to the smaller of (i+1)*sliceSize and the file
                // length. With sliceSize 4 and length 10, count is 3 and the slices are 0-4, 4-8
                // and 8-10.
                long offset = i * sliceSize;
                long length = offset + sliceSize;
                if (length > file.length()) {
                    length = file.length();
                }
                byte[] data = new byte[(int)(length - offset)];
                randomAccessFile.seek(offset);
                randomAccessFile.read(data);
                String md5 = FileUtil.getMD5(data);
                // A null hash is skipped, so the list can be shorter than count.
                if(!TextUtils.isEmpty(md5)) {
                    md5s.add(md5);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        result = new Gson().toJson(md5s);
        return result;
    }

    /**
     * Decodes the bytes as UTF-8 and returns only the decoded chars.
     */
    public static char[] getChars(byte[] bytes) {
        Charset cs = Charset.forName("UTF-8");
        ByteBuffer bb = ByteBuffer.allocate(bytes.length);
        bb.put(bytes);
        bb.flip();
        CharBuffer cb = cs.decode(bb);

        // Charset.decode replaces malformed input rather than throwing.
        char[] chars = new char[cb.remaining()];
        cb.get(chars);
        return chars;

    }
}
