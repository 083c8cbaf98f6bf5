/*
 * Source-retained annotation grouping four int constants, 0 to 3; it is not kept in class files
 * and checks nothing at run time.
 */
package com.galdara.maxnerva.model.dragshape;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DragShapeType {

    int TYPE_FIRST = 0;
    int TYPE_SECOND = 1;
    int TYPE_THIRD = 2;
    int TYPE_FOURTH = 3;
}
