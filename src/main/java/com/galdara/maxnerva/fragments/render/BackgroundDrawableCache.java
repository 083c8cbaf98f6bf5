/*
 * Builds background drawables on demand and hands them out by background type from a lazily
 * created singleton. Each drawable is kept only through a WeakReference, so the garbage collector
 * may reclaim it and the next request rebuilds it. The line types tile a bitmap resource across a
 * canvas of IntHolder.first by IntHolder.second pixels. The colour and gradient types are
 * GradientDrawable rectangles whose colours are read from resources.
 */
package com.galdara.maxnerva.fragments.render;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.model.IntHolder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

public class BackgroundDrawableCache {
    /**
     * Source-retained int constants that select a cache slot in getDrawable. Values outside 0 to 5
     * fall back to the dark line background.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BackgroundType {
        int DARK_LINE = 0;
        int LIGHT_LINE = 1;
        int DARK_COLOR = 2;
        int GRADIENT = 3;
        int WHITE_COLOR = 4;
        int LIGHT_COLOR = 5;
    }

    private static BackgroundDrawableCache instance;
    /**
     * Each slot is null until its first request. After that it may hold a cleared reference once
     * no view keeps the drawable.
     */
    private WeakReference<Drawable> darkLineDrawable;
    private WeakReference<Drawable> lightLineDrawable;
    private WeakReference<Drawable> gradientDrawable;
    private WeakReference<Drawable> darkColorDrawable;
    private WeakReference<Drawable> whiteColorDrawable;
    private WeakReference<Drawable> lightColorDrawable;

    private BackgroundDrawableCache() {
    }

    /**
     * The first call creates the instance. The class lock stops two threads that both saw null
     * from each creating one.
     */
    public static BackgroundDrawableCache getInstance() {
        if (instance == null) {
            synchronized (BackgroundDrawableCache.class) {
                if (instance == null) {
                    instance = new BackgroundDrawableCache();
                }
            }
        }
        return instance;
    }

    /**
     * For each type the slot is rebuilt when it was never filled or its referent has been
     * collected, and the referent is then returned. Each call builds at most one drawable.
     */
    public Drawable getDrawable(Context context, @BackgroundType int backgroundType){
        Drawable drawable;
        switch (backgroundType) {
            case BackgroundType.DARK_LINE:
                if (darkLineDrawable == null || darkLineDrawable.get() == null) {
                    darkLineDrawable = new WeakReference<>(createLineDrawable(context, true));
                }
                drawable = darkLineDrawable.get();
                break;
            case BackgroundType.LIGHT_LINE:
                if (lightLineDrawable == null || lightLineDrawable.get() == null) {
                    lightLineDrawable = new WeakReference<>(createLineDrawable(context, false));
                }
                drawable = lightLineDrawable.get();
                break;
            case BackgroundType.DARK_COLOR:
                if (darkColorDrawable == null || darkColorDrawable.get() == null) {
                    darkColorDrawable = new WeakReference<>(createSolidDrawable(getResources(context).getColor(R.color.darkBg)));
                }
                drawable = darkColorDrawable.get();
                break;
            case BackgroundType.GRADIENT:
                if (gradientDrawable == null || gradientDrawable.get() == null) {
                    gradientDrawable = new WeakReference<>(createGradientDrawable(context));
                }
                drawable = gradientDrawable.get();
                break;
            case BackgroundType.WHITE_COLOR:
                if (whiteColorDrawable == null || whiteColorDrawable.get() == null) {
                    whiteColorDrawable = new WeakReference<>(createSolidDrawable(getResources(context).getColor(R.color.whiteBg)));
                }
                drawable = whiteColorDrawable.get();
                break;
            case BackgroundType.LIGHT_COLOR:
                if (lightColorDrawable == null || lightColorDrawable.get() == null) {
                    lightColorDrawable = new WeakReference<>(createSolidDrawable(getResources(context).getColor(R.color.lightBg)));
                }
                drawable = lightColorDrawable.get();
                break;
            // An unknown type shares the dark line slot, so it gets the same drawable instance as
            // DARK_LINE.
            default:
                if (darkLineDrawable == null || darkLineDrawable.get() == null) {
                    darkLineDrawable = new WeakReference<>(createLineDrawable(context, true));
                }
                drawable = darkLineDrawable.get();
                break;
        }
        return drawable;

    }

    private Drawable createLineDrawable(Context context, boolean dark) {
        Bitmap line;
        if (dark) {
            line = BitmapFactory.decodeResource(getResources(context), R.drawable.dark_line_bg);
        } else {
            line = BitmapFactory.decodeResource(getResources(context), R.drawable.light_line_bg);
        }
        int width = line.getWidth();
        int height = line.getHeight();

        // Integer division rounds down, so one extra tile covers the remainder. For example, a
        // width of 1920 and a 100 px tile give 19 + 1 = 20 columns, and the last column starts at
        // 1900 and is clipped at the bitmap edge.
        int widthNum = IntHolder.first / width + 1;
        int heightNum = IntHolder.second / height + 1;
        // The full-size background uses ARGB_8888 and is the only bitmap that outlives this
        // method.
        Bitmap background = Bitmap.createBitmap(IntHolder.first, IntHolder.second, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(background);
        for (int i = 0; i < widthNum; i++) {
            for (int j = 0; j < heightNum; j++) {
                canvas.drawBitmap(line, i * width, j * height, null);
            }
        }
        // The tile has been copied into every cell, so its pixel memory is released. Only the
        // returned background bitmap keeps a reference.
        line.recycle();
        return new BitmapDrawable(getResources(context), background);
    }

    private Drawable createGradientDrawable(Context context) {
        // The colours run from top to bottom in the order start, middle, end.
        int[] colors = {context.getResources().getColor(R.color.gradientBgStart), context.getResources().getColor(R.color.gradientBgMiddle), context.getResources().getColor(R.color.gradientBgEnd)};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        return gradientDrawable;
    }

    private Drawable createSolidDrawable(@ColorInt int color) {
        // Passing the same colour at both ends of the gradient gives an even solid fill.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {color, color});
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        return gradientDrawable;
    }

    private Resources getResources(Context context) {
        return context.getResources();
    }
}
