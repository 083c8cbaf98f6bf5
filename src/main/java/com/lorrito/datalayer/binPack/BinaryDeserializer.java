/*
 * Reads objects back from the byte layout that BinarySerializer writes, moving one shared index
 * through the source array. deserialize decodes simple types directly and builds other classes
 * with deserializeObject. deserializeObject creates the instance and fills each field from
 * PackFieldCache in order. For each field, PackFieldInfo selects a named codec, a collection
 * reader, a primitive reader or a nested-object reader. Counts and lengths are 4-byte ints read
 * through ByteConverter and checked against the bytes that remain. A field that fails stops
 * decoding with IllegalStateException, which deserialize rethrows as IOException.
 */
package com.lorrito.datalayer.binPack;

import com.lorrito.datalayer.ByteConverter;
import com.lorrito.datalayer.ValueHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 从二进制字节流中，解出打包的对象
 */
class BinaryDeserializer extends PackTypeHelper {

    /**
     * The cache is the same PackFieldCache instance that BinaryPacker passes to the serializer.
     */
    BinaryDeserializer(PackFieldCache cache){
        this.cache = cache;
    }

    /**
     * index is read and advanced in place. On return it points just past the decoded value, so a
     * caller can decode several values from one array in a row.
     */
    public <T extends Object> T deserialize(byte[] src, ValueHolder<Integer> index, Class<T> zlass)throws IOException{
        if (isSimpleType(zlass)) {
            return (T) deserializeBasic (src, index, zlass);
        }
        else {
            try {
                return (T)deserializeObject(src, index, zlass);
            } catch (IllegalStateException e) {
                // A failed field becomes an IOException, which the frame and file readers catch.
                throw new IOException(e.getMessage(), e);
            }
        }
    }


    /**
     * Reads one primitive or String at index and advances the index by its width: byte 1, int and
     * float 4, long and double 8, and a String 4 plus its byte length. Any other class returns
     * null without moving the index.
     */
    private  Object deserializeBasic(byte []src, ValueHolder<Integer> index, Class<?> zlass)throws IOException{
        ByteArrayOutputStream dest = new ByteArrayOutputStream();

        Object result = null;
        if (zlass == byte.class){
            Byte data = Byte.valueOf(src[index.value]);
            index.value++;
            result =  data ;

        }else if (zlass == int.class){
            Integer data = ByteConverter.bytesToIntAt(src, index.value);
            index.value = index.value + 4;
            result = data ;
        }
        else if (zlass == float.class){
            Float data = ByteConverter.bytesToFloatAt(src, index.value);
            index.value = index.value + 4;
            result = data;
        }
        else if (zlass == long.class){
            Long data = ByteConverter.bytesToLongAt(src, index.value);
            index.value = index.value + 8;
            result = data;
        }
        else if (zlass == double.class){
            Double data = ByteConverter.bytesToDoubleAt(src, index.value);
            index.value = index.value + 8;
            result = data;
        }
        else if (zlass == String.class)
            result = readString(src, index);

        return result;
    }

    /**
     * 校验从字节流中读出的元素个数，不能为负，也不能超出剩余字节所能容纳的数量
     */
    private static int checkCount(byte[] src, ValueHolder<Integer> index, int count, int elementSize){
        // Widened to long so that count*elementSize cannot overflow. Example: a 20-byte src at
        // index 8 with count 3 and size 4 needs 12 of the 12 remaining bytes and passes, while
        // count 4 throws. An elementSize of 0 checks only that the count is not negative.
        long remaining = (long) src.length - index.value;
        if (count < 0 || (long) count * elementSize > remaining)
            throw new IndexOutOfBoundsException("length " + count + " exceeds remaining " + remaining);
        return count;
    }

    /**
     * A String is a 4-byte byte length followed by that many UTF-8 bytes. A length of 0 gives the
     * empty string, which is what the writer emits for both null and empty.
     */
    private String readString(byte [] src, ValueHolder<Integer> index)throws UnsupportedEncodingException{
        int length = ByteConverter.bytesToIntAt(src, index.value);
        index.value = index.value + 4;

        checkCount(src, index, length, 1);
        byte[] bytes = new byte[length];
        System.arraycopy(src, index.value, bytes, 0, bytes.length);

        String result =  new String(bytes, "utf8");
        index.value += length;

        return result;
    }

    /**
     * Fields are read in the order getSerializableFields returns them, which is the order the
     * serializer walks when writing. A null src returns null without moving the index.
     */
    private <T extends Object> T deserializeObject(byte[] src, ValueHolder<Integer> index, Class<T> zlass){

        T obj = null;

        //分析对象
        if (src!=null ) {
            List<PackFieldInfo> fields = cache.getSerializableFields(zlass);

            try {
                // Needs a public no-arg constructor; on failure obj is null and the first field set
                // below throws.
                obj = zlass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
                obj = null;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                obj = null;
            }

            for (PackFieldInfo field : fields) {
                // The start offset lets the catch tell a field that begins at the end of the data
                // from one that failed partway through.
                int start = index.value;
                try {
                    Field f = zlass.getField(field.fieldName);
                    // A non-empty serializerName sends the field through the codec registered
                    // under that name, ahead of every other layout setting.
                    if (field.serializerName.length() > 0) {
                        f.set(obj, readWithElementCodec(src, index, SerializerRegistry.lookup(field.serializerName), field.fieldType, field.genericType));
                    } else {
                        if (field.isCollection) {
                            f.set(obj, readValue(src, index, field.elementFixedRange, field.fieldType, field.genericType));
                        } else if (isSimpleType(field.fieldType)) {
                            f.set(obj, deserializeBasic(src, index, field.fieldType));
                        } else {
                            f.set(obj, readNullableObject(field.fixedRange, src, index, field.fieldType));
                        }
                    }
                }catch(Exception e){
                    // A field that starts at the end of the data is left unset (the thumbs of a
                    // meta written without them); any other failed field stops decoding, since
                    // the index may already have moved and later fields would misalign.
                    if (start >= src.length)
                        continue;
                    throw new IllegalStateException("failed to decode field " + field.fieldName, e);
                }
            }
        }

        return obj;
    }
    /*
    * 读取嵌套对象，fixedRange<0 时前4字节为长度，长度为0表示空对象
     */
    private Object readNullableObject(int fixedRange, byte[] src, ValueHolder<Integer> index, Class<?> fieldType){
        Object result;
        //动态长度
        if (fixedRange < 0) {
            int length = ByteConverter.bytesToIntAt(src, index.value);
            index.value += 4;
            // The length prefix only separates null from present. A present object is read field
            // by field, and the index ends wherever those fields end.
            result = (length != 0) ? deserializeObject(src, index, fieldType): null;
        }else if (fixedRange == 0){ //大小与对象实际大小一致
            result = deserializeObject(src, index, fieldType);
        }else { //定长
            // Fixed-size fields are read the same way as fixedRange 0, taking as many bytes as the
            // nested fields consume.
            result = deserializeObject(src, index, fieldType);
        }
        return result;
    }

    /**
     * Mirrors writeWithElementCodec. Array fields use toArray when the codec reports isArray and
     * toObject otherwise. List fields wrap toArray with Arrays.asList, which gives a fixed-size
     * list. Every other field uses toObject.
     */
    private Object readWithElementCodec (byte[]src, ValueHolder<Integer> index, PackSerializer codec, Class<?> zlass, Type genericType) {
        if (zlass.isArray()){
            if (codec.isArray())
                return codec.toArray(src, index);
            else
                return codec.toObject(src, index);
        }else if (List.class.isAssignableFrom(zlass)){
            return Arrays.asList(codec.toArray(src, index));
        }else
            return codec.toObject(src, index);
    }

    /**
     * Reads a 4-byte count and then the raw bytes. A count of 0 gives an empty array, not null.
     */
    private byte[] readByteArray(byte[] src, ValueHolder<Integer> index){
        int length = ByteConverter.bytesToIntAt(src, index.value);
        index.value += 4;

        checkCount(src, index, length, 1);
        byte[] dest = new byte[length];
        System.arraycopy(src, index.value, dest, 0, dest.length);

        index.value += dest.length;

        return dest;
    }

    private String[] readStringArray(byte [] src, ValueHolder<Integer> index)throws UnsupportedEncodingException{

        int lenSize = ByteConverter.bytesToIntAt(src, index.value);
        index.value+=4;

        // Each string needs at least its 4-byte length, so the count is checked against 4 bytes
        // per element.
        checkCount(src, index, lenSize, 4);
        String[] result = new String[lenSize];
        for(int i = 0; i< result.length; i++){
            result[i] = readString(src, index);
        }

        return result;
    }

    private int [] readIntArray(byte[] src, ValueHolder<Integer> index){
        int lenSize = ByteConverter.bytesToIntAt(src, index.value);
        index.value+=4;

        checkCount(src, index, lenSize, 4);
        int[] result = new int[lenSize];
        for(int i = 0; i< result.length; i++){
            result[i] = ByteConverter.bytesToIntAt(src, index.value);
            index.value+=4;
        }

        return result;
    }

    private float [] readFloatArray(byte[] src, ValueHolder<Integer> index){
        int lenSize = ByteConverter.bytesToIntAt(src, index.value);
        index.value+=4;

        checkCount(src, index, lenSize, 4);
        float[] result = new float[lenSize];
        for(int i = 0; i< result.length; i++){
            result[i] = ByteConverter.bytesToFloatAt(src, index.value);
            index.value+=4;
        }

        return result;
    }

    private long [] readLongArray(byte[] src, ValueHolder<Integer> index){
        int lenSize = ByteConverter.bytesToIntAt(src, index.value);
        index.value+=4;

        checkCount(src, index, lenSize, 8);
        long[] result = new long[lenSize];
        for(int i = 0; i< result.length; i++){
            result[i] = ByteConverter.bytesToLongAt(src, index.value);
            index.value+=8;
        }

        return result;
    }

    private double [] readDoubleArray(byte[] src, ValueHolder<Integer> index){
        int lenSize = ByteConverter.bytesToIntAt(src, index.value);
        index.value+=4;

        checkCount(src, index, lenSize, 8);
        double[] result = new double[lenSize];
        for(int i = 0; i< result.length; i++){
            result[i] = ByteConverter.bytesToDoubleAt(src, index.value);
            index.value+=8;
        }

        return result;
    }

    /**
     * Builds a typed array of the component class by reflection from readList's elements, keeping
     * any null entries.
     */
    private<T> T[] readArray(byte[] src, ValueHolder<Integer> index,int elementFixedLength, Class<T> zlass){
        List<T> result = readList(src, index, elementFixedLength, zlass);

        T[] dest = (T[])Array.newInstance(zlass, result.size());
        result.toArray(dest);

        return dest;
    }

    /**
     * With elementFixedLength < 0, each element carries a 4-byte length, and a length of 0 means
     * null. With any other value, elements follow one another with no prefix, and each takes
     * whatever its fields consume.
     */
    private <T extends Object> List<T> readList(byte[] src, ValueHolder<Integer> index, int elementFixedLength, Class<T> zlass){
        int size = ByteConverter.bytesToIntAt(src, index.value);
        index.value+=4;

        checkCount(src, index, size, elementFixedLength < 0 ? 4 : 0);
        // The initial capacity is capped by the bytes left, so a large count does not reserve a
        // huge list up front. For example, a count of 1000 with 12 bytes left reserves 12.
        List<T> dest = new ArrayList<>((int) Math.min(size, Math.max(0L, (long) src.length - index.value)));
        for(int i = 0; i < size; i++)   {
            if (elementFixedLength < 0) {
                int length = ByteConverter.bytesToIntAt(src, index.value);
                index.value = index.value + 4;
                checkCount(src, index, length, 1);

                int oldValue = index.value+length;
                if (length==0)
                    dest.add(null);
                else {
                    dest.add(deserializeObject(src, index, zlass));

                    // The index is moved to the end the length prefix declared. Example: index 10
                    // and length 16 give oldValue 26. If the fields stopped at 22, or ran past 26,
                    // the index is set to 26, so the next element's length is read in the right
                    // place.
                    if (oldValue != index.value)
                        index.value = oldValue;
                }
            }else{
                dest.add(deserializeObject(src, index, zlass));
            }
        }

        return dest;
    }


    /**
     * Reads a collection field. byte, String, int, float, long and double arrays have dedicated
     * readers. Other arrays, and Lists whose element class from getTypeArgument is not String, go
     * through readList. String Lists are read as a String array and copied into a modifiable
     * ArrayList. A class that is neither array nor List returns null.
     */
    private Object readValue(byte[] src, ValueHolder<Integer> index,int elementFixedLength, Class<?> zlass, Type genericType)throws UnsupportedEncodingException {
        Object result = null;
        if (zlass.isArray()) {
            if (zlass == byte[].class) {
                return readByteArray(src, index);
            } else if (zlass == String[].class) {
                return readStringArray(src, index);
            } else if (zlass == int[].class) {
                return readIntArray(src, index);
            } else if (zlass == float[].class) {
                return readFloatArray(src, index);
            } else if (zlass == long[].class) {
                return readLongArray(src, index);
            } else if (zlass == double[].class) {
                return readDoubleArray(src, index);
            } else {
                return readArray(src, index, elementFixedLength, zlass.getComponentType());
            }
        }else if (List.class.isAssignableFrom(zlass)) {
            Class<?> argType = getTypeArgument(genericType);
            if (argType == String.class){
                String[] temp = readStringArray(src, index);
                return  new ArrayList<>(Arrays.asList(temp));
            }else{
                return readList(src, index, elementFixedLength, argType);
            }
        }
        return result;
    }

}
