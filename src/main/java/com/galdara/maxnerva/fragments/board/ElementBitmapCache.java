/*
 * Supplies bitmaps of board elements from two static caches keyed by the element's path strings: a
 * strong LruCache used by getZoomBitmap and a map of weak references used by getElementBitmap. On
 * a miss, each getter builds the bitmap from element.getElementData(). Before caching, each getter
 * shrinks it with scaleBitmap, except getZoomBitmap with openPen off, which caches the data
 * unscaled.
 */
package com.galdara.maxnerva.fragments.board;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.bean.Element;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ElementBitmapCache {
    public static Map<String, WeakReference<Bitmap>> weakBitmapCache = new HashMap<String, WeakReference<Bitmap>>();
    /**
     * LruCache's default sizeOf counts each entry as 1, so this holds at most 10 bitmaps before
     * evicting the least recently used one.
     */
    public static LruCache<String, Bitmap> lruBitmapCache = new LruCache<String, Bitmap>(10);


    private ElementBitmapCache(){}


    /**
     * Returns null unless both the bitmap path and the scale bitmap path are non-empty. With
     * openPen, the scaled copy is cached under the scale path; without it, the unscaled element
     * data is cached under the bitmap path. A null or recycled result is not cached, so the next
     * call tries again.
     */
    public static Bitmap getZoomBitmap(Element element, boolean openPen){
        Bitmap result = null;
        if(!TextUtils.isEmpty(element.getBitmapPath())){
            if(!TextUtils.isEmpty(element.getScaleBitmapPath())){
                if(openPen){
                    if(lruBitmapCache.get(element.getScaleBitmapPath()) == null){
                        Bitmap scaleBitmap = element.getElementData();
                        if(scaleBitmap != null){
                            scaleBitmap = scaleBitmap(scaleBitmap, true);
                            if(scaleBitmap != null){
                               lruBitmapCache.put(element.getScaleBitmapPath(), scaleBitmap);
                               result = scaleBitmap;
                            }
                        }
                    }else{
                        result = lruBitmapCache.get(element.getScaleBitmapPath());
                    }
                }else{
                    if(lruBitmapCache.get(element.getBitmapPath()) == null){
                        Log.d("TAG", "getZoomElementBitmap: generate bitmap -----> path = " + element.getBitmapPath());
                        Bitmap zoomBitmap = element.getElementData();
                        if(zoomBitmap != null){
                            lruBitmapCache.put(element.getBitmapPath(), zoomBitmap);
                            result = zoomBitmap;
                        }
                    }else{
                        result = lruBitmapCache.get(element.getBitmapPath());
                    }
                }
            }
        }
        return result;
    }


    public static Bitmap getElementBitmap(Element element){
        Bitmap bitmap = null;
        if(TextUtils.isEmpty(element.getBitmapPath())){
            return bitmap;
        }
        // A missing key, a null entry or a referent already reclaimed by the garbage collector all
        // count as a miss and rebuild the bitmap.
        if(!weakBitmapCache.containsKey(element.getBitmapPath()) || weakBitmapCache.get(element.getBitmapPath()) == null || weakBitmapCache.get(element.getBitmapPath()).get() == null){
            bitmap = element.getElementData();
            if(bitmap != null){
                bitmap = scaleBitmap(bitmap, false);
                weakBitmapCache.put(element.getBitmapPath(), new WeakReference<Bitmap>(bitmap));
            }
        }else{
            bitmap = weakBitmapCache.get(element.getBitmapPath()).get();
        }
        return bitmap;
    }


    /**
     * Shrinks the bitmap so its width is at most IntHolder.first divided by 3 with openPen, or by
     * 2 without it. For example, width 1000 with IntHolder.first 1500 and openPen gives scale 2,
     * so the copy is 500 wide. A null or recycled input yields null, and a bitmap already narrow
     * enough is returned unchanged.
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, boolean openPen){
        if(bitmap != null && !bitmap.isRecycled()){
            Matrix matrix = new Matrix();
            float scale;
            if(openPen){
                scale = bitmap.getWidth() / (float) IntHolder.first * 3;
            }else{
                scale = bitmap.getWidth() / (float) IntHolder.first * 2;
            }
            if(scale > 1){
                matrix.postScale(1/scale,1/scale);
                bitmap = Bitmap.createBitmap(bitmap, 0,0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }else{
            bitmap = null;
        }
        return bitmap;
    }
}
