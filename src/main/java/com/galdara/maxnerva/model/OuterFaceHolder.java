package com.galdara.maxnerva.model;

/**
 * Reference board face size that thumbnails and navigation bounds are fitted against.
 */
public class OuterFaceHolder {
    public static final float OLD_WIDTH_OUTER_FACE = 1920f;
    public static final float OLD_HEIGHT_OUTER_FACE = 1080f;
}
