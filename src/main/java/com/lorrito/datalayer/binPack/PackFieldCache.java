/*
 * Gathers the public fields marked with PackAttribute for each class, along with their annotation
 * settings, sorted by seqNo so that serializers visit fields in a fixed order. The first request
 * for a class builds the list by reflection. Every later request returns the same cached list
 * object. The HashMap is used without any locking.
 */
package com.lorrito.datalayer.binPack;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

class PackFieldCache {
    /**
     * Each class maps to one list that all callers share, so changing a returned list changes what
     * every later lookup sees.
     */
    HashMap<Class<?>, List<PackFieldInfo>> cache;
    Comparator comparator;

    public PackFieldCache()
    {
        this.cache = new HashMap<Class<?>, List<PackFieldInfo>>();
        this.comparator = new PackFieldComparator(this);
    }

    public List<PackFieldInfo> getSerializableFields(Class<?> parentType)
    {
        // The list is built only on a miss; a class with no annotated fields caches an empty list.
        if (!this.cache.containsKey(parentType))
        {
            List<PackFieldInfo> fields = new ArrayList<PackFieldInfo>();
            // getFields returns only public fields, including inherited ones, so annotated fields
            // that are not public are never serialized.
            for (Field field : parentType.getFields())
            {
                PackAttribute attr = field.getAnnotation(PackAttribute.class);
                if (attr != null)
                {
                    PackFieldInfo fieldInfo = new PackFieldInfo();
                    fieldInfo.fieldType = field.getType();
                    fieldInfo.genericType = field.getGenericType();
                    fieldInfo.fieldName = field.getName();
                    fieldInfo.seqNo = attr.seqNo();
                    fieldInfo.serializerName = attr.serializerName();
                    fieldInfo.fixedRange = attr.fixedRange();
                    fieldInfo.elementFixedRange = attr.elementFixedRange();

                    Class<?> fitType = (Class<?>)field.getType();
                    // Arrays and any List implementation are marked as collections; every other
                    // type leaves isCollection false.
                    if (fitType.isArray())
                    {
                        fieldInfo.isCollection = true;
                    }
                    else if (List.class.isAssignableFrom(fitType))
                    {
                        fieldInfo.isCollection = true;
                    }

                    fields.add(fieldInfo);
                }
            }
            // Sorting by seqNo makes the field order independent of the order reflection returns,
            // which the JDK does not specify.
            Collections.sort(fields,this.comparator);
            this.cache.put(parentType, fields);
        }
        return this.cache.get(parentType);
    }
}
