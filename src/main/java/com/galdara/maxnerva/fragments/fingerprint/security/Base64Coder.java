/*
 * Converts between bytes and standard Base64 text, using the A–Z, a–z, 0–9, '+' and '/' alphabet
 * with '=' padding. Two lookup tables, built once in the static block, drive both directions.
 * ENCODE_TABLE maps a 6-bit value to its character, and DECODE_TABLE maps an ASCII code back to
 * its 6-bit value or to -1. encode turns each 3-byte group into 4 characters and pads a 1- or
 * 2-byte tail. decode first strips spaces, tabs and line breaks in place. It then returns null for
 * a length that is not a multiple of 4, for any character outside the alphabet, and for misplaced
 * padding.
 */
package com.galdara.maxnerva.fragments.fingerprint.security;

public final class Base64Coder {
    private static final int BYTE_BITS = 8;
    private static final int BYTE_SIGN_BIT = -128;
    private static final int DEFAULT_BYTE_SIZE = 128;
    private static final int ENCODE_ALPHABET_SIZE = 64;
    private static final int GROUP_BITS = 24;
    private static final int NIBBLE_BITS = 4;
    private static final int PAIR_BITS = 16;
    private static char PAD_CHAR = '=';
    /**
     * Indexed by char codes below 128; -1 marks characters outside the alphabet, and
     * isValidBase64Char checks for it before any lookup.
     */
    private static byte[] DECODE_TABLE = new byte[128];
    /**
     * Indexed by a 6-bit value from 0 to 63.
     */
    private static char[] ENCODE_TABLE = new char[64];

    static {
        int i;
        // 将128字节全部置为-1
        for(i = 0; i < 128; ++i) {
            DECODE_TABLE[i] = -1;
        }

        // 填充相应ASCII所对应的64个字符值
        // 先填大写
        for(i = 90; i >= 65; --i) {
            // 把 65-90 这部分ASCII设成 0-25
            DECODE_TABLE[i] = (byte)(i - 65);
        }

        // 再填小写
        for(i = 122; i >= 97; --i) {
            // 把 97-122 这部分ASCII设成 26-51
            DECODE_TABLE[i] = (byte)(i - 97 + 26);
        }

        // 接着填数字
        for(i = 57; i >= 48; --i) {
            // 把 48-57 这部分ASCII设成 52-61
            DECODE_TABLE[i] = (byte)(i - 48 + 52);
        }

        // 填 '+', '/' 对应的值
        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;

        // 填充64个字符表
        for(i = 0; i <= 25; ++i) {
            ENCODE_TABLE[i] = (char)(i + 65);
        }

        for(i = 26; i <= 51; ++i) {
            ENCODE_TABLE[i] = (char)(i + 97 - 26);
        }

        for(i = 52; i <= 61; ++i) {
            ENCODE_TABLE[i] = (char)(i + 48 - 52);
        }

        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    private static boolean isWhitespace(char c) {
        // Only space, CR, LF and tab count as whitespace; any other control character makes decode
        // return null.
        return c != ' ' && c != '\r' && c != '\n' && c != '\t' ? false : true;
    }

    private static boolean isPad(char c) {
        // '=' has no entry in DECODE_TABLE, so isValidBase64Char rejects it, and that is how
        // decode spots the padded last group.
        return c == PAD_CHAR;
    }

    private static boolean isValidBase64Char(char c) {
        // Codes of 128 and above would run past DECODE_TABLE, so they are rejected before the
        // lookup.
        return c >= 128 ? false : DECODE_TABLE[c] != -1;
    }

    public static String encode(byte[] byteData) {
        if(byteData == null) {
            return null;
        } else {
            // Works in bits: each byte is 8 bits, and each output group of 4 characters covers 24
            // bits.
            int bitSize = byteData.length * BYTE_BITS;
            if(bitSize == 0) {
                return "";
            } else {
                int remainingBits = bitSize % GROUP_BITS;
                int unitSize = bitSize / GROUP_BITS;
                // Example: 5 bytes are 40 bits, giving one full group and 16 remaining bits, so
                // the output has (1 + 1) * 4 = 8 characters.
                int arrayLength = remainingBits != 0 ? (unitSize + 1) * 4 : unitSize * 4;
                char[] ret = new char[arrayLength];
                int offset = 0;
                int srcIndex = 0;

                int dstIndex;
                for(dstIndex = 0; dstIndex < unitSize; ++dstIndex) {
                    byte b0 = byteData[srcIndex++];
                    byte b1 = byteData[srcIndex++];
                    byte b2 = byteData[srcIndex++];
                    byte first4 = (byte)(b1 & 15);
                    byte first2 = (byte)(b0 & 3);
                    // Java bytes are signed, so shifting a negative byte copies the sign bit in,
                    // and XOR with 192 clears the two copied bits. Example: b0 = -1 (0xFF) shifts
                    // to -1, and -1 ^ 192 cast to a byte is 63, the top six bits.
                    byte temp0 = (b0 & -128) == 0 ? (byte)(b0 >> 2) : (byte)(b0 >> 2 ^ 192);
                    // The same sign fix for b1 uses mask 240 and leaves its top four bits as
                    // 0..15.
                    byte temp5 = (b1 & -128) == 0 ? (byte)(b1 >> 4) : (byte)(b1 >> 4 ^ 240);
                    // For b2 the mask 252 leaves its top two bits as 0..3.
                    byte temp7 = (b2 & -128) == 0 ? (byte)(b2 >> 6) : (byte)(b2 >> 6 ^ 252);
                    ret[offset++] = ENCODE_TABLE[temp0];
                    // The second character joins the low two bits of b0 with the high four bits of
                    // b1.
                    ret[offset++] = ENCODE_TABLE[first2 << 4 | temp5];
                    ret[offset++] = ENCODE_TABLE[first4 << 2 | temp7];
                    // The & 63 keeps the low six bits and also discards the sign of b2.
                    ret[offset++] = ENCODE_TABLE[b2 & 63];
                }

                // remainingBits can only be 0, 8 or 16, because the length is a whole number of
                // bytes; 8 means one trailing byte, written as two characters and two pads.
                if(remainingBits == BYTE_BITS) {
                    // dstIndex is reused to hold the trailing byte as a signed int.
                    dstIndex = byteData[srcIndex];
                    byte lowBits = (byte)(dstIndex & 3);
                    byte highBits = (dstIndex & -128) == 0 ? (byte)(dstIndex >> 2) : (byte)(dstIndex >> 2 ^ 192);
                    ret[offset++] = ENCODE_TABLE[highBits];
                    // The low two bits of the last byte become the top of a 6-bit value whose low
                    // four bits are zero.
                    ret[offset++] = ENCODE_TABLE[lowBits << 4];
                    ret[offset++] = PAD_CHAR;
                    ret[offset++] = PAD_CHAR;
                } else if(remainingBits == PAIR_BITS) {
                    dstIndex = byteData[srcIndex];
                    byte temp1 = byteData[srcIndex + 1];
                    byte temp2 = (byte)(temp1 & 15);
                    byte temp3 = (byte)(dstIndex & 3);
                    byte temp6 = (dstIndex & -128) == 0 ? (byte)(dstIndex >> 2) : (byte)(dstIndex >> 2 ^ 192);
                    byte temp4 = (temp1 & -128) == 0 ? (byte)(temp1 >> 4) : (byte)(temp1 >> 4 ^ 240);
                    ret[offset++] = ENCODE_TABLE[temp6];
                    ret[offset++] = ENCODE_TABLE[temp3 << 4 | temp4];
                    // The low four bits of the second byte fill the top of the third character,
                    // and its low two bits stay zero.
                    ret[offset++] = ENCODE_TABLE[temp2 << 2];
                    ret[offset++] = PAD_CHAR;
                }

                return new String(ret);
            }
        }
    }

    public static byte[] decode(String base64) {
        if(base64 == null) {
            return null;
        } else {
            char[] base64Array = base64.toCharArray();
            // Whitespace is squeezed out in place, so only the first effectiveSize entries of
            // base64Array count afterwards.
            int effectiveSize = stripWhitespace(base64Array);
            int groupSize = effectiveSize / 4;
            // Example: "QQ=" has 3 effective characters and returns null, while "QQ==" forms one
            // group.
            if(effectiveSize % 4 != 0) {
                return null;
            } else if(groupSize == 0) {
                return new byte[0];
            } else {
                // Sized for full groups; a padded last group is instead copied into a shorter
                // array.
                byte[] ret = new byte[groupSize * 3];
                int base64Index = 0;
                int retIndex = 0;
                int i = 0;

                char iptLast2;
                char iptLast1;
                char ipt4;
                char ipt5;
                byte byte0;
                byte byte1;
                byte byte2;
                byte byte3;
                byte byte4;
                // Every group except the last must hold four alphabet characters; padding anywhere
                // in them returns null.
                for(; i < groupSize - 1; ++i) {
                    iptLast2 = base64Array[base64Index++];
                    if(!isValidBase64Char(iptLast2)) {
                        return null;
                    }

                    iptLast1 = base64Array[base64Index++];
                    if(!isValidBase64Char(iptLast1)) {
                        return null;
                    }

                    ipt4 = base64Array[base64Index++];
                    if(!isValidBase64Char(ipt4)) {
                        return null;
                    }

                    ipt5 = base64Array[base64Index++];
                    if(!isValidBase64Char(ipt5)) {
                        return null;
                    }

                    byte0 = DECODE_TABLE[iptLast2];
                    byte1 = DECODE_TABLE[iptLast1];
                    byte2 = DECODE_TABLE[ipt4];
                    byte3 = DECODE_TABLE[ipt5];
                    byte4 = (byte)(byte1 & 15);
                    // The first byte is the 6 bits of the first value followed by the top 2 bits
                    // of the second. Decoded values are 0..63, so these shifts bring in no sign
                    // bits.
                    ret[retIndex++] = (byte)(byte0 << 2 | byte1 >> 4);
                    // The second byte joins the low four bits of the second value with the top
                    // four bits of the third.
                    ret[retIndex++] = (byte)(byte4 << 4 | byte2 >> 2 & 15);
                    // The third byte joins the low two bits of the third value with all six bits
                    // of the fourth; the cast drops the bits shifted above 8.
                    ret[retIndex++] = (byte)(byte2 << 6 | byte3);
                }

                // 最后一组可能带有 '=' 填充
                iptLast2 = base64Array[base64Index++];
                // The first two characters of the last group must come from the alphabet; if they
                // don't, control falls through to return null.
                if(isValidBase64Char(iptLast2)) {
                    iptLast1 = base64Array[base64Index++];
                    if(isValidBase64Char(iptLast1)) {
                        ipt4 = base64Array[base64Index++];
                        ipt5 = base64Array[base64Index++];
                        // Without padding, the last group decodes like the others, and ret is
                        // already the right size.
                        if(isValidBase64Char(ipt4) && isValidBase64Char(ipt5)) {
                            byte0 = DECODE_TABLE[iptLast2];
                            byte1 = DECODE_TABLE[iptLast1];
                            byte2 = DECODE_TABLE[ipt4];
                            byte3 = DECODE_TABLE[ipt5];
                            byte4 = (byte)(byte1 & 15);
                            ret[retIndex++] = (byte)(byte0 << 2 | byte1 >> 4);
                            ret[retIndex++] = (byte)(byte4 << 4 | byte2 >> 2 & 15);
                            ret[retIndex++] = (byte)(byte2 << 6 | byte3);
                            return ret;
                        } else {
                            // Two pads mean one data byte, so the second value may carry only 2
                            // data bits and its low four bits must be zero. Example: "QQ==" gives
                            // values 16 and 16, whose low bits are 0, so the single byte is 16 <<
                            // 2 | 16 >> 4 = 65.
                            if(isPad(ipt4) && isPad(ipt5)) {
                                byte0 = DECODE_TABLE[iptLast2];
                                byte1 = DECODE_TABLE[iptLast1];
                                byte2 = (byte)(byte1 & 15);
                                if(byte2 != 0) {
                                    return null;
                                } else {
                                    byte lastByte = (byte)(byte0 << 2 | byte1 >> 4);
                                    byte[] trimmed = new byte[i * 3 + 1];
                                    System.arraycopy(ret, 0, trimmed, 0, i * 3);
                                    // retIndex equals i * 3 here, because each of the i full
                                    // groups added three bytes.
                                    trimmed[retIndex] = lastByte;
                                    return trimmed;
                                }
                            } else if(!isPad(ipt4) && isPad(ipt5)) {
                                byte0 = DECODE_TABLE[iptLast2];
                                byte1 = DECODE_TABLE[iptLast1];
                                byte2 = DECODE_TABLE[ipt4];
                                byte3 = (byte)(byte2 & 3);
                                if(byte3 != 0) {
                                    return null;
                                } else {
                                    byte firstByte = (byte)(byte0 << 2 | byte1 >> 4);
                                    byte secondByte = (byte)((byte1 & 15) << 4 | byte2 >> 2 & 15);
                                    byte[] trimmed = new byte[i * 3 + 2];
                                    System.arraycopy(ret, 0, trimmed, 0, i * 3);
                                    trimmed[retIndex++] = firstByte;
                                    trimmed[retIndex] = secondByte;
                                    return trimmed;
                                }
                            } else {
                                // A pad in the third position followed by a data character is
                                // rejected.
                                return null;
                            }
                        }
                    }
                }

                // Reached when the first or second character of the last group is padding or falls
                // outside the alphabet.
                return null;
            }
        }
    }

    /**
     * Compacts the array in place and returns the new logical length; null input gives 0.
     */
    private static int stripWhitespace(char[] data) {
        int dataLen = 0;
        if(data != null) {
            int srcLen = data.length;

            for(int srcIndex = 0; srcIndex < srcLen; ++srcIndex) {
                char c = data[srcIndex];
                if(!isWhitespace(c)) {
                    data[dataLen++] = c;
                }
            }
        }

        return dataLen;
    }

}
