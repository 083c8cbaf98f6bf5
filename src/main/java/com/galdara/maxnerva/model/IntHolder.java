/*
 * Two process-wide static ints with no synchronisation, shared by every reader and writer.
 */
package com.galdara.maxnerva.model;

public class IntHolder {
    public static int first;
    public static int second;
}
