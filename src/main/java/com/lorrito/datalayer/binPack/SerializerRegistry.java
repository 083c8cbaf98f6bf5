package com.lorrito.datalayer.binPack;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the field codec named by PackAttribute.serializerName; one shared instance per class.
 */
class SerializerRegistry {
    private static final Map<String, PackSerializer> serializers = new HashMap<>();

    static synchronized PackSerializer lookup(String className) {
        PackSerializer serializer = serializers.get(className);
        if (serializer == null) {
            try {
                serializer = (PackSerializer) Class.forName(className).newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("no serializer " + className, e);
            }
            serializers.put(className, serializer);
        }
        return serializer;
    }
}
