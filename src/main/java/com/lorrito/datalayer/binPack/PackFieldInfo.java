/*
 * Holds one annotated field's reflected types, name and PackAttribute settings, filled in by
 * PackFieldCache.
 */
package com.lorrito.datalayer.binPack;

import java.lang.reflect.Type;

class PackFieldInfo {
    public int seqNo;
    public boolean isCollection;
    public String fieldName;
    public Class<?> fieldType;
    public Type genericType;
    public String serializerName;
    public int fixedRange;
    public int elementFixedRange;
}
