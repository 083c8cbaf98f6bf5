/*
 * Runtime annotation on a field that sets its binary layout: a fixed size or a length prefix, a
 * named codec, the framing of array and list elements, and a seqNo value.
 */
package com.lorrito.datalayer.binPack;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 针对二进制打包的成员定义，指定是哪种类型的转换器
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface PackAttribute {
    /**
     * 固定长度。
     * 0: 不包含长度字节，采用成员的实际大小
     * <0: 前4字节表示长度，长度为0表示空对象
     * >0: 不包含长度字节；成员为空时写入该长度的0
     *
     * @return
     */
    int fixedRange()default -1;

    /**
     * 打包转换器名称
     * @return
     */
    String serializerName() default "";

    /**
     * 数组的元素长度。
     * <0: 元素前4字节表示元素长度
     * >=0: 不包含长度字节，采用元素的实际大小
     * @return
     */
    int elementFixedRange() default -1;

    int seqNo() default 0;
}
