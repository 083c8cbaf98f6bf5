/*
 * Writes objects into the byte layout that BinaryDeserializer reads. serialize writes simple types
 * directly. For other objects, serializeObject walks the fields from the shared PackFieldCache.
 * For each field it uses a named codec, a collection writer, a primitive writer or a nested-object
 * writer, guided by fixedRange and elementFixedRange. Counts and lengths are 4-byte ints from
 * ByteConverter. Null or empty strings, arrays and lists are written as count 0. A field that
 * fails aborts with IllegalStateException, which serialize rethrows as IOException.
 */
package com.lorrito.datalayer.binPack;

import com.lorrito.datalayer.ByteConverter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 将对象二进制序列化(对象转换成字节序列)
 *
 *    不支持List<List<XXX>>, 因为泛型是运行时擦除的，无法获取泛型
 *
 *    new float[0]其实不是一个null数组，而是一个长度为零的数组，也就是空数组。当方法返回的是null数组时最好改为返回一个空数组
 *
 */
class BinarySerializer extends PackTypeHelper {

    /**
     *
     * @param cache  缓存对象的打包设置，加快减少反射
     */
    BinarySerializer(PackFieldCache cache){
        this.cache = cache;
    }

    /**
     * 将对象转换成字节序列
     * @param object
     * @param zlass
     * @return
     */
    public byte[] serialize(Object object, Class<?> zlass) throws IOException {
        // A simple type produces only its own bytes, with no prefix. A null object of a non-simple
        // class yields null rather than an empty array.
        if (isSimpleType(zlass)) {
            return serializeBasic(object, zlass);
        }
        else{
            try {
                return serializeObject (object);
            } catch (IllegalStateException e) {
                // A failed field becomes an IOException, which the senders and file writers catch.
                throw new IOException(e.getMessage(), e);
            }
        }
    }

    /**
     * 将一个无关Json的对象转换成对应的字节序列
     * @param object
     * @return
     */
    private byte [] serializeObject(Object object)  {
        // Fields are fetched by name with getField, so each one must be public. Values are read
        // through the object's runtime class, not the class passed to serialize.
        byte[] result;
        if (object == null)
            result = null;
        else {
            ByteArrayOutputStream dest = new ByteArrayOutputStream();
            //分析对象
            List<PackFieldInfo> fields = cache.getSerializableFields(object.getClass());
            for(PackFieldInfo field : fields) {
                try {
                    Object value = object.getClass().getField(field.fieldName).get(object);
                    if (field.serializerName.length()>0){
                        writeWithElementCodec(value, SerializerRegistry.lookup(field.serializerName), field.fieldType, dest);
                    }else {
                        if (field.isCollection) {
                            writeValue(value, field.elementFixedRange, field.fieldType, field.genericType, dest);
                        } else if (isSimpleType(field.fieldType)) {
                            writeBasic(value, field.fieldType, dest);
                        } else {
                            writeNested(value, field.fixedRange, dest);
                        }
                    }
                } catch (Exception e) {
                    throw new IllegalStateException("cannot serialize field " + field.fieldName, e);
                }
            }
            result = dest.toByteArray();
        }
        return result;
    }

    /**
     * Example: with fixedRange -1, a nested object whose fields take 12 bytes is written as length
     * 12 followed by those bytes, and null is written as length 0. With 0, null writes nothing. A
     * positive range writes that many zeros for null, but a present object's own bytes with no
     * padding or cutting.
     */
    private  void writeNested(Object value, int elementFixedRange, ByteArrayOutputStream dest) throws IOException{
        //实际取得的对象长度（二进制存储后的数组）
        byte[]currElementBytes = serializeObject(value);

        if (elementFixedRange < 0) {//前四个字节表示数组中，该元素的长度
            if (currElementBytes != null) {
                dest.write(ByteConverter.intToBytes(currElementBytes.length));
                dest.write(currElementBytes);
            }else
                dest.write(ByteConverter.intToBytes(0));
        } else if (elementFixedRange == 0){ //采用实际长度
            if (currElementBytes!=null)
                dest.write(currElementBytes);
        }else {  //定长. 为空时写入等长的0
            dest.write(currElementBytes == null ? new byte[elementFixedRange] : currElementBytes);
        }
    }

    /**
     * Mirrors readWithElementCodec. For array fields, codec.isArray decides whether the value is
     * handed over as Object[] or as a single object. Lists are converted with toArray. Every other
     * field is handed over as is.
     */
    private void writeWithElementCodec(Object object,  PackSerializer codec, Class<?> zlass, ByteArrayOutputStream dest)throws IOException{
        if (zlass.isArray()){
            if (codec.isArray())
                dest.write(codec.toBytes((Object[])object));
            else
                dest.write(codec.toBytes(object));
        }else if (List.class.isAssignableFrom(zlass)){
            dest.write(codec.toBytes(((List<?>) object).toArray()));
        }else
            dest.write(codec.toBytes(object));
    }

    private byte [] serializeBasic (Object object, Class<?> zlass)throws IOException{
        ByteArrayOutputStream dest = new ByteArrayOutputStream();

        writeBasic(object, zlass, dest);

        return dest.toByteArray();
    }

    /**
     * Widths match the reader: byte 1, int and float 4, long and double 8, and String a 4-byte
     * length plus its UTF-8 bytes. Any other class writes nothing.
     */
    private void writeBasic(Object object, Class<?> zlass, ByteArrayOutputStream dest)throws IOException{
        if (zlass== byte.class) {
            // Unboxing a null field value here throws.
            writeByte((Byte)object, dest);
        }else if (zlass == int.class) {
            writeInt((Integer) object, dest);
        }else if (zlass == String.class)
            writeString((String) object, dest);
        else if (zlass == float.class){
            writeFloat((float)object, dest);
        }else if (zlass == long.class){
            writeLong((long)object, dest);
        }else if (zlass == double.class){
            writeDouble((double)object, dest);
        }
    }

    private void  writeByte(byte src, ByteArrayOutputStream dest){
        dest.write(src);
    }

    private void writeInt(int src, ByteArrayOutputStream dest) throws IOException {
        dest.write(ByteConverter.intToBytes(src));
    }

    private void writeFloat(float src, ByteArrayOutputStream dest) throws IOException{
        dest.write(ByteConverter.floatToBytes(src));
    }

    private void writeLong(long src, ByteArrayOutputStream dest) throws IOException {
        dest.write(ByteConverter.longToBytes(src));
    }
    private void writeDouble(double src, ByteArrayOutputStream dest) throws IOException {
        dest.write(ByteConverter.doubleToBytes(src));
    }

    /**
     * Null and empty both write length 0, so both read back as the empty string.
     */
    private void writeString(String src, ByteArrayOutputStream dest) throws IOException{
        if ((src == null) || (src.isEmpty())){
            dest.write(ByteConverter.intToBytes(0));
        }else {
            byte[] temp = src.getBytes("utf8");
            //写入字符串长度
            dest.write(ByteConverter.intToBytes(temp.length));
            dest.write(temp);
        }
    }

    private void writeByteArray(byte [] src, ByteArrayOutputStream dest)throws IOException{
        writeSizedBytes(src, -1, dest);
    }

    /**
     * elementFixedRange<0  前4字节表示长度
     * @param src
     * @param elementFixedRange
     * @param dest
     * @throws java.io.IOException
     */
    private void writeSizedBytes(byte [] src,   //字节数组
                                 int elementFixedRange,  //-1表示不固定长度，数组前4个字节表示数组长度。>=0 表示二进制对象的固定长度
                                 ByteArrayOutputStream dest) throws IOException {

        if (elementFixedRange < 0) { //不指定长度，数组前4个字节写入数组长度，然后写入数组内容
            // A null array and an empty array both write count 0 and read back as an empty array.
            if ( (src == null) || src.length == 0 ){
                dest.write(ByteConverter.intToBytes(0));
            }else {
                //写入字节长度
                dest.write(ByteConverter.intToBytes(src.length));
                //写入字节内容
                dest.write(src);
            }
        } else {
            // The element's bytes are written as they are, without a length; null writes
            // elementFixedRange zeros, so the reader still finds an element there.
            dest.write(src != null ? src : new byte[elementFixedRange]);
        }
    }

    /**
     * Writes the count and then 4 bytes per int. For example, {7, 9} writes 2, 7 and 9 as three
     * 4-byte ints, 12 bytes in total.
     */
    private void writeIntArray(int [] src, ByteArrayOutputStream dest)throws IOException{
        if ( (src == null) || src.length == 0 ){
            dest.write(ByteConverter.intToBytes(0));
        }else{
            //写入数组长度
            dest.write(ByteConverter.intToBytes(src.length));
            //写入数组内容
            for(int item : src){
                dest.write(ByteConverter.intToBytes(item));
            }
        }
    }

    private void writeFloatArray(float [] src, ByteArrayOutputStream dest)throws IOException{
        if ( (src == null) || (src.length == 0)){
            dest.write(ByteConverter.intToBytes(0));
        }else{
            //写入数组长度
            dest.write(ByteConverter.intToBytes(src.length));
            //写入数组内容
            for(float item : src){
                dest.write(ByteConverter.floatToBytes(item));
            }
        }
    }

    private void writeLongArray(long [] src, ByteArrayOutputStream dest)throws IOException{
        if ( (src == null) || (src.length == 0)){
            dest.write(ByteConverter.intToBytes(0));
        }else{
            //写入数组长度
            dest.write(ByteConverter.intToBytes(src.length));
            //写入数组内容
            for(long item : src){
                dest.write(ByteConverter.longToBytes(item));
            }
        }
    }

    private void writeDoubleArray(double [] src, ByteArrayOutputStream dest)throws IOException{
        if ( (src == null) || (src.length == 0)){
            dest.write(ByteConverter.intToBytes(0));
        }else{
            //写入数组长度
            dest.write(ByteConverter.intToBytes(src.length));
            //写入数组内容
            for(double item : src){
                dest.write(ByteConverter.doubleToBytes(item));
            }
        }
    }

    /**
     * Writes the count, then each string's UTF-8 byte length and bytes, which is the layout
     * readStringArray expects.
     */
    private void writeStringArray(String[] src, ByteArrayOutputStream dest)throws IOException{
        if ( (src == null) || (src.length == 0)){
            dest.write(ByteConverter.intToBytes(0));
        }else{
            byte [] temp;
            //写入数组长度
            dest.write(ByteConverter.intToBytes(src.length));
            //写入数组内容
            for(String item : src) {
                // A null element here throws.
                temp = item.getBytes("utf8");
                dest.write(ByteConverter.intToBytes(temp.length));
                dest.write(temp);
            }
        }
    }

    private void  writeNull(ByteArrayOutputStream dest)throws IOException{
        dest.write(ByteConverter.intToBytes(0));
    }

    /**
     * Produces the same layout as writeStringArray, because writeByteArray writes a 4-byte length
     * and then the bytes. This lets String Lists and String[] fields read back the same way.
     */
    private void writeStringElements(Object[]src, ByteArrayOutputStream dest)throws IOException{
        //写入数组长度
        dest.write(ByteConverter.intToBytes(src.length));
        //写入数组内容
        for(int i = 0; i< src.length; i++) {
            //写入字节数组长度及内容
            writeByteArray(((String)src[i]).getBytes("utf8"), dest);
        }
    }

    /**
     * Each element is serialized on its own and framed by writeSizedBytes. With elementFixedRange
     * < 0, it gets a 4-byte length, and a null element gets length 0, matching readList. With a
     * value of 0 or more, the element's bytes are written bare, and a null element becomes
     * elementFixedRange zeros.
     */
    private <T> void writeObjectArray(Object object, int elementFixedRange, Class<T> zlass, ByteArrayOutputStream dest) throws IOException {
        // A null array writes count 0, like the other array writers.
        if (object!=null) {
            Object[] src = (Object[]) object;
            //写入数组长度
            writeInt(src.length, dest);

            //写入数组内容
            Object obj;
            for (int i = 0; i < src.length; i++) {
                obj = src[i];
                writeSizedBytes(serialize(obj, zlass), elementFixedRange, dest);
            }
        } else {
            writeNull(dest);
        }
    }

    /**
     * Writes a collection field, matching readValue. Primitive and String arrays use dedicated
     * writers, and other arrays are written element by element. String Lists use
     * writeStringElements. Other Lists become an Object[] written with the element class from the
     * generic type. A null or empty List writes count 0, and a field that is neither array nor
     * List writes nothing.
     */
    private void writeValue(Object value, int elementFixedLength, Class<?> zlass, Type genericType, ByteArrayOutputStream dest) throws IOException {
        if (zlass.isArray()){
            if (zlass == byte[].class) {
                writeByteArray((byte[]) value, dest);
            }else if (zlass == String[].class) {
                writeStringArray((String[]) value, dest);
            }else if (zlass == int[].class) {
                writeIntArray((int[]) value, dest);
            }else if (zlass == float[].class) {
                writeFloatArray((float[]) value, dest);
            }else if (zlass == double[].class) {
                writeDoubleArray((double[]) value, dest);
            }else if (zlass == long[].class) {
                writeLongArray((long[]) value, dest);
            }else if (zlass == double[].class) {
                writeDoubleArray((double[]) value, dest);
            }else {
                writeObjectArray(value, elementFixedLength, zlass.getComponentType(), dest);
            }
        }else  if (List.class.isAssignableFrom(zlass)) {
            if ((value == null) || ((List<?>) value).isEmpty())
                writeNull(dest);
            else {
                List<?> list = (List<?>) value;

                Class<?> elementType = getTypeArgument(genericType);
                if (elementType == String.class) {
                    writeStringElements(list.toArray(), dest);
                }else {
                    Object[] temp = list.toArray();
                    writeObjectArray(temp, elementFixedLength, elementType, dest); //数组大小在前4字节
                }
            }
        }
    }
}
