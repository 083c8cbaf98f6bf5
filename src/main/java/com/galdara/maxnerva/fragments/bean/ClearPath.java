package com.galdara.maxnerva.fragments.bean;

import android.graphics.Path;

/**
 * Outline of one eraser step, painted with the clear paint.
 */
public class ClearPath extends Path {
}
