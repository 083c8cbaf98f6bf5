/*
 * Type helpers for the pack code: one test decides which types count as simple, and another pulls
 * the first generic argument from a declared type.
 */
package com.lorrito.datalayer.binPack;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class PackTypeHelper {
    protected final String charset = "utf8";
    protected PackFieldCache cache = null;

    /**
     * True only for primitive byte, int, float, long and double, and for String; boxed types,
     * boolean, short and char give false.
     */
    protected static boolean isSimpleType(Class<?> clazz) {
        return clazz == Byte.TYPE || clazz == String.class || clazz == Integer.TYPE
                || clazz == Float.TYPE || clazz == Long.TYPE
                || clazz == Double.TYPE;
    }

    protected Class<?> getTypeArgument(Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type[] typeArguments = parameterizedType.getActualTypeArguments();
            // Only the first argument is read, so List<String> gives String; a wildcard or nested
            // generic argument fails this cast.
            return (Class<?>) typeArguments[0];
        } else {
            // A raw or non-generic type gives null, and callers must check for it.
            return null;
        }
    }
}
