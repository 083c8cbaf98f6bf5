/*
 * Produces a blurred picture of an activity's whole window by taking the decor view's drawing
 * cache, shrinking it and blurring it with RenderScript. getBlurredScreenshot keeps the result in
 * a static soft-referenced cache and reuses it until the reference is cleared, there is no active
 * clip, or the active clip reports changes since cacheTime.
 */
package com.galdara.maxnerva.fragments.utility;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.lang.ref.SoftReference;
import java.util.Date;

public class ActivityBlurHelper {

    private static SoftReference<Bitmap> cachedBlur;
    private static Date cacheTime;

    public static Bitmap getBlurredScreenshot(Activity activity) {
        Bitmap finalBitmap = null;
        // Any one of these four conditions forces a fresh capture; cacheTime is set only after a
        // capture, so it always describes the bitmap held in cachedBlur.
        if(cachedBlur==null || cachedBlur.get() == null || GlobalState.getActiveBoardModel().getActiveClip()==null || GlobalState.getActiveBoardModel().getActiveClip().isContentModified(cacheTime)){
        	Bitmap viewBitmap = getDecorViewCache(activity);
        	finalBitmap = blurBitmap(activity, viewBitmap, 10, 0.3f);
            // A soft reference lets the collector drop this bitmap under memory pressure, which
            // the get() == null check above then treats as a cache miss.
            cachedBlur = new SoftReference<Bitmap>(Bitmap.createBitmap(finalBitmap));
            cacheTime = new Date(System.currentTimeMillis());
        }else{
            finalBitmap = cachedBlur.get();
        }
        return finalBitmap;
    }
    public static Bitmap getDecorViewCache(Activity activity) {
    	// The drawing cache has to be enabled before getDrawingCache can return the rendered
    	// window.
    	activity.getWindow().getDecorView().setDrawingCacheEnabled(true);
        return activity.getWindow().getDecorView().getDrawingCache();
    }

    public static Bitmap blurBitmap(Context context, Bitmap bitmap,
                                    int blurRadius, float ratio) {
        // With ratio 0.3 a 1080x1920 window becomes 324x576, so the radius-10 blur runs over about
        // 9% of the original pixels.
        int width = Math.round(bitmap.getWidth() * ratio);
        int height = Math.round(bitmap.getHeight() * ratio);

        Bitmap outputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);

        RenderScript renderScript = RenderScript.create(context);

        Allocation input = Allocation.createFromBitmap(renderScript, outputBitmap);
        Allocation output = Allocation.createTyped(renderScript, input.getType());
        // U8_4 matches the four 8-bit channels of the bitmap-backed input allocation.
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

        intrinsicBlur.setInput(input);
        intrinsicBlur.setRadius(blurRadius);
        intrinsicBlur.forEach(output);
        output.copyTo(outputBitmap);

        // The result has already been copied into outputBitmap, so the RenderScript context and
        // its allocations are no longer needed.
        renderScript.destroy();

        return outputBitmap;
    }


}
