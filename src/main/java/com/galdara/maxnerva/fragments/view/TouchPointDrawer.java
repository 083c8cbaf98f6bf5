/*
 * Draws a touch marker as a filled, anti-aliased circle of radius 15 at the given canvas point.
 * One static Paint, set up once in the static initializer with a translucent fill and a shadow of
 * radius 25 at zero offset, serves every call, so the glow spreads evenly around the circle.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.galdara.maxnerva.fragments.R;

import java.lang.ref.WeakReference;

public class TouchPointDrawer {
        /**
         * Shared by all calls; changing it alters every marker drawn afterwards.
         */
        private static Paint paint = new Paint();
        private static WeakReference<Bitmap> touchBitmapRef;
        private static final float CIRCLE_RADIUS = 15f;
        private static final float SHADOW_RADIUS = 25f;

        static {
                paint.setColor(Color.parseColor("#22ffffff"));
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                paint.setShadowLayer(SHADOW_RADIUS, 0, 0, Color.parseColor("#ffffffff"));
                // The touch point image is decoded from the app resources by loadTouchBitmap.
        }

        /**
         * Private constructor, so the class is used only through its static method.
         */
        private TouchPointDrawer() {
        }

        private static WeakReference<Bitmap> loadTouchBitmap(Context context) {
                if (touchBitmapRef == null || touchBitmapRef.get() == null) {
                        touchBitmapRef = new WeakReference<Bitmap>(BitmapFactory.decodeResource(
                                context.getResources(), R.drawable.touch_point));
                }
                return touchBitmapRef;
        }

        /**
         * x and y are the circle's centre in the canvas's current coordinates, so any transform
         * already applied to the canvas moves the marker too.
         */
        public static void drawTouchPoint(Context context, Canvas canvas, float x, float y) {
                canvas.drawCircle(x, y, CIRCLE_RADIUS, paint);
        }
}
