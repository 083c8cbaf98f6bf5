/*
 * Holds a 16-byte id as dashed hex text and converts both ways. The byte constructor formats the
 * bytes as text, and toByteArray parses the text back into bytes. Equality and hashing both use
 * the text.
 */
package com.lorrito.datalayer.share;

public class Guid {

  /**
   * The text form that every other method reads or derives from.
   */
  String value = null;

  public Guid(String value) {
    this.value = value;
  }

  public Guid(byte[] data) {
    this.value = getString(data);
  }

  /**
   * Built from 16 zero bytes, so its text is all zeros in the 8-4-4-4-12 layout.
   */
  public static Guid newBlank() {
    byte[] data = new byte[16];
    return new Guid(data);
  }

  // The first three groups are stored little-endian, the rest in order.
  String getString(byte[] data) {
    String value = null;

    String[] bytes = new String[16];

    // Each byte is made unsigned and written as two lowercase hex digits; for example, -1 becomes
    // 255 and then "ff".
    for (int i = 0; i < data.length; i++) {
      int dataValue = data[i];
      if (dataValue < 0) {
        dataValue = 256 + dataValue;
      }
      bytes[i] = Integer.toHexString(dataValue);
      if (bytes[i].length() < 2) {
        bytes[i] = "0" + bytes[i];
      }
    }

    // Reverses bytes 0-3, 4-5 and 6-7. For example, bytes 0x01 to 0x10 give
    // "04030201-0605-0807-090a-0b0c0d0e0f10".
    String[] byteS = new String[bytes.length];

    byteS[0] = bytes[3];
    byteS[1] = bytes[2];
    byteS[2] = bytes[1];
    byteS[3] = bytes[0];

    byteS[4] = bytes[5];
    byteS[5] = bytes[4];

    byteS[6] = bytes[7];
    byteS[7] = bytes[6];

    byteS[8] = bytes[8];
    byteS[9] = bytes[9];
    byteS[10] = bytes[10];
    byteS[11] = bytes[11];
    byteS[12] = bytes[12];
    byteS[13] = bytes[13];
    byteS[14] = bytes[14];
    byteS[15] = bytes[15];

    value = link(byteS, 0, 4) + "-" + link(byteS, 4, 2) + "-" + link(byteS, 6, 2) + "-" + link(byteS, 8, 2) + "-" + link(byteS, 10, 6);

    return value;
  }


  /**
   * Joins length strings from value, starting at index offect.
   */
  String link(String[] value, int offect, int length) {
    String result = "";
    for (int i = offect; i < offect + length; i++) {
      result += value[i];
    }

    return result;
  }


  @Override
  public String toString() {
    return this.value;
  }

  public byte[] toByteArray() {
    return toByteArray(this.value);
  }

  byte[] toByteArray(String value) {

    value = value.replaceAll("-", "");

    byte[] bytes = new byte[16];

    // Reads each pair of hex digits as one byte; both upper and lower case are accepted.
    for (int i = 0; i < value.length(); i += 2) {
      int c1 = Integer.parseInt(value.charAt(i) + "" + value.charAt(i + 1), 16);

      if (c1 > 128) {
        c1 -= 256;
      }
      bytes[i / 2] = (byte) c1;
    }

    // Applying the same three reversals as getString undoes its swap, so "04030201-..." yields
    // bytes 01 02 03 04 again.
    byte[] swapped = new byte[16];

    swapped[0] = bytes[3];
    swapped[1] = bytes[2];
    swapped[2] = bytes[1];
    swapped[3] = bytes[0];

    swapped[4] = bytes[5];
    swapped[5] = bytes[4];

    swapped[6] = bytes[7];
    swapped[7] = bytes[6];

    swapped[8] = bytes[8];
    swapped[9] = bytes[9];
    swapped[10] = bytes[10];
    swapped[11] = bytes[11];
    swapped[12] = bytes[12];
    swapped[13] = bytes[13];
    swapped[14] = bytes[14];
    swapped[15] = bytes[15];

    return swapped;
  }

  @Override
  public int hashCode() {
    // A null text hashes to 0.
    return this.value == null ? 0 : this.value.hashCode();
  }

  /**
   * Compares by text, so the case of the hex digits matters; hashCode follows the same text.
   */
  @Override
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    } else {
      if (this.toString().equals(other.toString())) {
        return true;
      } else {
        return false;
      }
    }
  }
}
