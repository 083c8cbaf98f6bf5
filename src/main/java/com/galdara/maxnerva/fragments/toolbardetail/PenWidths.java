/*
 * Maps a pen size index to a stroke width: 1, 2, 3 and 4 give 1.5, 3, 6 and 12, and any other
 * value gives 3, the same as 2.
 */
package com.galdara.maxnerva.fragments.toolbardetail;

public class PenWidths {
    public static float penWidthOf(int which) {
        float w = 3f;
        switch (which) {
            case 1:
                w = 1.5f;
                break;
            case 2:
                w = 3f;
                break;
            case 3:
                w = 6f;
                break;
            case 4:
                w = 12f;
                break;
        }
        return w;
    }
}
